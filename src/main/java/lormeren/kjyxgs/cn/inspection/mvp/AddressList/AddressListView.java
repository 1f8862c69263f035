/*
 * Callbacks AddressListPresenter uses: progress around each request, then one of two result
 * methods depending on which endpoint answered.
 */
package lormeren.kjyxgs.cn.inspection.mvp.AddressList;

import lormeren.kjyxgs.cn.inspection.bean.GoUserListBean;
import lormeren.kjyxgs.cn.inspection.bean.UserlistBean;

public  interface  AddressListView  {
    void showProgress();
    void hideProgress();
    void navigationToMain(UserlistBean body);
    void navigationToMainGo(GoUserListBean body);
}
