/*
 * Connects an update-user screen to UpdateModel. setDatas starts the request, and the model's
 * success bean is forwarded to the view unless onDestroys has already cleared the view.
 */
package lormeren.kjyxgs.cn.inspection.mvp.updateuser.persenter;

import android.content.Context;

import lormeren.kjyxgs.cn.inspection.bean.UpdateuserBean;
import lormeren.kjyxgs.cn.inspection.bean.UpdateuserFrom;
import lormeren.kjyxgs.cn.inspection.mvp.updateuser.model.IupdateModel;
import lormeren.kjyxgs.cn.inspection.mvp.updateuser.model.UpdateModel;
import lormeren.kjyxgs.cn.inspection.mvp.updateuser.view.IupdatetView;

public class updatePersenter implements IupdatePersenter {
    private IupdatetView iupdatetView;
    private UpdateModel updateModel;
    public updatePersenter(IupdatetView iupdatetView){
        this.iupdatetView = iupdatetView;
        updateModel = new UpdateModel();
    }
    public void setDatas(Context context,UpdateuserFrom updateuserFrom){
        updateModel.getDatas(context,updateuserFrom, new IupdateModel() {
            @Override
            public void onsetSuccess(UpdateuserBean bean) {
                // The null check matters because the response can arrive after onDestroys, when
                // the view has been released.
                if (iupdatetView != null) iupdatetView.onSuccess(bean);
            }
        });

    }
    @Override
    public void onDestroys() {
        // Clearing the field stops late responses from reaching a destroyed screen.
        if (iupdatetView!=null){
            iupdatetView = null;
        }
    }
}
