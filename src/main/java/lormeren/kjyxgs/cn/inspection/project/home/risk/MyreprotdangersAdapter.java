/*
 * Binds each hidden-danger record of a report into one row of the my_reprotdangs layout.
 * BaseQuickAdapter inflates the layout and calls convert for each position. convert writes seven
 * labelled lines: content, grade, responsible person, rectification measures, deadline, check time
 * and status. Each null field shows its label followed by "未设置". Only the grade line gets a
 * colour, and only the check time is reformatted, through DateUtils.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.ParseException;
import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.MyreportdangersBean;
import lormeren.kjyxgs.cn.inspection.utils.DateUtils;

public class MyreprotdangersAdapter extends BaseQuickAdapter<MyreportdangersBean.DangersBean,BaseViewHolder>  {
    /**
     * Read only in convert, to resolve the grey colour resource for grade 1.
     */
    private Context mcontext;

    /**
     * The annotation allows null data; the list itself is passed straight to the base adapter.
     */
    public MyreprotdangersAdapter(Context context,@Nullable List<MyreportdangersBean.DangersBean>data){
        super(R.layout.my_reprotdangs,data);
        this.mcontext=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyreportdangersBean.DangersBean dangersBean) {
        // A null bean sets nothing, so the row's views keep whatever they showed before.
        if (dangersBean != null) {
            if (dangersBean.dangerContent != null) {
                baseViewHolder.setText(R.id.report_tv_name_myrepro, "隐患内容：" + dangersBean.dangerContent);
            } else {
                baseViewHolder.setText(R.id.report_tv_name_myrepro, "隐患内容：" + "未设置");
            }
            // The colour of the row's other lines, for a grade drawn neither grey nor red.
            int plain = ((TextView) baseViewHolder.getView(R.id.report_tv_name_myrepro)).getCurrentTextColor();
            // plain is read from the content line, which convert never recolours, so it stays the
            // layout's colour. Applying a colour on every branch undoes a grey or red left by an
            // earlier item in a reused row.
            if (dangersBean.dangerGradeName != null) {
                // A set grade name is shown bare, without the "隐患等级：" prefix used when it is
                // missing. Grade 1 is drawn grey, grade 2 red and any other grade plain.
                if (dangersBean.dangerGrade == 1) {
                    baseViewHolder.setText(R.id.report_tv_type_myrepro,dangersBean.dangerGradeName);
                    // The grey comes from the app's colour resources, which is why the adapter
                    // keeps a Context.
                    baseViewHolder.setTextColor(R.id.report_tv_type_myrepro,mcontext.getResources().getColor(R.color.color_999999));

                } else if (dangersBean.dangerGrade == 2) {
                    baseViewHolder.setText(R.id.report_tv_type_myrepro,dangersBean.dangerGradeName);
                    baseViewHolder.setTextColor(R.id.report_tv_type_myrepro,Color.RED);
                } else {
                    baseViewHolder.setText(R.id.report_tv_type_myrepro,dangersBean.dangerGradeName);
                    baseViewHolder.setTextColor(R.id.report_tv_type_myrepro,plain);
                }
            } else {
                // A missing name takes precedence over the grade number: even a grade 2 item is
                // then drawn plain, with the label.
                baseViewHolder.setText(R.id.report_tv_type_myrepro,"隐患等级：未设置");
                baseViewHolder.setTextColor(R.id.report_tv_type_myrepro,plain);

            }
            if (dangersBean.reformUserName != null) {
                baseViewHolder.setText(R.id.report_tv_grade_myrepro, "责任人：" + dangersBean.reformUserName);
            } else {
                baseViewHolder.setText(R.id.report_tv_grade_myrepro, "责任人：" + "未设置");
            }
            if (dangersBean.reformStep != null) {
                baseViewHolder.setText(R.id.report_tv_info_myrepro, "整改措施：" + dangersBean.reformStep);
            } else {
                baseViewHolder.setText(R.id.report_tv_info_myrepro, "整改措施：" + "未设置");

            }
            // The deadline is shown as its raw string, with no date reformatting, unlike checkDate
            // below.
            if (dangersBean.reformTerm != null) {
                baseViewHolder.setText(R.id.report_tv_cycle_myrepro, "整改期限：" + dangersBean.reformTerm);

            } else {
                baseViewHolder.setText(R.id.report_tv_cycle_myrepro, "整改期限：" + "未设置");

            }
            // A null date skips parsing entirely and shows the fallback text.
            if (dangersBean.checkDate != null) {
                String time = dangersBean.checkDate;
                if (time != null) {
                    try {
                        // checkDate is parsed with DateUtils.FORMAT_LONG and shown in
                        // FORMAT_SHORT. If parsing throws, the stack trace is printed and the date
                        // is shown as it came.
                        time = DateUtils.format(DateUtils.parse(time, DateUtils.FORMAT_LONG), DateUtils.FORMAT_SHORT);
                        baseViewHolder.setText(R.id.report_tv__myrepro, "检查时间：" + time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // time still holds the raw checkDate here, because the assignment in the
                        // try never completed once the call threw.
                        baseViewHolder.setText(R.id.report_tv__myrepro, "检查时间：" + time);
                    }
                }
            } else {
                baseViewHolder.setText(R.id.report_tv__myrepro, "检查时间：" + "未设置");

            }
            // The status name is shown as given; no colour depends on it.
            if (dangersBean.reformStatusName != null) {
                baseViewHolder.setText(R.id.report_cycle_myrepro, "整改状态：" + dangersBean.reformStatusName);
            } else {
                baseViewHolder.setText(R.id.report_cycle_myrepro, "整改状态：" + "未设置");
            }
        }
    }

}
