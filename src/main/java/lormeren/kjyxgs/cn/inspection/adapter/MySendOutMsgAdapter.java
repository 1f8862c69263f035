/*
 * Renders each sent message as one list row showing its title, creation time and content, each
 * read from the bean's getter. BaseQuickAdapter inflates the item layout and calls convert for
 * every row it binds. Each null field is replaced by its own placeholder text, so a recycled row
 * never keeps the previous message's value.
 */
package lormeren.kjyxgs.cn.inspection.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.MySendOutMsgResponseBody;

public class MySendOutMsgAdapter extends BaseQuickAdapter<MySendOutMsgResponseBody.MyRcvMsgBean,BaseViewHolder> {

    private Context mContext;

    public MySendOutMsgAdapter(Context mContext, List<MySendOutMsgResponseBody.MyRcvMsgBean> list) {
        super(R.layout.my_send_out_msg_adapter_item_layout,list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MySendOutMsgResponseBody.MyRcvMsgBean item) {
        helper.setText(R.id.my_send_out_msg_adapter_item_layout_title_tv,item.getMsgTitle() == null ? "暂无内容" : item.getMsgTitle());
        helper.setText(R.id.my_send_out_msg_adapter_item_layout_time_tv,item.getMsgCreateTime() == null ? "暂无时间" : item.getMsgCreateTime());
        helper.setText(R.id.my_send_out_msg_adapter_item_layout_content_tv,item.getMsgContent() == null ? "暂无任何消息内容" : item.getMsgContent());
    }
}
