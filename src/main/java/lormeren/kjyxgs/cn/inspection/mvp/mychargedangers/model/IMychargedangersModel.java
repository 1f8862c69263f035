/*
 * Callback MychargedangersModel uses to return a successful MychargedangersBean to its caller.
 */
package lormeren.kjyxgs.cn.inspection.mvp.mychargedangers.model;

import lormeren.kjyxgs.cn.inspection.bean.MychargedangersBean;

public interface IMychargedangersModel {
    void onsetSuccess(MychargedangersBean bean);
}
