/*
 * Callback shape for delivering a successful upload response bean.
 */
package lormeren.kjyxgs.cn.inspection.mvp.uploadbase.model;

import lormeren.kjyxgs.cn.inspection.bean.UploadbaseBean;

public interface IUploadbaseModel {
    void onsetSuccess(UploadbaseBean bean);

}
