/*
 * Binds each hazard record in a list to one RecyclerView row through BaseQuickAdapter, which calls
 * convert once for every row it binds. convert first works out how many whole days remain until
 * the rectification deadline. It then uses that count, and which fields are null, to choose the
 * warning labels and whether the two action buttons are shown or enabled. Last, it fills every
 * text field with a label prefix and either the value or a not-set placeholder. Rows are recycled,
 * so button visibility and enabled state are set in every branch rather than only when they
 * change.
 */
package lormeren.kjyxgs.cn.inspection.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.MychargedangersBean;
import lormeren.kjyxgs.cn.inspection.utils.DateUtils;

public class MyChargedangersAdapter extends BaseQuickAdapter<MychargedangersBean.DangersBean,BaseViewHolder> {

    /**
     * Context kept only to look up color resources for the report button.
     */
    private Context mcontext;

    public MyChargedangersAdapter(Context context, @Nullable List<MychargedangersBean.DangersBean> data) {
        // Every row inflates the same item layout; a null data list is treated by BaseQuickAdapter
        // as an empty one.
        super(R.layout.my_chargedangers_adapter_item_view,data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MychargedangersBean.DangersBean item) {
        // Whole days left until the rectification deadline
        double daysLeft = 0;
        String nowDate = null;
        if (item.reformTerm != null) {
            try {
                // Today is formatted to the short pattern and parsed back, so both dates are read
                // through the same pattern; if that pattern carries no time of day, both land on
                // the start of their day and their difference is a whole number of days.
                nowDate = DateUtils.getNow(DateUtils.FORMAT_SHORT);
                Date today = DateUtils.parse(nowDate, DateUtils.FORMAT_SHORT);
                Date deadline = DateUtils.parse(item.reformTerm, DateUtils.FORMAT_SHORT);
                GregorianCalendar todayCal = new GregorianCalendar();
                GregorianCalendar deadlineCal = new GregorianCalendar();
                todayCal.setTime(today);
                deadlineCal.setTime(deadline);
                // The millisecond difference is divided as a long, so any partial day is dropped
                // before widening to double: a deadline two days ahead gives 172800000 / 86400000
                // = 2, and one a day in the past gives -1.
                daysLeft = (deadlineCal.getTimeInMillis() - todayCal.getTimeInMillis()) / (1000 * 60 * 60 * 24);
            } catch (ParseException e) {
                // On a parse failure daysLeft stays 0, so the overdue label below becomes visible
                // for this row.
                e.printStackTrace();
            }
        }
        // A deadline of today or earlier (0 or fewer days) shows the overdue label. Exactly 3 days
        // left shows the deadline label. Any other count hides both labels.
        helper.setVisible(R.id.stale_data_tv, daysLeft <= 0);
        // Exact equality holds up because daysLeft only ever receives a whole number.
        helper.setVisible(R.id.deadline_data_tv, daysLeft == 3);
        Button selectStaff = helper.getView(R.id.my_chargedabgers_item_view_select_staff_button);
        Button reportingRectificationContent = helper.getView(R.id.my_chargedabgers_item_view_reporting_rectification_content_button);

        // Neither reformImplUserId nor reformTerm is set: the report button is disabled and
        // greyed, and the staff button is shown with the first notify text.
        if (item.reformImplUserId == null && item.reformTerm == null) {
            reportingRectificationContent.setEnabled(false);
            reportingRectificationContent.setBackgroundResource(R.drawable.normal1_shape);
            reportingRectificationContent.setTextColor(mcontext.getResources().getColor(R.color.color_696969));
            selectStaff.setText("通知五落实责任人");
            selectStaff.setVisibility(View.VISIBLE);
        } else if (item.reformImplUserId != null && item.reformTerm == null) {
            selectStaff.setText("通知其他人进行五落实");
            reportingRectificationContent.setEnabled(false);
            reportingRectificationContent.setBackgroundResource(R.drawable.normal1_shape);
            reportingRectificationContent.setTextColor(mcontext.getResources().getColor(R.color.color_696969));
            selectStaff.setVisibility(View.VISIBLE);
        } else {
            reportingRectificationContent.setEnabled(true);
            reportingRectificationContent.setBackgroundResource(R.drawable.normal_shape);
            reportingRectificationContent.setTextColor(mcontext.getResources().getColor(R.color.white));
            selectStaff.setVisibility(View.GONE);
        }


        // Each field gets its label prefix plus the value, or the prefix plus a not-set
        // placeholder when the value is null.
        helper.setText(R.id.report_tv_name_mychar, item.dangerContent == null ? "隐患内容：未设置" : "隐患内容："+item.dangerContent);
        helper.setText(R.id.my_chargedabgers_adapter_item_view_activity_place_name_tv,item.activityPlaceName == null ? "活动场所："+"未设置" : "活动场所："+item.activityPlaceName);
        helper.setText(R.id.my_chargedabgers_adapter_item_view_post_equipment_name_tv,item.postEquipmentName == null ? "岗位设备："+"未设置" : "岗位设备："+item.postEquipmentName);
        // dangerGrade 0 means no grade, 1 shows the grade name in the default color, and any other
        // value shows it in red through an HTML font span.
        if (item.dangerGrade == 0) {
            helper.setText(R.id.report_tv_type_mychar, "隐患等级："+"未设置");
        } else {
            if (item.dangerGrade == 1) {
                helper.setText(R.id.report_tv_type_mychar, "隐患等级：" + item.dangerGradeName);
            } else {
                Spanned spanned = Html.fromHtml("隐患等级：" + "<font color='#D81E06'>" + item.dangerGradeName
                        + "</font>");
                helper.setText(R.id.report_tv_type_mychar, spanned);
            }

        }
        if (item.reformUserName != null){
            helper.setText(R.id.report_tv_grade_mychar, "责任人："+item.reformUserName);
        }else {
            helper.setText(R.id.report_tv_grade_mychar, "责任人："+"未设置");
        }
        if (item.reformStep == null){
            helper.setText(R.id.report_tv_info_mychar, "整改措施："+"未设置");
        }else {
            helper.setText(R.id.report_tv_info_mychar, "整改措施："+item.reformStep);
        }
        // With no deadline both warning labels are hidden here, overriding the earlier check where
        // the default 0 would have made the overdue label visible.
        if (item.reformTerm != null){
            helper.setText(R.id.report_tv_cycle_mychar, "整改期限："+item.reformTerm);
        }else {
            helper.setVisible(R.id.deadline_data_tv,false);
            helper.setVisible(R.id.stale_data_tv,false);
            helper.setText(R.id.report_tv_cycle_mychar, "整改期限："+"未设置");
        }
        if (item.rectificationTime != null) {
            helper.setText(R.id.report_tv__mychar, "整改时间："+item.rectificationTime);
        } else {
            helper.setText(R.id.report_tv__mychar, "整改时间："+"未设置");
        }
        if (item.reformStatusName != null){
            helper.setText(R.id.report_cycle_mychar, "整改状态："+item.reformStatusName);
        }else {
            helper.setText(R.id.report_cycle_mychar, "整改状态："+"未设置");
        }
        // reformCapital is concatenated as it is, followed by the currency unit.
        helper.setText(R.id.my_chargedabgers_adapter_item_view_activity_the_rectification_money_tv,"整改资金："+item.reformCapital+"元");
        helper.setText(R.id.my_chargedabgers_adapter_item_view_activity_the_five_implementation_responsible_tv,item.reformImplUserName == null ?"五落实责任人："+"未设置" :"五落实责任人："+item.reformImplUserName);
        // Registering both buttons as child clicks routes their taps to the adapter's
        // item-child-click listener, which receives the row position.
        helper.addOnClickListener(R.id.my_chargedabgers_item_view_select_staff_button);
        helper.addOnClickListener(R.id.my_chargedabgers_item_view_reporting_rectification_content_button);
    }
}
