/*
 * Gathers the values submitted for one risk's control details: responsible department and user
 * ids, control measures text, risk id, inspection cycle and times, and two scoring values. All
 * fields except controlMeasures are primitives, so any left unset read as 0 rather than null. The
 * class does not implement Serializable.
 */
package lormeren.kjyxgs.cn.inspection.bean;

public class RiskControlDetailsSubmitRequest {
    private long chartDeptId;
    private long chartUserId;
    private String controlMeasures;
    /**
     * This is an int here, while PostListBean.RiskList has a long id; casting a long id above
     * Integer.MAX_VALUE to int would wrap to a different number.
     */
    private int riskId;
    private int riskInspectionCycle;
    private int riskInspectionTimes;
    private int riskL;
    private int riskS;

    public long getChartDeptId() {
        return chartDeptId;
    }

    public void setChartDeptId(long chartDeptId) {
        this.chartDeptId = chartDeptId;
    }

    public long getChartUserId() {
        return chartUserId;
    }

    public void setChartUserId(long chartUserId) {
        this.chartUserId = chartUserId;
    }

    public String getControlMeasures() {
        return controlMeasures;
    }

    public void setControlMeasures(String controlMeasures) {
        this.controlMeasures = controlMeasures;
    }

    public int getRiskId() {
        return riskId;
    }

    public void setRiskId(int riskId) {
        this.riskId = riskId;
    }

    public int getRiskInspectionCycle() {
        return riskInspectionCycle;
    }

    public void setRiskInspectionCycle(int riskInspectionCycle) {
        this.riskInspectionCycle = riskInspectionCycle;
    }

    public int getRiskInspectionTimes() {
        return riskInspectionTimes;
    }

    public void setRiskInspectionTimes(int riskInspectionTimes) {
        this.riskInspectionTimes = riskInspectionTimes;
    }

    public int getRiskL() {
        return riskL;
    }

    public void setRiskL(int riskL) {
        this.riskL = riskL;
    }

    public int getRiskS() {
        return riskS;
    }

    public void setRiskS(int riskS) {
        this.riskS = riskS;
    }
}
