/*
 * Callbacks the place presenter uses to show or hide waiting and deliver place data.
 */
package lormeren.kjyxgs.cn.inspection.mvp.place;

import lormeren.kjyxgs.cn.inspection.bean.SchoolActivityPlace;

/**
 * des: 隐患上报——场所view接口
 *
 */
public interface IPlaceView {
    void showProgress();

    void hideProgress();

    /**
     * Receives the parsed place response on the main thread.
     */
    void onSuccess(SchoolActivityPlace place);
}
