/*
 * Feeds a ViewPager one zoomable PhotoView page per Uri in the list and loads each image with
 * Glide. instantiateItem inflates a fresh page, adds it to the container and returns the view
 * itself as the page key. That is why isViewFromObject compares by identity and destroyItem can
 * remove the page by casting it back to a View.
 */
package lormeren.kjyxgs.cn.inspection.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import lormeren.kjyxgs.cn.inspection.R;

public class ViewPagerAdapter extends PagerAdapter {
    private Context context;
    private List<Uri> imgList;

    public ViewPagerAdapter(Context context, List<Uri> list) {
        this.context = context;
        this.imgList = list;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = getItemView(R.layout.view_pager_img);
        PhotoView imageView = v.findViewById(R.id.photo_view);
        // A null entry still gets a page, showing the bundled no-photo image instead of attempting
        // a load.
        if (imgList.get(position) == null) {
            Glide.with(context).load(R.mipmap.no_photo)
                    .placeholder(R.mipmap.img_error)
                    .error(R.mipmap.img_error)
                    .into(imageView);
        } else {
            Glide.with(context).load(imgList.get(position))
                    .placeholder(R.mipmap.img_error)
                    .error(R.mipmap.img_error)
                    .into(imageView);
        }
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    private View getItemView(int layoutId) {
        // Inflating without a parent returns the bare page; instantiateItem attaches it to the
        // container itself.
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }


    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so changes to
        // the list appear instead of old pages being kept.
        return POSITION_NONE;
    }
}
