/*
 * Binds a user's real name, mobile number and email into the layout_my_header row through
 * BaseQuickAdapter, which inflates that layout and calls convert once per list item.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.UserinfoBean;

/***
 * 我的板块 姓名 联系方式 邮箱 RecyclerAdapter
 */
public class UserInfoAdapter extends BaseQuickAdapter<UserinfoBean.UserInfoBean, BaseViewHolder> {

    private Context mcontext;
    public UserInfoAdapter(Context context,@Nullable List<UserinfoBean.UserInfoBean> data) {
        super(R.layout.layout_my_header, data);
        this.mcontext = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, UserinfoBean.UserInfoBean item) {
        // Each field is checked only for null, so an empty string shows as blank rather than as
        // the placeholder label.
        helper.setText(R.id.my_header_name,item.realname==null?"未设置":item.realname);
        helper.setText(R.id.my_header_mobile,item.mobile==null?"未设置":item.mobile);
        helper.setText(R.id.my_header_emali,item.email==null?"未设置":item.email);

    }
}
