/*
 * Binds each PostListBean.RiskList into a row of activity_postlist that both shows a risk's
 * details and offers inspection actions. convert first works out how many required inspections
 * remain. It then writes the labelled detail lines and colours the frequency and grade lines.
 * Finally it shows either the yes/no danger buttons or the inspected/report buttons, depending on
 * that count. Clicks on three of the buttons are registered with the base adapter, so the host's
 * child-click listener receives them together with the position.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.PostListBean;

public class PostListAdapter extends BaseQuickAdapter<PostListBean.RiskList, BaseViewHolder>{
    /**
     * Used only to look up the grey colour resource.
     */
    private Context mContext;
    public PostListAdapter(Context context,@Nullable List<PostListBean.RiskList> riskListBeans){
        super(R.layout.activity_postlist,riskListBeans);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PostListBean.RiskList item) {
        // The guard tests the holder, not the item; the item is dereferenced right away and must
        // not be null.
        if (holder!=null) {
            // Remaining inspections; defaults to one required inspection when unset
            int remaining;
            // With 3 required times and 1 done, remaining is 2. With no required times and 1 done,
            // remaining is 0.
            if (item.getRiskInspectionTimes() != null) {
               // getRiskInspectionTimes can return null, so it is checked before the subtraction
               // unboxes it.
               remaining = item.getRiskInspectionTimes() - item.getHasInspec();
            } else {
                remaining = 1 - item.getHasInspec();
            }

            // Place/technology and equipment/post names are joined with a dash; a null part
            // appears as the text "null".
            holder.setText(R.id.post_list_changsuo_tv, item.getRiskAddrTechnologyName() + "-" + item.getRiskEquipmentPostName())
                    .setText(R.id.post_list_riskName_tv, (item.getRiskName() == null) ? "风险名称：未设置" : "风险名称：" + item.getRiskName());
            if (item.getRiskInspectionCycleName() == null) {
                holder.setText(R.id.post_list_riskInspectionCycleName_tv, "检查频次：未设置");
                holder.setTextColor(R.id.post_list_riskInspectionCycleName_tv, mContext.getResources().getColor(R.color.color_999999));
            } else {
                // For example, with 2 times and a cycle name of 周, this reads "检查频次：2次/周".
                holder.setText(R.id.post_list_riskInspectionCycleName_tv, "检查频次：" + item.getRiskInspectionTimes() + "次/" + item.getRiskInspectionCycleName());
                // A reused row may still be grey: take the colour of the row's other lines.
                holder.setTextColor(R.id.post_list_riskInspectionCycleName_tv, ((TextView) holder.getView(R.id.post_list_riskName_tv)).getCurrentTextColor());
            }
            // This runs after the branch above and overrides its text whenever times is null. The
            // row then reads "1次/" plus the cycle name, matching the default of one required
            // inspection used when counting what remains.
            if (item.getRiskInspectionTimes() == null) {
                holder.setText(R.id.post_list_riskInspectionCycleName_tv, "检查频次：" + "1次/" + item.getRiskInspectionCycleName());

            }
            // This plain text is the default. Grades 1 to 4 and the unassessed case overwrite it
            // below with coloured HTML, so it stands only for another grade number that has a
            // name.
            holder.setText(R.id.post_list_riskGradeName_tv, (item.getRiskGradeName() == null) ? "等级：未评估" : "等级：" + item.getRiskGradeName());
            // Grades 1 to 4 colour the grade name blue, yellow, orange and red inside the HTML.
            // The label there uses a half-width colon, unlike the plain text.
            if (item.getRiskGrade() == 2){
                holder.setText(R.id.post_list_riskGradeName_tv,Html.fromHtml("<font>等级:</font>" + "<font color= '#F1E511'>" + item.getRiskGradeName() + "</font>"));
            }else if (item.getRiskGrade() == 1){
                holder.setText(R.id.post_list_riskGradeName_tv,Html.fromHtml("<font>等级:</font>" + "<font color= '#129FFF'>" + item.getRiskGradeName() + "</font>"));

            }else if (item.getRiskGrade() == 3){
                holder.setText(R.id.post_list_riskGradeName_tv,Html.fromHtml("<font>等级:</font>" + "<font color= '#FD7424'>" + item.getRiskGradeName() + "</font>"));

            }else if (item.getRiskGrade() == 4) {
                holder.setText(R.id.post_list_riskGradeName_tv,Html.fromHtml("<font>等级:</font>" + "<font color= '#D81E06'>" + item.getRiskGradeName() + "</font>"));

            }else if(item.getRiskGradeName() == null || item.getRiskGrade() == 0){
                holder.setText(R.id.post_list_riskGradeName_tv,Html.fromHtml("<font>等级:</font>" + "<font color= '#999999'>" + "未评估" + "</font>"));

            }
            holder.setText(R.id.post_list__times_checked_tv, "已检查次数：" + item.getHasInspec() + "次");
            holder.setText(R.id.post_list_principal_name_tv, (item.getRiskUserName() == null) ? "负责人：未设置" : "负责人：" + item.getRiskUserName());
            holder.setText(R.id.post_list_department_in_charge_tv, (item.getRiskDepartmentName() == null) ? "负责部门：未设置" : "负责部门：" + item.getRiskDepartmentName());
            holder.setText(R.id.post_list_riskMeasures_tv, (item.getRiskMeasures() == null) ? "管控措施：未设置" : "管控措施：" + item.getRiskMeasures());

            // The four buttons are fetched on every bind, because the holder's views are reused
            // across items.
            Button hasRiskBtn = holder.getView(R.id.post_list_report_bt_yes_danger);
            Button noRiskBtn = holder.getView(R.id.post_list_report_bt_no_danger);
            Button hasInspecBtn = holder.getView(R.id.post_list_has_inspection_btn);
            Button reportBtn = holder.getView(R.id.post_list_reporting_hidden_dangers_btn);
            // remaining <= 0 means the required inspections are done. The yes/no danger buttons are
            // then hidden and the inspected and report buttons are shown instead.
            if (remaining <= 0) {
                hasRiskBtn.setVisibility(View.GONE);
                noRiskBtn.setVisibility(View.GONE);
                hasInspecBtn.setVisibility(View.VISIBLE);
                reportBtn.setVisibility(View.VISIBLE);
            } else {
                hasRiskBtn.setVisibility(View.VISIBLE);
                noRiskBtn.setVisibility(View.VISIBLE);
                hasInspecBtn.setVisibility(View.GONE);
                reportBtn.setVisibility(View.GONE);
            }
            // Registering child clicks on each bind is how BaseQuickAdapter routes them to its
            // child-click listener. hasInspecBtn gets no listener, so it only displays state.
            holder.addOnClickListener(R.id.post_list_report_bt_yes_danger);
            holder.addOnClickListener(R.id.post_list_report_bt_no_danger);
            holder.addOnClickListener(R.id.post_list_reporting_hidden_dangers_btn);
        }
    }
}
