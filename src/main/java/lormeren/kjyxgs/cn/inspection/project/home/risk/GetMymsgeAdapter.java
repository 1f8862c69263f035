/*
 * Fills one message row per MyRcvMsgBean with its type name, creation time and title, and replaces
 * each null field with its own placeholder text.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.GetMymsgeBean;

public class GetMymsgeAdapter extends BaseQuickAdapter<GetMymsgeBean.MyRcvMsgBean, BaseViewHolder> {
    private Context mcontext;

    public GetMymsgeAdapter(Context context, @Nullable List<GetMymsgeBean.MyRcvMsgBean> data) {
        super(R.layout.getmymsge, data);
        this.mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMymsgeBean.MyRcvMsgBean item) {
        // Each field is checked on its own, so a message with a title but no time still shows the
        // title and only the time placeholder.
        helper.setText(R.id.getmymsger_name, item.msgTypeName == null
                ? "暂无内容"
                : item.msgTypeName);
        helper.setText(R.id.getmymsger_time, item.msgCreateTime == null
                ? "暂无时间"
                : item.msgCreateTime);
        helper.setText(R.id.getmymsger_dept, item.msgTitle == null
                ? "暂无消息"
                : item.msgTitle);
    }
}
