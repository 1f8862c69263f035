/*
 * Implemented by the screen that receives the update-user response bean.
 */
package lormeren.kjyxgs.cn.inspection.mvp.updateuser.view;

import lormeren.kjyxgs.cn.inspection.bean.UpdateuserBean;

public interface IupdatetView {
    void onSuccess(UpdateuserBean bean);

}
