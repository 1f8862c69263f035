package lormeren.kjyxgs.cn.inspection.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.ViewPagerAdapter;

/**
 * Full-screen preview of the photos taken on a report screen, with delete. Gets the local photo
 * addresses as "img_list" and the photo to show first as "position"; on leaving it answers
 * result 11 with the photos that are left under "img_list" (request 10 of the callers).
 */
public class PlusImageActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    @BindView(R.id.plus_image_act_delete_tv)
    TextView plusImageActDeleteTv;
    @BindView(R.id.plus_image_act_viewpager)
    ViewPager plusImageActViewpager;
    /**
     * The result code the callers wait for (with request code 10).
     */
    static final int RESULT_IMG_LIST = 11;
    private ArrayList<String> imgList;
    private ArrayList<Uri> uriList = new ArrayList<>();
    private ViewPagerAdapter mAdapter;
    private int mPosition;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image);
        unbinder = ButterKnife.bind(this);
        // A copy, so the caller's list stays as it was.
        imgList = new ArrayList<>();
        if (getIntent().getStringArrayListExtra("img_list") != null) {
            imgList.addAll(getIntent().getStringArrayListExtra("img_list"));
        }
        mPosition = getIntent().getIntExtra("position", 0);
        for (String img : imgList) {
            uriList.add(Uri.parse(img));
        }
        setTitle();
        mAdapter = new ViewPagerAdapter(this, uriList);
        plusImageActViewpager.setAdapter(mAdapter);
        plusImageActViewpager.setCurrentItem(mPosition);
        // The pager keeps a position past either end inside the list.
        mPosition = plusImageActViewpager.getCurrentItem();
        showIndex();
        plusImageActViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                showIndex();
            }
        });
        plusImageActDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletePic();
            }
        });
    }

    /**
     * Removes the photo on screen. When none is left the screen closes with the empty list.
     */
    private void deletePic() {
        imgList.remove(mPosition);
        uriList.remove(mPosition);
        if (imgList.isEmpty()) {
            back();
            return;
        }
        if (mPosition >= imgList.size()) {
            mPosition = imgList.size() - 1;
        }
        mAdapter.notifyDataSetChanged();
        plusImageActViewpager.setCurrentItem(mPosition);
        showIndex();
    }

    private void showIndex() {
        toolbarTitle.setText(imgList.isEmpty() ? "" : (mPosition + 1) + "/" + imgList.size());
    }

    /**
     * Hands the remaining photos back to the caller and closes.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("img_list", imgList);
        setResult(RESULT_IMG_LIST, intent);
        finish();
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
    public void onBackPressed() {
        back();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            back();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
