/*
 * Callback through which the update model hands back a successful response bean.
 */
package lormeren.kjyxgs.cn.inspection.mvp.updateuser.model;

import lormeren.kjyxgs.cn.inspection.bean.UpdateuserBean;

public interface IupdateModel {
    void onsetSuccess(UpdateuserBean bean);
}
