/*
 * Main-thread callbacks the inspection record presenter uses for results and progress.
 */
package lormeren.kjyxgs.cn.inspection.mvp.inspectionrecord;

import lormeren.kjyxgs.cn.inspection.bean.InventoryBean;

public interface InspectionRecordView {
    
    void navigationToMain(InventoryBean bean);
    void showProgress();
    void hideProgress();
}
