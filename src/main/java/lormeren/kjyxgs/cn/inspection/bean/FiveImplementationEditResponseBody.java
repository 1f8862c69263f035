/*
 * Holds the status code and message returned after saving an implementation item, read through two
 * getters.
 */
package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 保存五分实施项返回结果
 */
public class FiveImplementationEditResponseBody {
    private String msg;
    private int code;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}
