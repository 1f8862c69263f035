/*
 * Presenter teardown contract; DeptListPersenter implements onDestroys with an empty body.
 */
package lormeren.kjyxgs.cn.inspection.mvp.DeptList.persenter;

public interface IDeptListPersenter {
    void onDestroys();
}
