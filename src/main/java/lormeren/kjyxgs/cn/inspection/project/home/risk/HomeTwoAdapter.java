/*
 * Fills one inspection record per row: risk point, activity or place, post or equipment, result,
 * time and inspector. Each is shown with a label prefix, or a not-set fallback when the field is
 * null.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.InventoryBean;

public class HomeTwoAdapter extends BaseQuickAdapter<InventoryBean.UserBean, BaseViewHolder> {
    private Context mcontext;
    /**
     * mlist is a separate empty list; the rows are drawn from the list passed to the constructor,
     * not from this one.
     */
    List<InventoryBean.UserBean> mlist = new ArrayList<>();

    public HomeTwoAdapter(Context context, @Nullable List<InventoryBean.UserBean> data) {
        super(R.layout.activity_hometwo, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryBean.UserBean item) {
        helper.setText(R.id.home_two_act_risk_point_tv, item.inspectionRiskName == null
                ? "风险点：未设置"
                : "风险点：" + item.inspectionRiskName);
        helper.setText(R.id.home_two_act_inspect_the_act_possition_tv, item.schoolActivityPlaceName == null
                ? "活动/场所：未设置"
                : "活动/场所：" + item.schoolActivityPlaceName);
        helper.setText(R.id.home_two_act_inspect_the_equipment_tv, item.inspectionEquipmentPostName == null
                ? "岗位/设备：未设置"
                : "岗位/设备：" + item.inspectionEquipmentPostName);
        // Only a result of 1 reads as having a hazard; 0 and every other value show no hazard.
        if (item.inspectionResult == 1) {
            helper.setText(R.id.home_two_act_the_inspection_results_tv, "巡检结果：有隐患");

        } else {
            helper.setText(R.id.home_two_act_the_inspection_results_tv, "巡检结果：无隐患");

        }
        // The time is shown exactly as the bean holds it, with no formatting.
        helper.setText(R.id.home_two_act_inspection_time_tv, item.inspectionTime == null
                ? "巡检时间：未设置"
                : "巡检时间：" + item.inspectionTime);
        helper.setText(R.id.home_two_act_checking_people_tv, item.userRealname == null
                ? "巡检人：未设置"
                : "巡检人:" + item.userRealname);

    }
}
