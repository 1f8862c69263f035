/*
 * Defines the callbacks the charged-dangers presenter invokes on the main thread: progress on and
 * off, and one success callback per request type.
 */
package lormeren.kjyxgs.cn.inspection.mvp.mychargedangers.view;

import lormeren.kjyxgs.cn.inspection.bean.EditFiveImplementersResponse;
import lormeren.kjyxgs.cn.inspection.bean.MychargedangersBean;

public interface  IMychargedangersView {
     void showProgress();

     void hideProgress();

     void onSuccess(MychargedangersBean bean);

     void onSubmitFiveImplementersSuccess(EditFiveImplementersResponse editFiveImplementersResponse);

}
