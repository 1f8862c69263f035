/*
 * Feeds a GridView with image tiles from a list of Uris plus a trailing add-photo tile. getCount
 * counts that tile only while there are fewer than three images, and getView draws any position
 * past the end of the list as the add tile, so the two methods must agree. Images load through
 * Glide, with an error image used both as placeholder and as fallback.
 */
package lormeren.kjyxgs.cn.inspection.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * gridView图片块适配器
 */

public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<Uri> mList;
    private LayoutInflater inflater;

    public GridViewAdapter(Context context, List<Uri> list) {
        super();
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Worked counts: a null or empty list gives 1 (only the add tile), and 2 Uris give 3. With
        // 3 Uris, addNum is 4, which exceeds 3, so 3 is returned and the add tile is dropped; 5
        // Uris give 5.
        int addNum = 0;
        int maxShowNum = 3;
        if (mList != null) {
            addNum = 1 + mList.size();
        } else {
            addNum = 1;
        }
        if (addNum > maxShowNum) {
            return mList.size();
        }
        return addNum;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for positions inside the list, since the add tile has no item behind it.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.grid_item, parent, false);
        ImageView imageView = convertView.findViewById(R.id.pic_iv);
        if (mList != null && position < mList.size()) {
            Uri item = mList.get(position);
            // A null Uri shows the no-photo image instead of loading anything.
            if (item == null) {
                Glide.with(mContext).load(R.mipmap.no_photo).placeholder(R.mipmap.img_error).error(R.mipmap.img_error).into(imageView);
            } else {
                Glide.with(mContext).load(item).placeholder(R.mipmap.img_error).error(R.mipmap.img_error).into(imageView);
            }
        } else {
            imageView.setImageResource(R.mipmap.add_photo);
        }
        return convertView;
    }
}
