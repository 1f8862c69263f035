package lormeren.kjyxgs.cn.inspection.mvp.getmymsge;

import lormeren.kjyxgs.cn.inspection.bean.GetMymsgeBean;

/**
 * Callbacks the message presenter drives on the screen.
 */
public interface IGetmymsgeView {

    void showProgress();

    void hideProgress();

    void onSuccess(GetMymsgeBean getMymsgeBean);
}
