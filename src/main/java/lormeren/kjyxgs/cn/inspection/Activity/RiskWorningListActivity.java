/*
 * Shows the school-wide risk-warning list page by page. onCreate wires a refresh listener that
 * resets page to 1 and a load-more listener that advances it, and both call request(), which
 * passes page, PAGE_LIMIT and IS_ALL to the presenter. The presenter answers through showProgress,
 * hideProgress and onSuccess. onSuccess uses the shared page field to decide whether to replace
 * the rows or append them. A row tap opens the details screen for a result, and RESULT_OK from it
 * starts a fresh refresh, while a 403 answer clears the stored login and opens LoginActivity.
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
import lormeren.kjyxgs.cn.inspection.bean.RiskWorningListBean;
import lormeren.kjyxgs.cn.inspection.mvp.riskwroninglist.IRiskWorningListView;
import lormeren.kjyxgs.cn.inspection.mvp.riskwroninglist.RiskWorningListPersenter;
import lormeren.kjyxgs.cn.inspection.project.home.risk.RiskWorningListAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * Risk control list ("风险管控"): the risks with a control warning, paged with pull-to-refresh and
 * load-more. Tapping a risk opens DetailsOfRiskControlActivity for it; a saved change reloads the
 * list.
 */
public class RiskWorningListActivity extends AppCompatActivity implements IRiskWorningListView {
    /**
     * Bound by ButterKnife in onCreate and cleared by unbinder in onDestroy, so the four view
     * fields are null outside that span.
     */
    @BindView(R.id.recyclerview_riskworning)
    RecyclerView recyclerviewRiskworning;
    @BindView(R.id.refreshLayout_riskworning)
    SmartRefreshLayout refreshLayoutRiskworning;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    /**
     * Request code of DetailsOfRiskControlActivity, which answers RESULT_OK after a saved change.
     */
    private static final int REQUEST_DETAILS = 1;
    /**
     * Sent as the isall query: 1 asks for the warnings of the whole school.
     */
    private static final Integer IS_ALL = 1;
    /**
     * Set to 1 by a refresh; onSuccess replaces the list when it is 1 and appends otherwise.
     */
    private int page = 0;//当前页数
    /**
     * The number of rows asked for in each request; a page with fewer rows does not by itself stop
     * load-more.
     */
    private final int PAGE_LIMIT = 10;//每页条数
    private RiskWorningListPersenter riskWorningListPersenter;
    private RiskWorningListAdapter riskWorningListAdapter;
    private ProgressDialog mProgressDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risk_worning_list);
        unbinder = ButterKnife.bind(this);
        setTitle();
        // The header and footer are the pull-down and pull-up indicators whose listeners are set
        // below.
        refreshLayoutRiskworning.setRefreshHeader(new ClassicsHeader(this));
        refreshLayoutRiskworning.setRefreshFooter(new ClassicsFooter(this));
        // onCreate sends no request of its own; the first page is loaded by the refresh this
        // starts, through the OnRefreshListener registered further down.
        refreshLayoutRiskworning.autoRefresh();
        riskWorningListPersenter = new RiskWorningListPersenter(this);

        // The adapter starts with no data, so the empty view set below shows until the first
        // onSuccess fills the list.
        riskWorningListAdapter = new RiskWorningListAdapter(this, null);
        recyclerviewRiskworning.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewRiskworning.setAdapter(riskWorningListAdapter);
        //没有数据显示
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        riskWorningListAdapter.setEmptyView(emptyView);

        refreshLayoutRiskworning.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts over at page 1, which makes onSuccess replace the rows
                // instead of appending to them.
                page = 1;
                request();
                // finishRefresh runs as soon as request() returns, not from onSuccess, so the pull
                // indicator does not wait for the answer.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayoutRiskworning.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request is sent, so load-more after a refresh asks for
                // page 2, then page 3, and onSuccess appends those pages.
                page++;
                request();
                refreshLayout.finishLoadMore();
            }
        });
        riskWorningListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // DetailsOfRiskControlActivity reads the row itself (the inner bean) under this key.
                RiskWorningListBean.RiskworninglistBean item = (RiskWorningListBean.RiskworninglistBean) adapter.getData().get(position);
                Intent intent = new Intent(RiskWorningListActivity.this, DetailsOfRiskControlActivity.class);
                intent.putExtra("RiskWorningListBean", item);
                // REQUEST_DETAILS lets onActivityResult tell this answer apart from any other
                // result.
                startActivityForResult(intent, REQUEST_DETAILS);
            }
        });
    }

    /**
     * Each call builds a fresh PageBean from the current page, so the value of page at call time
     * decides what is fetched.
     */
    private void request() {
        PageBean pageBean = new PageBean();
        pageBean.setPage(page);
        pageBean.setLimit(PAGE_LIMIT);
        riskWorningListPersenter.getDatas(this, pageBean, IS_ALL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved change comes back as RESULT_OK: load the list again from page 1 through the
        // refresh listener.
        if (requestCode == REQUEST_DETAILS && resultCode == RESULT_OK) {
            refreshLayoutRiskworning.autoRefresh();
        }
    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused for later requests; hideProgress ignores a call
        // that comes before any showProgress.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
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
    public void onSuccess(RiskWorningListBean riskWorningListBean) {
        // A null answer changes nothing, neither the list nor the load-more state.
        if (riskWorningListBean != null) {
            if (riskWorningListBean.code == 403) {
                ToastUtils.showShort(this, "登录超期或在其他设备登录");
                // Empty strings overwrite the saved user info before the login screen opens, and
                // finish then takes this screen off the back stack.
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (riskWorningListBean.code == 500) {
                // A 500 answer only shows a toast, and the rows already shown stay as they are.
                ToastUtils.showShort(this, getString(R.string.app_error_code));
            } else {
                // A body without riskworninglist also leaves the list untouched.
                if (riskWorningListBean.riskworninglist != null) {
                    if (page == 1) {
                        // setNewData replaces all rows, so after a refresh no older page stays
                        // below page 1.
                        riskWorningListAdapter.setNewData(riskWorningListBean.riskworninglist);
                    } else {
                        // addData keeps the earlier pages and puts this one after them.
                        riskWorningListAdapter.addData(riskWorningListBean.riskworninglist);
                    }
                    // Only an empty page ends load-more.
                    if (riskWorningListBean.riskworninglist.size() == 0) {
                        // With 23 risks, pages 1 to 3 bring 10, 10 and 3 rows, and only the empty
                        // answer to page 4 reaches this call.
                        refreshLayoutRiskworning.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }
    }

    /**
     * The default title is hidden and the text goes into the layout's own toolbar TextView;
     * nothing is set when there is no action bar.
     */
    protected void setTitle() {
        setSupportActionBar(toorBar);
        //左侧添加一个默认的返回图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("风险管控");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in setTitle; it just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This clears the bound view fields. unbind throws if it has already run, so it must run
        // only once per bind.
        unbinder.unbind();
    }
}
