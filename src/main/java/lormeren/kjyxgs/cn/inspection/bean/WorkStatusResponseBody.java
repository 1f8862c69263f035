/*
 * Holds only the status code returned after setting the user's work status.
 */
package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 设置用户工作状态返回结果
 */
public class WorkStatusResponseBody {
    private int code;

    public int getCode() {
        return code;
    }
}
