/*
 * Callbacks the equipment presenter uses to toggle waiting and deliver equipment data.
 */
package lormeren.kjyxgs.cn.inspection.mvp.post;

import lormeren.kjyxgs.cn.inspection.bean.SchoolPostEquipment;

/**
 * des: 隐患上报——设备view接口
 *
 */
public interface IPostView {
    void showProgress();

    void hideProgress();

    /**
     * Receives the parsed equipment response on the main thread.
     */
    void onSuccess(SchoolPostEquipment  schoolPostEquipment);
}
