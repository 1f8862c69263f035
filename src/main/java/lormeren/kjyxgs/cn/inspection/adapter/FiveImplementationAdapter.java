/*
 * Binds each DangersBean to a row of seven labelled text lines and a slanted button. The button is
 * visible only when a reform term is set. Each text line shows its label followed by the value, or
 * the label followed by a not-set text when the value is null.
 */
package lormeren.kjyxgs.cn.inspection.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.FiveImplementionResponse;

public class FiveImplementationAdapter extends BaseQuickAdapter<FiveImplementionResponse.DangersBean, BaseViewHolder> {
    private Context mcontext;

    public FiveImplementationAdapter(Context context, @Nullable List<FiveImplementionResponse.DangersBean> data) {
        super(R.layout.five_implementation_adapter_item_view_layout, data);
        mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FiveImplementionResponse.DangersBean item) {
        // Both branches set visibility because rows are recycled: a row that last showed an item
        // with a reform term would otherwise keep the button for an item without one. GONE also
        // frees the space the button takes.
        Button slanted_btn = helper.getView(R.id.five_implementation_adapter_item_view_slanted_btn);
        if (item.getReformTerm() != null) {
            slanted_btn.setVisibility(View.VISIBLE);
        } else {
            slanted_btn.setVisibility(View.GONE);
        }
        // setText returns the holder, so all seven lines are set in one chain, and their order has
        // no effect.
        helper.setText(R.id.five_implementation_adapter_item_view_danger_content_tv, item.getDangerContent() == null ? "隐患内容：未设置" : "隐患内容：" + item.getDangerContent())
                .setText(R.id.five_implementation_adapter_item_view_danger_grade_tv, item.getDangerGradeName() == null ? "隐患等级：未设置" : "隐患等级：" + item.getDangerGradeName())
                .setText(R.id.five_implementation_adapter_item_view_responsible_tv, item.getReformUserName() == null ? "责任人：未设置" : "责任人：" + item.getReformUserName())
                .setText(R.id.five_implementation_adapter_item_view_activity_place_tv, item.getActivityPlaceName() == null ? "活动/场所：未设置" : "活动/场所：" + item.getActivityPlaceName())
                .setText(R.id.five_implementation_adapter_item_view_post_equipment_tv, item.getPostEquipmentName() == null ? "岗位/设备：未设置" : "岗位/设备：" + item.getPostEquipmentName())
                .setText(R.id.five_implementation_adapter_item_view_report_time_tv, item.getReportDate() == null ? "上报时间：未设置" : "上报时间：" + item.getReportDate())
                .setText(R.id.five_implementation_adapter_item_view_risk_name_tv, item.getDangerRiskName() == null ? "风险名称：未设置" : "风险名称：" + item.getDangerRiskName());

    }
}
