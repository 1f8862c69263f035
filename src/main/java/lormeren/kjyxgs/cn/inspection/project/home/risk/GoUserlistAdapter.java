/*
 * Shows one user per row with real name, mobile number and department name, writing a bare
 * placeholder for any field that is null.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.GoUserListBean;

public class GoUserlistAdapter extends BaseQuickAdapter<GoUserListBean.GovUserListBean, BaseViewHolder> {
    private Context mContext;

    public GoUserlistAdapter(Context mContext, @Nullable List<GoUserListBean.GovUserListBean> data) {
        super(R.layout.userlist_tx, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoUserListBean.GovUserListBean item) {
        // The values are written without a label prefix, and all three share one placeholder, so a
        // missing value reads the same in every column.
        helper.setText(R.id.userlist_name, item.realname == null
                ? "未设置"
                : item.realname);
        helper.setText(R.id.userlist_model, item.mobile == null
                ? "未设置"
                : item.mobile);
        helper.setText(R.id.userlist_dept, item.deptName == null
                ? "未设置"
                : item.deptName);
    }
}
