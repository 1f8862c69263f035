/*
 * Fills one hidden-danger row with content, grade, responsible person, measures, deadline,
 * rectification time and status. The grade picks both the text and its colour: 0 shows a not-set
 * label, 1 shows the grade name in grey, and any other value shows it in red. Every later field
 * falls back to a not-set label when null.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.MychargedangersBean;

public class MychargedangersAdapter extends BaseQuickAdapter<MychargedangersBean.DangersBean,BaseViewHolder> {
    private Context mcontext;
    public MychargedangersAdapter(Context context, @Nullable List<MychargedangersBean.DangersBean> data) {
        super(R.layout.my_chargedangers, data);
        this.mcontext = context;
    }
    @Override
    protected void convert(BaseViewHolder helper, MychargedangersBean.DangersBean item) {
        // dangerContent is joined to its label without a null check, unlike the fields below.
        helper.setText(R.id.report_tv_name_mychar, "隐患内容：" + item.dangerContent);
        // Example: grade 1 gives grey text, while grade 3 or -1 gives red, since only 0 and 1 are
        // tested.
        if (item.dangerGrade != 0) {
            if (item.dangerGrade == 1) {
                helper.setText(R.id.report_tv_type_mychar, item.dangerGradeName);
                // mContext here is the base adapter's own context, not the mcontext field set by
                // the constructor.
                helper.setTextColor(R.id.report_tv_type_mychar, ContextCompat.getColor(mContext, R.color.color_999999));
            } else {
                helper.setText(R.id.report_tv_type_mychar, item.dangerGradeName);
                helper.setTextColor(R.id.report_tv_type_mychar, Color.RED);
            }
        } else {
            helper.setText(R.id.report_tv_type_mychar, "隐患等级：" + "未设置");
            // A reused row may still be red or grey: take the colour of the row's other lines.
            helper.setTextColor(R.id.report_tv_type_mychar, ((TextView) helper.getView(R.id.report_tv_name_mychar)).getCurrentTextColor());
        }

        // The remaining four fields follow one rule: label plus value, or label plus 未设置 when the
        // value is null.
        if (item.reformUserName != null) {
            helper.setText(R.id.report_tv_grade_mychar, "责任人：" + item.reformUserName);
        } else {
            helper.setText(R.id.report_tv_grade_mychar, "责任人：" + "未设置");
        }
        if (item.reformStep == null) {
            helper.setText(R.id.report_tv_info_mychar, "整改措施：" + "未设置");
        } else {
            helper.setText(R.id.report_tv_info_mychar, "整改措施：" + item.reformStep);
        }
        if (item.reformTerm!=null){
            helper.setText(R.id.report_tv_cycle_mychar, "整改期限：" + item.reformTerm);
        }else {
            helper.setText(R.id.report_tv_cycle_mychar, "整改期限：" + "未设置");

        }
        if (item.rectificationTime!=null){
            helper.setText(R.id.report_tv__mychar, "整改时间：" + item.rectificationTime);
        }
        else {
            helper.setText(R.id.report_tv__mychar, "整改时间：" + "未设置");
        }

        if (item.reformStatusName!=null){
            helper.setText(R.id.report_cycle_mychar, "整改状态：" + item.reformStatusName);
        }
        else {
            helper.setText(R.id.report_cycle_mychar, "整改状态：" + "未设置");
        }
    }
}
