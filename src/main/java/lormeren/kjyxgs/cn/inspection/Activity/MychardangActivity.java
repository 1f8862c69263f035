/*
 * Shows a paged list of dangers fetched through MychargedangersPersenter, with pull-down refresh
 * and pull-up load-more. Both gestures build a fresh DangerFrom carrying the page number, a page
 * size of 10 and fixed filter values, and hand it to a new presenter; results come back through
 * onSuccess. The page field is shared state: refresh resets it to 1, load-more increments it, and
 * onSuccess reads it to choose between replacing and appending. Reply codes 403 and 500 either end
 * the session or show an error toast.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import lormeren.kjyxgs.cn.inspection.bean.DangerFrom;
import lormeren.kjyxgs.cn.inspection.bean.EditFiveImplementersResponse;
import lormeren.kjyxgs.cn.inspection.bean.MychargedangersBean;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.mvp.mychargedangers.persenter.MychargedangersPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.mychargedangers.view.IMychargedangersView;
import lormeren.kjyxgs.cn.inspection.project.home.risk.MychargedangersAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class MychardangActivity extends AppCompatActivity implements IMychargedangersView {


    /**
     * Filled by ButterKnife.bind through the generated binding class and released in onDestroy.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    @BindView(R.id.recyclerview_mychar)
    RecyclerView recyclerviewMychar;
    @BindView(R.id.refreshLayout_mychar)
    SmartRefreshLayout refreshLayoutMychar;
    private Unbinder unbinder;
    private MychargedangersPersenter mychargedangersPersenter;
    private ProgressDialog mProgressDialog;
    private MychargedangersAdapter mychargedangersAdapter;
    private DangerFrom dangerFrom;
    private PageBean pageBean;
    /**
     * Current page; it starts at 0 and becomes 1 on the first refresh. Example: refresh gives 1,
     * then two load-mores give 2 and 3.
     */
    private int page = 0;
    /**
     * Page size sent with every request.
     */
    private final int PAGE_LIMIT = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mychargedangers);
        unbinder = ButterKnife.bind(this);
        setTitle();
        mychargedangersPersenter = new MychargedangersPersenter(this);
        refreshLayoutMychar.setRefreshHeader(new ClassicsHeader(this));//设置下拉刷新头
        refreshLayoutMychar.setRefreshFooter(new ClassicsFooter(this));//设置上拉加载底
        // Asks for one refresh at start; the listener that builds the page-1 request is set
        // further down in this method.
        refreshLayoutMychar.autoRefresh();//自动刷新一次
        mychargedangersAdapter = new MychargedangersAdapter(MychardangActivity.this, null);
        recyclerviewMychar.setLayoutManager(new LinearLayoutManager(MychardangActivity.this));
        mychargedangersAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerviewMychar.setAdapter(mychargedangersAdapter);
        // Inflated without a parent; the adapter shows it while its data list is empty.
        View emptyView = LayoutInflater.from(MychardangActivity.this).inflate(R.layout.empty_layout, null, false);
        mychargedangersAdapter.setEmptyView(emptyView);
        refreshLayoutMychar.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset so that onSuccess replaces the list instead of appending to it.
                page = 1;
                dangerFrom = new DangerFrom();
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                dangerFrom.setPageBean(pageBean);
                // Fixed filters: grade 0, status 2 and risk type 0, the same in both listeners.
                dangerFrom.setDangerGrade(0);
                dangerFrom.setDangerStatus(2);
                dangerFrom.setRisktype(0);
                // A new presenter is made for every request, replacing the one from onCreate.
                mychargedangersPersenter = new MychargedangersPersenter(MychardangActivity.this);
                mychargedangersPersenter.getDatas(MychardangActivity.this, dangerFrom);
                // The refresh indicator is closed as soon as the request is issued, not when
                // onSuccess runs.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayoutMychar.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; e.g. after a refresh (page 1) the first load-more
                // asks for page 2. Nothing here moves page back if that request fails.
                page++;
                dangerFrom = new DangerFrom();
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                dangerFrom.setPageBean(pageBean);
                dangerFrom.setDangerGrade(0);
                dangerFrom.setDangerStatus(2);
                dangerFrom.setRisktype(0);
                mychargedangersPersenter = new MychargedangersPersenter(MychardangActivity.this);
                mychargedangersPersenter.getDatas(MychardangActivity.this, dangerFrom);
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void showProgress() {
        // Built on first use and reused afterwards.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(MychardangActivity.this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(MychargedangersBean mychargedangersBean) {
        if (mychargedangersBean != null) {
            // Code 403 clears the saved user info with empty strings, opens the login screen and
            // closes this one.
            if (mychargedangersBean.code == 403) {
                Toast.makeText(MychardangActivity.this, "登录超期或在其他设备登录", Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (mychargedangersBean.code == 500) {
                // Code 500 shows a fixed error string; the list stays as it was.
                ToastUtils.showLong(MychardangActivity.this, getString(R.string.app_error_code));
            } else {
                // A null dangers list leaves the adapter untouched.
                if (mychargedangersBean.dangers != null) {
                    // Page 1 replaces the adapter data and later pages append, relying on page
                    // having been set by the listener that sent the request.
                    if (page == 1) {
                        mychargedangersAdapter.setNewData(mychargedangersBean.dangers);
                    } else {
                        mychargedangersAdapter.addData(mychargedangersBean.dangers);
                    }
                    // Only a page with 0 items tells the layout there is no more data; a page with
                    // fewer than 10 items does not.
                    if (mychargedangersBean.dangers.size() == 0) {
                        refreshLayoutMychar.finishLoadMoreWithNoMoreData();
                    }
                }


            }
        }

    }

    @Override
    public void onSubmitFiveImplementersSuccess(EditFiveImplementersResponse editFiveImplementersResponse) {

    }


    /**
     * Uses the toolbar as the action bar, shows the up arrow handled in onOptionsItemSelected, and
     * puts the title in the toolbar's own TextView.
     */
    protected void setTitle() {
        setSupportActionBar(toorBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("我已整改");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                //点击返回图标事件
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;

    }

    /**
     * Unbinding after the superclass teardown sets the bound view fields back to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
