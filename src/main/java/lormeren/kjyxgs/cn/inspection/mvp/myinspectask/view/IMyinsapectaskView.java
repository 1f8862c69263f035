/*
 * Declares the main-thread callbacks MyinsapectaskPersenter drives: progress on and off, a loaded
 * task bean, and a save reply.
 */
package lormeren.kjyxgs.cn.inspection.mvp.myinspectask.view;

import lormeren.kjyxgs.cn.inspection.bean.MyinspectaskBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;

public interface IMyinsapectaskView {

        void showProgress();

        void hideProgress();

        void navigationToMain(MyinspectaskBean bean);

        void onsetSuccess(SaveinSpctBean bean);

}
