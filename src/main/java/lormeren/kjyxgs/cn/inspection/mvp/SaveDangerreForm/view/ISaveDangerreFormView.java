package lormeren.kjyxgs.cn.inspection.mvp.SaveDangerreForm.view;

import lormeren.kjyxgs.cn.inspection.bean.SaveDangerreFormBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseBean;

/**
 * View for the hazard form screen, called on the main thread.
 */
public interface ISaveDangerreFormView {
    /*
     * 提交表单数据
     */
    void showProgress();
    void hideProgress();
    void onSuccess(SaveDangerreFormBean value);
    void onPhotoSubmitSuccess(UploadbaseBean value);
}
