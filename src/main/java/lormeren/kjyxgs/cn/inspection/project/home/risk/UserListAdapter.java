/*
 * Binds each contact's name, mobile number and department into the userlist_tx row, showing a
 * placeholder label when a value is missing, and registers the row's button for child clicks.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.UserlistBean;

/*
巡检 通讯录适配器
 */
public class UserListAdapter extends BaseQuickAdapter<UserlistBean.UserListBean, BaseViewHolder> {

    private Context mContext;

    public UserListAdapter(Context mContext, @Nullable List<UserlistBean.UserListBean> data) {
        super(R.layout.userlist_tx, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserlistBean.UserListBean item) {
        if (item != null) {
            // TextUtils.isEmpty treats both null and an empty string as missing.
            helper.setText(R.id.userlist_name, TextUtils.isEmpty(item.realname) ? "未设置联系人" : item.realname);
            helper.setText(R.id.userlist_model, TextUtils.isEmpty(item.mobile) ? "未设置联系方式" : item.mobile);
            helper.setText(R.id.userlist_dept, TextUtils.isEmpty(item.deptName) ? "未设置部门" : item.deptName);
            // Clicks on this button go to the listener the caller sets with
            // setOnItemChildClickListener, not to the item click listener.
            helper.addOnClickListener(R.id.my_chargedabgers_item_view_button);
        }
    }
}
