/*
 * Shows a paged, pull-to-refresh list of places and opens a detail screen for the tapped one.
 * onCreate wires the refresh layout, PlacePersenter and PlaceAdapter. A refresh sets page to 1 and
 * a load-more raises it, and both go through request, which wraps the current page and PAGE_LIMIT
 * in a PlaceFrom and hands it to getDatas with this activity as the view. The IPlaceView callbacks
 * showProgress, hideProgress and onSuccess take the answer, and onSuccess reads the same page
 * field to decide between replacing and appending rows. That page field is the state shared
 * between the request side and the answer side.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.bean.PlaceFrom;
import lormeren.kjyxgs.cn.inspection.bean.SchoolActivityPlace;
import lormeren.kjyxgs.cn.inspection.bean.SchoolActivityPlaceEntity;
import lormeren.kjyxgs.cn.inspection.mvp.place.IPlaceView;
import lormeren.kjyxgs.cn.inspection.mvp.place.PlacePersenter;
import lormeren.kjyxgs.cn.inspection.project.home.risk.PlaceAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * Lists the school's activity places with their post/equipment counts, paged with pull-to-refresh
 * and load-more. Tapping a place opens PostActivity for it ("placeId").
 */
public class PlaceActivity extends AppCompatActivity implements IPlaceView {
    @BindView(R.id.recyclerview_place)
    RecyclerView recyclerviewPlace;
    @BindView(R.id.refreshLayout_place)
    SmartRefreshLayout refreshLayoutPlace;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    /**
     * Set to 1 by a refresh; onSuccess replaces the list when it is 1 and appends otherwise.
     */
    private int page = 0;//当前页数
    /**
     * Sent as the limit of every request, so each page asks for up to 10 places.
     */
    private final int PAGE_LIMIT = 10;//每页条数
    /**
     * Created in onCreate with this activity as its view; request depends on it being set.
     */
    private PlacePersenter placePersenter;
    private PlaceAdapter placeAdapter;
    /**
     * Created on the first showProgress and reused after that; null until then.
     */
    private ProgressDialog mProgressDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place);
        unbinder = ButterKnife.bind(this);
        setTitle();
        refreshLayoutPlace.setRefreshHeader(new ClassicsHeader(this));
        refreshLayoutPlace.setRefreshFooter(new ClassicsFooter(this));
        refreshLayoutPlace.autoRefresh();
        placePersenter = new PlacePersenter(this);

        // Starts with no data; rows arrive only through onSuccess.
        placeAdapter = new PlaceAdapter(this, null);
        recyclerviewPlace.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewPlace.setAdapter(placeAdapter);
        //没有数据显示
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        // Shown by the adapter while it holds no rows, for example after a refresh that returned
        // an empty page.
        placeAdapter.setEmptyView(emptyView);

        refreshLayoutPlace.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 restarts the paging and also makes onSuccess replace the list
                // instead of appending to it.
                page = 1;
                request();
                // The header closes as soon as the request is issued, not when its answer reaches
                // onSuccess.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayoutPlace.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Page starts at 0, so a load-more before any refresh asks for page 1, and its
                // answer replaces the list; after a refresh, two load-mores ask for pages 2 and 3.
                page++;
                request();
                refreshLayout.finishLoadMore();
            }
        });
        placeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // PostActivity lists the posts/equipment of the place given by "placeId".
                SchoolActivityPlaceEntity place = (SchoolActivityPlaceEntity) adapter.getData().get(position);
                Intent intent = new Intent(PlaceActivity.this, PostActivity.class);
                intent.putExtra("placeId", place.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds a fresh form from the current page on each call, so callers must update page first;
     * after two load-mores it asks for page 3 with limit 10.
     */
    private void request() {
        PlaceFrom placeFrom = new PlaceFrom();
        PageBean pageBean = new PageBean();
        pageBean.setPage(page);
        pageBean.setLimit(PAGE_LIMIT);
        placeFrom.setPageBean(pageBean);
        placePersenter.getDatas(this, placeFrom);
    }

    @Override
    public void showProgress() {
        // Lazy creation keeps a single dialog for the activity, so repeated loads reuse it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing if showProgress never ran.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(SchoolActivityPlace place) {
        if (place != null) {
            if (place.getCode() == 403) {
                ToastUtils.showShort(this, "登录超期或在其他设备登录");
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (place.getCode() == 500) {
                ToastUtils.showShort(this, getString(R.string.app_error_code));
            } else {
                if (place.getPlaces() != null) {
                    // Page 1 means a refresh, so its rows replace the old ones; any other page is
                    // added after them. A first page of 10 followed by a page of 4 leaves 14 rows.
                    if (page == 1) {
                        placeAdapter.setNewData(place.getPlaces());
                    } else {
                        placeAdapter.addData(place.getPlaces());
                    }
                    // Only an empty page ends load-more.
                    if (place.getPlaces().size() == 0) {
                        refreshLayoutPlace.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }
    }

    /**
     * The title text is set only when the toolbar became the action bar.
     */
    protected void setTitle() {
        setSupportActionBar(toorBar);
        //左侧添加一个默认的返回图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("活动/场所");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in setTitle only closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; a second unbind throws, so this must run once.
        unbinder.unbind();
    }
}
