/*
 * View contract for the department-tree screen: progress toggling and receipt of the department
 * list.
 */
package lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl;

import lormeren.kjyxgs.cn.inspection.bean.DepartmentListResponse;

public interface TreeViewActView {
    void showProgress();

    void hideProgress();

    void onSuccess(DepartmentListResponse departmentListResponse);
}
