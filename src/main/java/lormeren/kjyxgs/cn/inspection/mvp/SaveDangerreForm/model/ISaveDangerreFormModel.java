/*
 * Callback type whose single method receives a SaveDangerreFormBean on success.
 */
package lormeren.kjyxgs.cn.inspection.mvp.SaveDangerreForm.model;

import lormeren.kjyxgs.cn.inspection.bean.SaveDangerreFormBean;

public interface ISaveDangerreFormModel {
    void onsetSuccess(SaveDangerreFormBean bean);
}
