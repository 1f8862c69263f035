/*
 * Holds the status code and message returned after saving risk-control details.
 */
package lormeren.kjyxgs.cn.inspection.bean;

/**
 * 风险管控详情保存返回结果
 */
public class RiskControlDetailsSubmitResponse {
    private String msg;
    private int code;

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }
}
