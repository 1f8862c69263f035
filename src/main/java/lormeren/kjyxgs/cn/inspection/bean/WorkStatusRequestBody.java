/*
 * Holds one int workStatus through a getter and setter; as a primitive it reads 0 until set.
 */
package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 设置用户工作状态用的
 */

public class WorkStatusRequestBody {
    private int workStatus;

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }
}
