/*
 * Implemented by the user-list screen; each method receives the bean from one of the presenter's
 * two requests.
 */
package lormeren.kjyxgs.cn.inspection.mvp.userlist.view;

import lormeren.kjyxgs.cn.inspection.bean.GoUserListBean;
import lormeren.kjyxgs.cn.inspection.bean.UserlistBean;

public interface IUserListView {
    void onSuccess(UserlistBean bean);
    void onsetGoSuccess(GoUserListBean goUserListBean);


}
