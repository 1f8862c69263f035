/*
 * Shows a list of danger photos, one image per item loaded by URL through Glide, and reports taps
 * on an image to the adapter's child-click listener.
 */
package lormeren.kjyxgs.cn.inspection.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.DangerImageUrlBean;

public class HiddenDetailsImgAdapter extends BaseQuickAdapter<DangerImageUrlBean, BaseViewHolder> {
    Context mContext;

    public HiddenDetailsImgAdapter(Context context, @Nullable List<DangerImageUrlBean> data) {
        super(R.layout.hidden_details_adapter_item_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DangerImageUrlBean item) {
        ImageView imageView = helper.getView(R.id.hidden_details_adapter_item_layout_pic_iv);
        // A null URL shows the no-photo image; the error image shows while a URL loads and stays
        // if the load fails.
        if (item.getDangerPhotoUrl() == null) {
            Glide.with(mContext).load(R.mipmap.no_photo).placeholder(R.mipmap.img_error).error(R.mipmap.img_error).into(imageView);
        } else {
            Glide.with(mContext).load(item.getDangerPhotoUrl()).placeholder(R.mipmap.img_error).error(R.mipmap.img_error).into(imageView);

        }
        // Registering the image view lets an item-child-click listener set on this adapter receive
        // taps along with the item's position.
        helper.addOnClickListener(R.id.hidden_details_adapter_item_layout_pic_iv);
    }
}
