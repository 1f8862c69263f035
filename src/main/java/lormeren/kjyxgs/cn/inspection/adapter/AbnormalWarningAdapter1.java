/*
 * Renders each SchoolworningBean as a row with title, warning date and warning content, replacing
 * any missing field with a placeholder text. The date and content lines keep their label prefix
 * whether the value is present or not.
 */
package lormeren.kjyxgs.cn.inspection.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.AbnormalWarningResponse;

public class AbnormalWarningAdapter1 extends BaseQuickAdapter<AbnormalWarningResponse.SchoolworningBean, BaseViewHolder> {
    private Context context;

    public AbnormalWarningAdapter1(Context context, List<AbnormalWarningResponse.SchoolworningBean> list) {
        super(R.layout.abnormal_worning_adapter_item_layout, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalWarningResponse.SchoolworningBean item) {

        // A null item leaves the row's views as they already were.
        if (item != null) {
            helper.setText(R.id.title_tv, item.getWarningTitle() == null ? "暂无内容" : item.getWarningTitle());
            helper.setText(R.id.time_tv, item.getWarningTime() == null ? "预警日期：暂无日期" : "预警日期：" + item.getWarningTime());
            helper.setText(R.id.content_tv, item.getWarningMsg() == null ? "预警内容：暂无内容" : "预警内容：" + item.getWarningMsg());
        }
    }
}
