/*
 * Holds only a String msg and an int code, with no other state or logic.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class LoginOutBean {

    public String msg;
    public int code;
}
