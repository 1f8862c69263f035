/*
 * Callback through which DeptListModel delivers a successfully fetched department list.
 */
package lormeren.kjyxgs.cn.inspection.mvp.DeptList.model;

import lormeren.kjyxgs.cn.inspection.bean.DeptListBean;

public interface IDeptListModel {
    void onsetSuccess(DeptListBean deptListBean);
}
