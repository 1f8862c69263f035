/*
 * Base addresses for the school REST API and for its web pages.
 */
package lormeren.kjyxgs.cn.inspection.api;

public interface Constant {

    String URL_API = "https://cloud.school.example:18081/school-api/api/";
    String HTML_URL = "https://cloud.school.example:18081/school/";
}
