/*
 * Callbacks SavehidDendangerPersenter uses: a progress toggle, the SavehidDendangerBean save
 * result and the UploadbaseBean photo-upload reply.
 */
package lormeren.kjyxgs.cn.inspection.mvp.savehiddendanger;

import lormeren.kjyxgs.cn.inspection.bean.SavehidDendangerBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseBean;

public interface ISavehidDendangerView {
    void ISavehidDendangerViewonSuccess(SavehidDendangerBean savehidDendangerBean);

    void ISavehidDendangerViewshowProgress();

    void ISavehidDendangerViewhideProgress();

    void onPhotoSubmitSuccess(UploadbaseBean uploadbaseBean);
}
