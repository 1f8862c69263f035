package lormeren.kjyxgs.cn.inspection.mvp.getmymsge;

import lormeren.kjyxgs.cn.inspection.bean.MySendOutMsgResponseBody;

/**
 * Callbacks the sent-message presenter drives on the screen.
 */
public interface MySendOutMsgView {

    void showProgress();

    void hideProgress();

    void onSuccess(MySendOutMsgResponseBody mySendOutMsgResponseBody);
}
