/*
 * Callback that receives the department list, and only after a successful request.
 */
package lormeren.kjyxgs.cn.inspection.mvp.DeptList.view;

import lormeren.kjyxgs.cn.inspection.bean.DeptListBean;

public interface IDeptListView {
    void onSuccess(DeptListBean deptListBean);
}
