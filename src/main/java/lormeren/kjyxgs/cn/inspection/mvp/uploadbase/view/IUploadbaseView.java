package lormeren.kjyxgs.cn.inspection.mvp.uploadbase.view;

import lormeren.kjyxgs.cn.inspection.bean.UploadbaseBean;

/**
 * View contract for a successful upload-base response.
 */
public interface IUploadbaseView {
    void onSuccess(UploadbaseBean bean);

}
