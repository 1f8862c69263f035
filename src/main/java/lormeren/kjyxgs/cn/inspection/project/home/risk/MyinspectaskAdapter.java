/*
 * Fills one row with risk name, place, equipment, responsible department, inspector, start and end
 * time and control measures. Each is labelled and falls back to a not-set text when null, and the
 * two result buttons are made clickable.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.MyinspectaskBean;

/**
 * 我的巡检任务
 */
public class MyinspectaskAdapter extends BaseQuickAdapter<MyinspectaskBean.UserBean,BaseViewHolder> {
    private  Context mcontext;
    public MyinspectaskAdapter(Context context, @Nullable List<MyinspectaskBean.UserBean> data) {
        super(R.layout.myinspec_task, data);
        this.mcontext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyinspectaskBean.UserBean item) {
       helper.setText(R.id.riskName_Mynitask,item.riskName == null
               ? "风险名称：未设置"
               : "风险名称：" + item.riskName);
       // View ids do not follow the text they hold: riskGradeName_Mynitask shows the place,
       // riskMeasures_Mynitask the equipment, and the measures go to
       // riskUserName_control_measures.
       helper.setText(R.id.riskGradeName_Mynitask,item.placeName == null
               ? "活动/场所：未设置"
               : "活动/场所：" + item.placeName);
        helper.setText(R.id.riskMeasures_Mynitask,item.equipmentName == null
                ? "岗位/设备：未设置"
                : "岗位/设备：" + item.equipmentName);
        helper.setText(R.id.riskDepartmentName_Mynitask,item.riskDeptName == null
                ? "责任部门：未设置"
                : "责任部门：" + item.riskDeptName);
        helper.setText(R.id.riskUserName_Mynitask,item.riskUserName == null
                ? "巡检人员：未设置"
                : "巡检人员：" + item.riskUserName);
        // Start and end times are shown as the bean holds them; nothing here compares them or
        // checks whether the task is current.
        helper.setText(R.id.riskUserName_starttime,item.inspectionTimeStart == null
                ? "开始时间：未设置"
                : "开始时间：" + item.inspectionTimeStart);
        helper.setText(R.id.riskUserName_enttime,item.inspectionTimeEnd == null
                ? "结束时间：未设置"
                : "结束时间：" + item.inspectionTimeEnd);
        helper.setText(R.id.riskUserName_control_measures,item.riskMeasures == null
                ? "管控措施：未设置"
                : "管控措施：" + item.riskMeasures);

        // Both buttons report clicks by view id to the adapter's item-child click listener; this
        // adapter does not change their visibility.
        helper.addOnClickListener(R.id.myinspec_task_youyinhuan)
                .addOnClickListener(R.id.myinspec_task_wuyinhuan);
    }
}
