/*
 * Public int code and String msg fields, read and written directly.
 */
package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 更新用户信息的返回结果
 */

public class UpdateuserBean {
    public int code;
    public String msg;
}
