/*
 * Callbacks that AllMsgMoreListPresenter drives: progress toggling around one request, then
 * succeed with the parsed response.
 */
package lormeren.kjyxgs.cn.inspection.mvp.allmsgmorelist;

import lormeren.kjyxgs.cn.inspection.bean.AllMsgMoreListResponseBody;

public interface AllMsgMoreListView {

    void showProgress();

    void hideProgress();

    void succeed(AllMsgMoreListResponseBody allMsgMoreListResponseBody);

}
