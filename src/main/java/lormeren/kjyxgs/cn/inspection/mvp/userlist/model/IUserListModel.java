/*
 * One callback per user-list request: onsetSuccess receives UserlistBean results, and onSuccess
 * receives GoUserListBean results.
 */
package lormeren.kjyxgs.cn.inspection.mvp.userlist.model;

import lormeren.kjyxgs.cn.inspection.bean.GoUserListBean;
import lormeren.kjyxgs.cn.inspection.bean.UserlistBean;

public interface IUserListModel {
    void onsetSuccess(UserlistBean bean);
    void onSuccess(GoUserListBean goUserListBean);

}
