/*
 * Presenter that asks DeptListModel for the department list and relays each successful
 * DeptListBean to the IDeptListView given at construction. Errors are handled inside the model and
 * never reach the view.
 */
package lormeren.kjyxgs.cn.inspection.mvp.DeptList.persenter;

import android.content.Context;

import lormeren.kjyxgs.cn.inspection.bean.DeptListBean;
import lormeren.kjyxgs.cn.inspection.mvp.DeptList.model.DeptListModel;
import lormeren.kjyxgs.cn.inspection.mvp.DeptList.model.IDeptListModel;
import lormeren.kjyxgs.cn.inspection.mvp.DeptList.view.IDeptListView;

public class DeptListPersenter implements IDeptListPersenter{
    private IDeptListView  iDeptListView;
    private DeptListModel deptListModel;
    public DeptListPersenter( IDeptListView  iDeptListView){
        this.iDeptListView=iDeptListView;
        deptListModel=new DeptListModel();
    }

    public void setDatas(final Context context) {
        // The anonymous callback bridges the model's onsetSuccess to the view's onSuccess and
        // passes the bean on unchanged.
        deptListModel.getDatas(context, new IDeptListModel() {
            @Override
            public void onsetSuccess(DeptListBean deptListBean) {
                iDeptListView.onSuccess(deptListBean);
            }
        });
    }

    @Override
    public void onDestroys() {

    }
}
