/*
 * Callbacks the hazard-report presenter uses to toggle a waiting indicator and deliver loaded
 * data.
 */
package lormeren.kjyxgs.cn.inspection.mvp.myreportdangers.view;

import lormeren.kjyxgs.cn.inspection.bean.MyreportdangersBean;

/**
 * des: 我的上报——隐患上报——view接口
 *
 */

public interface IMyreprotdangersView {

    void showProgress();   //显示等待提示框

    void hideProgress();   //隐藏等待提示框

    /**
     * Called on the main thread with the parsed server response.
     */
    void onSuccess(MyreportdangersBean myreportdangersBean);
}
