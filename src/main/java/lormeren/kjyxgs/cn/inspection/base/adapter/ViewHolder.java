/*
 * Holds one inflated list row and caches its child views for adapter-style getView code. get()
 * inflates a new row when no recycled view is given; otherwise it recovers the holder stored in
 * that view's tag. getView() then finds each child id once and serves later calls from the cache.
 */
package lormeren.kjyxgs.cn.inspection.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder {
    private SparseArray<View> mViews;
    private int               mPosition;
    private View              mConvertView;
    /** 创建item的 ViewHolder */
    public ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<View>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Stores the holder in the row's tag, which is how get() finds this holder again when the
        // row is recycled.
        mConvertView.setTag(this);
    }
    /** 获取item的 ViewHolder */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // Assumes the recycled view was built by this class. Its layout is reused as it is, and
        // layoutId is ignored on this path.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }
    /** 通过view的id获取对应的控件 */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type throws ClassCastException at
        // the caller's assignment.
        return (T) view;
    }
    /** 获取item的 ViewHolder view */
    public View getConvertView() {
        return mConvertView;
    }
}
