/*
 * Binds each SchoolDangerCheckEntity into a row of the activity_dager_list layout. It writes seven
 * labelled lines: danger content, grade name, responsible user, activity or place, post or
 * equipment, report date and risk name. A getter that returns null shows its label followed by
 * "未设置". Other values are appended as given, with no formatting or colour.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.SchoolDangerCheckEntity;

public class NewDagerAdapter extends BaseQuickAdapter<SchoolDangerCheckEntity,BaseViewHolder> {
    private Context mContext;
    public NewDagerAdapter(Context context, @Nullable List<SchoolDangerCheckEntity> data) {
        super(R.layout.activity_dager_list,data);
        mContext=context;
    }

    @Override
    public void convert(BaseViewHolder helper, SchoolDangerCheckEntity item) {
        // Every field is set on each bind, so a reused row keeps nothing of an earlier item.
        if (item != null){
            helper.setText(R.id.report_tv_name, item.getDangerContent()==null?"隐患内容：未设置": "隐患内容：" + item.getDangerContent());
            helper.setText(R.id.report_tv_type, item.getDangerGradeName()==null?"隐患等级：未设置": "隐患等级：" + item.getDangerGradeName());
            helper.setText(R.id.report_tv_grade,item.getReformUserName()==null?"责任人：未设置": "责任人：" + item.getReformUserName());
            helper.setText(R.id.report_tv_info, item.getActivityPlaceName()==null?"活动/场所：未设置":"活动/场所：" + item.getActivityPlaceName());
            helper.setText(R.id.report_tv_cycle,item.getPostEquipmentName()==null?"岗位/设备：未设置": "岗位/设备：" + item.getPostEquipmentName());
            // The report date is shown as its raw value, unformatted.
            helper.setText(R.id.report_tv_,item.getReportDate()==null?"上报时间：未设置":"上报时间：" + item.getReportDate());
            helper.setText(R.id.report_cycle,item.getDangerRiskName()==null?"风险名称：未设置":"风险名称：" + item.getDangerRiskName());
        }
    }
}
