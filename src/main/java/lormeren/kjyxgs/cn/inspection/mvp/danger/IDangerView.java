/*
 * View side of the danger-list flow: progress toggling plus onSuccess with the loaded list.
 */
package lormeren.kjyxgs.cn.inspection.mvp.danger;

import lormeren.kjyxgs.cn.inspection.bean.DangerListBean;

public interface IDangerView {
    void showProgress();

    void hideProgress();

    void onSuccess(DangerListBean bean);
}
