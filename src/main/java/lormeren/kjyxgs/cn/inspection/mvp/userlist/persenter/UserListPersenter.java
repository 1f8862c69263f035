/*
 * Connects a user-list screen to UserListModel. setDatas and setDataGo each pass an anonymous
 * callback that implements both methods but forwards only the one its request triggers, to
 * onSuccess or onsetGoSuccess on the view. onDestroys clears the view so that results arriving
 * later are dropped.
 */
package lormeren.kjyxgs.cn.inspection.mvp.userlist.persenter;

import android.app.Activity;

import lormeren.kjyxgs.cn.inspection.bean.GoUserListBean;
import lormeren.kjyxgs.cn.inspection.bean.UserlistBean;
import lormeren.kjyxgs.cn.inspection.bean.userlistFrom;
import lormeren.kjyxgs.cn.inspection.mvp.userlist.model.IUserListModel;
import lormeren.kjyxgs.cn.inspection.mvp.userlist.model.UserListModel;
import lormeren.kjyxgs.cn.inspection.mvp.userlist.view.IUserListView;

public class UserListPersenter implements IUserListPersenter {
    private IUserListView iUserListView;
    private UserListModel userListModel;
    public UserListPersenter(IUserListView iUserListView){
        this.iUserListView = iUserListView;
        userListModel = new UserListModel();
    }
    /**
     * The model needs the Activity for the loading dialog and the error toasts.
     */
    public void setDatas(Activity context, userlistFrom userlistFrom){
        userListModel.getDatas(context,userlistFrom, new IUserListModel() {
            @Override
            public void onsetSuccess(UserlistBean bean) {
                if (iUserListView != null) iUserListView.onSuccess(bean);
            }

            // Left empty because getDatas never calls this method.
            @Override
            public void onSuccess(GoUserListBean goUserListBean) {

            }
        });

    }

    public void setDataGo(Activity context, userlistFrom userlistFrom){
        userListModel.getDataGo(context,userlistFrom, new IUserListModel() {
            // Empty for the same reason: getDataGo reports only through onSuccess.
            @Override
            public void onsetSuccess(UserlistBean bean) {

            }

            @Override
            public void onSuccess(GoUserListBean goUserListBean) {
                // The null check skips results that arrive after onDestroys.
                if (iUserListView != null) iUserListView.onsetGoSuccess(goUserListBean);

            }
        });
    }
    @Override
    public void onDestroys() {
        if (iUserListView!=null){
            iUserListView = null;
        }
    }
}
