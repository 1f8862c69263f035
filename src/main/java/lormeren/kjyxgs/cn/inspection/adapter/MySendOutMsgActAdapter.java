/*
 * Shows each message recipient from a read-count response as one list row, with the recipient's
 * name and reply text; BaseQuickAdapter calls convert for every row it binds. A null name or null
 * reply falls back to a no-data placeholder, and a reply that is present is prefixed with a
 * replied label.
 */
package lormeren.kjyxgs.cn.inspection.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.GetReadTimesResponse;

public class MySendOutMsgActAdapter extends BaseQuickAdapter<GetReadTimesResponse.MessageBean.MsgItemsBean,BaseViewHolder> {

    private Context mContext;

    public MySendOutMsgActAdapter(Context context, List<GetReadTimesResponse.MessageBean.MsgItemsBean> list) {
        super(R.layout.my_send_out_msg_act_adapter_item_layout,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetReadTimesResponse.MessageBean.MsgItemsBean item) {
        helper.setText(R.id.user_name_tv,item.getMsgItemUserName() == null ?"暂无数据":item.getMsgItemUserName());
        helper.setText(R.id.user_content_tv,item.getMsgReplys() == null ?"暂无数据":"回复了："+item.getMsgReplys());
    }
}
