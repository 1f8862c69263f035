/*
 * Reply holding a message, an integer code and an int dangerId.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class SavehidDendangerBean {

    public String msg;
    public int code;
    public int dangerId;
}
