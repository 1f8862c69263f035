/*
 * Serializable filter holding three integer criteria and a paging object. Each int reads 0 until
 * set, matching the sample's zero values for grade and status.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

public class DangerFrom implements Serializable {
    /**
     * dangerGrade : 0
     * dangerStatus : 0
     * risktype : 1
     * pageBean : {"currentPage":1,"currentResult":0,"showCount":6}
     */


    private int dangerGrade;
    private int dangerStatus;
    private int risktype;
    /**
     * Java serialization of this object fails with NotSerializableException when this field is
     * non-null and PageBean does not implement Serializable.
     */
    private PageBean pageBean;

    public int getDangerGrade() {
        return dangerGrade;
    }

    public void setDangerGrade(int dangerGrade) {
        this.dangerGrade = dangerGrade;
    }

    public int getDangerStatus() {
        return dangerStatus;
    }

    public void setDangerStatus(int dangerStatus) {
        this.dangerStatus = dangerStatus;
    }

    public int getRisktype() {
        return risktype;
    }

    public void setRisktype(int risktype) {
        this.risktype = risktype;
    }

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }
}
