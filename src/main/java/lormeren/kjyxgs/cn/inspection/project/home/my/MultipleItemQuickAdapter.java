/*
 * Shows a list whose rows come in six kinds, each with its own layout, and fills each row from the
 * strings its MultipleItem carries. The constructor registers each type number with a layout. The
 * base adapter inflates a row by the type its item reports, then calls convert, which switches on
 * that same number. Types 2, 4 and 5 only inflate their layout and set nothing. Clickable cells
 * are registered on each bind, and their clicks go to the item-child click listener set on the
 * adapter, told apart by view id.
 */
package lormeren.kjyxgs.cn.inspection.project.home.my;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    public MultipleItemQuickAdapter(List data) {
        super(data);
        // The numbers 1 to 6 must match the types the MultipleItem objects report, because convert
        // uses the same numbers to decide what to fill.
        addItemType(1, R.layout.layout_my_count);
        addItemType(2, R.layout.layout_my_order_header);
        addItemType(3, R.layout.layout_my_order);
        addItemType(4, R.layout.layout_my_balance);
        addItemType(5, R.layout.layout_my_tools_header);
        addItemType(6, R.layout.layout_my_tools);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // The holder's view type is used rather than a field of item, so the branch matches the
        // layout that was inflated for this row.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.my_favorites, item.mString1)//隐患收藏次数
                        .addOnClickListener(R.id.my_favorites);
                helper.setText(R.id.my_bands, item.mString2)//关注的风险点
                .addOnClickListener(R.id.my_bands);
                break;
            case 2:
                break;
            case 3:
                // The five cells are only made clickable here; which one was tapped is read from
                // the view id in the click listener.
                helper.addOnClickListener(R.id.layout_my_order_ll1);
                helper.addOnClickListener(R.id.layout_my_order_ll2);
                helper.addOnClickListener(R.id.layout_my_order_ll3);
                helper.addOnClickListener(R.id.layout_my_order_ll4);
                helper.addOnClickListener(R.id.layout_my_order_ll5);
                /**设置展示的图片*/
                helper.setImageDrawable(R.id.my_order_image, ContextCompat.getDrawable(mContext,R.mipmap.yinhuanqingdan));//隐患清单图片
                // The icons do not depend on item; only the labels below do, taken from mString1
                // to mString5 in cell order.
                helper.setImageDrawable(R.id.my_order_image1,ContextCompat.getDrawable(mContext,R.mipmap.zlyfff));//已整改隐患
                helper.setImageDrawable(R.id.my_order_image2,ContextCompat.getDrawable(mContext,R.mipmap.wu_luo_shi));//待整改的风险
                helper.setImageDrawable(R.id.my_order_image3,ContextCompat.getDrawable(mContext,R.mipmap.zl3));//归档列表
                helper.setImageDrawable(R.id.my_order_image4,ContextCompat.getDrawable(mContext,R.mipmap.zlyeee));//我的巡检
                /**展示的文字*/
                helper.setText(R.id.my_order_name, item.mString1);//隐患清单
                helper.setText(R.id.my_order_name1,item.mString2);//已整改隐患
                helper.setText(R.id.my_order_name2,item.mString3);//待整改隐患
                helper.setText(R.id.my_order_name3,item.mString4);//归档列表
                helper.setText(R.id.my_order_name4,item.mString5);//巡检列表
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                // The tools row follows the same pattern with three cells: clickable containers,
                // fixed icons, and labels from mString1 to mString3.
                helper.addOnClickListener(R.id.layout_my_tools_ll1);
                helper.addOnClickListener(R.id.layout_my_tools_ll2);
                helper.addOnClickListener(R.id.layout_my_tools_ll3);
                helper.setImageDrawable(R.id.my_tools_image,ContextCompat.getDrawable(mContext,R.mipmap.zl2));//我的咨询
                helper.setImageDrawable(R.id.my_tools_image1,ContextCompat.getDrawable(mContext,R.mipmap.zlyddd));//我的反馈
                helper.setImageDrawable(R.id.my_tools_image2,ContextCompat.getDrawable(mContext,R.mipmap.zl1));//消息通知
                helper.setText(R.id.my_tools_text,item.mString1);//我的咨询
                helper.setText(R.id.my_tools_text1,item.mString2);//我的反馈
                helper.setText(R.id.my_tools_text2,item.mString3);//消息
                break;
        }
    }
}
