/*
 * Fills each received-message row with the message title, content and creation time, putting a
 * fixed placeholder text in place of any value that is null.
 */
package lormeren.kjyxgs.cn.inspection.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.AllMsgMoreListResponseBody;

public class AllMsgMoreListAdapter extends BaseQuickAdapter<AllMsgMoreListResponseBody.MyRcvMsgBean, BaseViewHolder> {
    private Context mContext;

    public AllMsgMoreListAdapter(Context mContext, List<AllMsgMoreListResponseBody.MyRcvMsgBean> data) {
        super(R.layout.all_msg_more_list_adapter_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllMsgMoreListResponseBody.MyRcvMsgBean item) {
        // item is used without a null check, so the list must not contain null entries; the time
        // string is shown exactly as received, with no formatting.
        helper.setText(R.id.all_msg_more_list_adapter_item_layout_title_tv, item.getMsgTitle() == null ? "暂无内容" : item.getMsgTitle());
        helper.setText(R.id.all_msg_more_list_adapter_item_layout_content_tv, item.getMsgContent() == null ? "暂无任何消息内容" : item.getMsgContent());
        helper.setText(R.id.all_msg_more_list_adapter_item_layout_time_tv, item.getMsgCreateTime() == null ? "暂无时间" : item.getMsgCreateTime());
    }
}
