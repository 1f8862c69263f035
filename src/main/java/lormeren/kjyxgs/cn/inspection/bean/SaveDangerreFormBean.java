/*
 * Reply holding just a message string and an integer status code.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class SaveDangerreFormBean {

    public String msg;
    public int code;
}
