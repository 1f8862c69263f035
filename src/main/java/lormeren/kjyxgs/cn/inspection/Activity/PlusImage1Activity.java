/*
 * Shows a swipeable, view-only gallery of images from the intent and keeps an n/total counter in
 * the toolbar. onCreate copies the image list and picks the start page. After that, mPosition
 * follows the pager through its page-change listener, and showIndex reads it to draw the counter.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.ViewPagerAdapter1;

/**
 * Full-screen view of a danger's photos. Gets the photo web addresses as "img_list" and the photo
 * to show first as "position". View only; it answers no result.
 */
public class PlusImage1Activity extends AppCompatActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    @BindView(R.id.plus_image1_act_viewpager)
    ViewPager plusImage1ActViewpager;
    /**
     * Never null after onCreate; empty when the intent carries no list.
     */
    private ArrayList<String> imgList;
    /**
     * Index of the page on screen, kept in step with the pager by the listener.
     */
    private int mPosition;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image1);
        unbinder = ButterKnife.bind(this);
        // A copy, so the caller's list stays as it was.
        imgList = new ArrayList<>();
        if (getIntent().getStringArrayListExtra("img_list") != null) {
            imgList.addAll(getIntent().getStringArrayListExtra("img_list"));
        }
        mPosition = getIntent().getIntExtra("position", 0);
        setTitle();
        plusImage1ActViewpager.setAdapter(new ViewPagerAdapter1(this, imgList));
        // With 3 images and position 5, the pager lands on the last page, index 2, and the next
        // line copies that back.
        plusImage1ActViewpager.setCurrentItem(mPosition);
        // The pager keeps a position past either end inside the list.
        mPosition = plusImage1ActViewpager.getCurrentItem();
        showIndex();
        plusImage1ActViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each swipe updates the index before the counter is redrawn.
                mPosition = position;
                showIndex();
            }
        });
    }

    private void showIndex() {
        // The counter is one-based, so index 0 of 3 images reads 1/3; an empty list shows no
        // counter.
        toolbarTitle.setText(imgList.isEmpty() ? "" : (mPosition + 1) + "/" + imgList.size());
    }

    protected void setTitle() {
        setSupportActionBar(toorBar);
        //左侧添加一个默认的返回图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaves without setting any result.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; a second unbind throws.
        unbinder.unbind();
    }
}
