/*
 * Binds each SchoolActivityPlaceEntity into a row of activity_place_list. The row shows the place,
 * its responsible department, the responsible user and the count of posts or equipment, each after
 * a label.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.SchoolActivityPlaceEntity;

public class PlaceAdapter extends BaseQuickAdapter<SchoolActivityPlaceEntity,BaseViewHolder> {
    private Context mContext;
    public PlaceAdapter(Context context, @Nullable List<SchoolActivityPlaceEntity> data) {
        super(R.layout.activity_place_list,data);
        mContext=context;
    }

    @Override
    public void convert(BaseViewHolder helper, SchoolActivityPlaceEntity item) {
        // Unlike the sibling adapters, there is no fallback text here, so a null field is
        // concatenated as the text "null". The item itself must not be null. Each setText returns
        // the holder, which allows the chain.
        helper.setText(R.id.place_list_act_walk_tv,"活动场所："+ item.getActivityPlace())
                .setText(R.id.place_list_act_responsible_department_tv,"负责部门："+item.getChargeDeptName())
                .setText(R.id.place_list_act_person_in_charge_tv,"责任人："+item.getChargeUserName())
                .setText(R.id.place_list_act_number_of_post_equipment_tv,"岗位|设备数量:"+item.getEquipmentCount());
    }
}
