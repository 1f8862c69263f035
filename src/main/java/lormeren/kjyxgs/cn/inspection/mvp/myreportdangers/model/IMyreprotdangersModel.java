/*
 * Declares the callback that receives a loaded MyreportdangersBean.
 */
package lormeren.kjyxgs.cn.inspection.mvp.myreportdangers.model;

import lormeren.kjyxgs.cn.inspection.bean.MyreportdangersBean;

public interface IMyreprotdangersModel {

     void onsetSuccess(MyreportdangersBean bean);
}
