/*
 * Carries a risk-list query made of an equipment id, a risk type string and a PageBean, all stored
 * and returned unchanged; equipmentId reads 0 when unset while the other two stay null.
 */
package lormeren.kjyxgs.cn.inspection.bean;

import java.io.Serializable;

public class RiskListForm implements Serializable {
    private long equipmentId;

    public long getEquipmentId(){
        return  equipmentId;
    }
    public void setEquipmentId(long equipmentId){
        this.equipmentId = equipmentId;
    }

    private String risktype;

    public String getRisktype(){
        return  risktype;
    }
    public void setRisktype(String risktype){
        this.risktype = risktype;
    }


    private PageBean pageBean;

    public PageBean getPageBean() {
        return pageBean;
    }

    public void setPageBean(PageBean pageBean) {
        this.pageBean = pageBean;
    }

}
