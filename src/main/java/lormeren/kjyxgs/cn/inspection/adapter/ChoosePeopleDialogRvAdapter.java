/*
 * Lists users in the choose-people dialog, one row per user with a name line and a department
 * line, each showing a placeholder text when its value is missing.
 */
package lormeren.kjyxgs.cn.inspection.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.ChoosePeopleDialogResponseBody;

public class ChoosePeopleDialogRvAdapter extends BaseQuickAdapter<ChoosePeopleDialogResponseBody.SuserlistBean, BaseViewHolder> {

    /**
     * The context argument is not stored, and the raw List is expected to hold only SuserlistBean
     * items.
     */
    public ChoosePeopleDialogRvAdapter(Context context, List dataList) {
        super(R.layout.choose_people_dialog_rv_item_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoosePeopleDialogResponseBody.SuserlistBean item) {
        // The name placeholder depends only on the real name; when the real name is present, the
        // username follows after a hyphen, so real name A with username b shows as A-b.
        helper.setText(R.id.choose_people_dialog_item_layout_name_tv, item.getRealname() == null ? "暂时没有人员" : item.getRealname()+"-"+item.getUsername())
                .setText(R.id.choose_people_dialog_item_layout_dep_name_tv, item.getSchoolDeptName() == null ? "用户未设置部门名称" : item.getSchoolDeptName());
    }
}
