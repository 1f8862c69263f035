/*
 * Declares the callback that receives a loaded MyinspectaskBean.
 */
package lormeren.kjyxgs.cn.inspection.mvp.myinspectask.model;

import lormeren.kjyxgs.cn.inspection.bean.MyinspectaskBean;

public interface IMyinsapectaskModel {

     void onsetSuccess(MyinspectaskBean bean);
}
