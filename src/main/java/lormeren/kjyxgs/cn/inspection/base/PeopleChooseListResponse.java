/*
 * Declares an empty class with no fields or methods.
 */
package lormeren.kjyxgs.cn.inspection.base;

public class PeopleChooseListResponse {
}
