/*
 * Binds each SchoolPostEquipmentEntity into a row of activity_post_list. The row shows post or
 * equipment, activity place, responsible department, rectification person and risk count, each
 * labelled and chained through the holder's setters. A null string field shows "未设置".
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.SchoolPostEquipmentEntity;

/** 岗位
 */
public class PostAdapter extends BaseQuickAdapter<SchoolPostEquipmentEntity,BaseViewHolder> {
    private Context mContext;
    public PostAdapter(Context context, @Nullable List<SchoolPostEquipmentEntity> data) {
        super(R.layout.activity_post_list,data);
        mContext=context;
    }

    @Override
    public void convert(BaseViewHolder helper, SchoolPostEquipmentEntity item) {
        // A null item leaves the row unchanged.
        if (item != null) {
            // The risk count uses 0, not null, as its unset marker, so a post with zero risks
            // reads "未设置" rather than 0.
            helper.setText(R.id.report_tv_type,item.getPostEquipment()==null? "岗位设备：未设置":" 岗位设备：" + item.getPostEquipment())
                    .setText(R.id.report_tv_name,item.getActivityPlaceName()==null? "活动场所：未设置 ":"活动场所： " + item.getActivityPlaceName())
                    .setText(R.id.report_tv_grade,item.getChargeDeptName()==null?"负责部门：未设置":" 负责部门：" + item.getChargeDeptName())
                    .setText(R.id.report_tv_info,item.getChargeUserName()==null?  " 整改负责人：未设置" :" 整改负责人：" + item.getChargeUserName())
                    .setText(R.id.report_cycle,item.getRiskNum()==0? " 风险数量：未设置" :" 风险数量：" + item.getRiskNum());
        }
    }
}
