/*
 * Binds one risk point per row. It works out how many inspections are still due from the required
 * count and the count done. It writes labelled text for name, frequency, grade, done count,
 * person, department and measures, and colours the grade by its number through an HTML font tag.
 * The due count decides which pair of buttons the row shows. Only the two inspect buttons and the
 * report button send clicks to the adapter's item-child click listener; has_inspection_btn is made
 * visible but gets no listener here.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.GetRiskListByEqidBean;

public class GetRiskListByEqidAdapter extends BaseQuickAdapter<GetRiskListByEqidBean.RisklistBean, BaseViewHolder> {
    private Context mContext;

    public GetRiskListByEqidAdapter(Context mContext, List<GetRiskListByEqidBean.RisklistBean> data) {
        super(R.layout.oneone, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetRiskListByEqidBean.RisklistBean item) {
        // With a null item nothing is set, so the row keeps whatever a previous bind left in its
        // views.
        if (item != null) {
            //算出还有几次未检查或已检查
            int remaining = 0;
            // remaining is the number of inspections still due. A null riskInspectionTimes counts as 1.
            // For example, 3 required with hasInspec 1 leaves 2, and null with hasInspec 1 leaves
            // 0.
            if (item.riskInspectionTimes != null) {
                // The result can go below zero: 2 required with hasInspec 5 gives -3, which the
                // button check below treats like 0.
                remaining = item.riskInspectionTimes - item.hasInspec;
            } else {
                remaining = 1 - item.hasInspec;
            }
            helper.setText(R.id.riskName123, item.riskName == null
                    ? "风险名称：未设置"
                    : "风险名称：" + item.riskName);
            // The frequency text uses the same default of 1 when riskInspectionTimes is null, so
            // the shown frequency agrees with remaining.
            if (item.riskInspectionCycleName != null) {
                helper.setText(R.id.riskInspectionCycleName123, item.riskInspectionTimes == null
                        ? "检查频次：1次/" + item.riskInspectionCycleName
                        : "检查频次：" + item.riskInspectionTimes + "次/" + item.riskInspectionCycleName);
            } else {
                helper.setText(R.id.riskInspectionCycleName123, "检查频次：未设置");
            }
            // Grades 1 to 4 each give the grade name its own colour; the label part keeps the
            // default text colour.
            if (item.riskGrade == 2) {
                helper.setText(R.id.riskGradeName123, Html.fromHtml
                        ("<font>" + "等级:" + "</font>" + "<font color= '#F1E511'>" + item.riskGradeName + "</font>"));

            } else if (item.riskGrade == 1) {
                helper.setText(R.id.riskGradeName123, Html.fromHtml
                        ("<font>" + "等级:" + "</font>" + "<font color= '#129FFF'>" + item.riskGradeName + "</font>"));

            } else if (item.riskGrade == 3) {
                helper.setText(R.id.riskGradeName123, Html.fromHtml
                        ("<font>" + "等级:" + "</font>" + "<font color= '#FD7424'>" + item.riskGradeName + "</font>"));

            } else if (item.riskGrade == 4) {
                helper.setText(R.id.riskGradeName123, Html.fromHtml
                        ("<font>" + "等级:" + "</font>" + "<font color= '#D81E06'>" + item.riskGradeName + "</font>"));
            } else if (item.riskGradeName == null || item.riskGrade == 0) {
                helper.setText(R.id.riskGradeName123, Html.fromHtml
                        ("<font>" + "等级:" + "</font>" + "<font color= '#999999'>" + "未评估" + "</font>"));
            }

            // The done count is shown as is, even when it is larger than the required number.
            helper.setText(R.id.times_checked_tv, "已检查：" + item.hasInspec + "次");//已检次数
            helper.setText(R.id.chief_inspector_tv, item.riskUserName == null
                    ? "巡检负责人：未设置"
                    : "巡检负责人：" + item.riskUserName);//负责人
            helper.setText(R.id.department_in_charge_tv, item.riskDepartmentName == null
                    ? "负责部门：未设置"
                    : "负责部门：" + item.riskDepartmentName);//部门
            helper.setText(R.id.riskMeasures123, item.riskMeasures == null
                    ? "管控措施：未设置"
                    : "管控措施：" + item.riskMeasures);//管控措施
            // The four views are read as Button because their visibility is switched as two pairs
            // below.
            Button hasRiskBtn, noRiskBtn, hasInspecBtn, reportBtn;
            hasRiskBtn = helper.getView(R.id.youyinhuan);
            noRiskBtn = helper.getView(R.id.wuyinhuan);
            hasInspecBtn = helper.getView(R.id.has_inspection_btn);
            reportBtn = helper.getView(R.id.oneone_reporting_hidden_dangers_btn);
            // When remaining is zero or below, for example when more inspections were done than
            // required, the two inspect buttons are hidden and the view and report buttons are
            // shown.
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
            // Clicks on these three buttons are reported by view id; since a hidden button cannot
            // be tapped, which of them work follows the remaining count.
            helper.addOnClickListener(R.id.youyinhuan)
                    .addOnClickListener(R.id.wuyinhuan)
                    .addOnClickListener(R.id.oneone_reporting_hidden_dangers_btn);
        }
    }
}
