/*
 * Shows a paged, pull-to-refresh list of MyreportdangersBean.dangers, 10 rows per page, with
 * grade, status and type filters all sent as 0. For each refresh or load-more it builds a new
 * DangerFrom and PageBean and a new presenter, then asks for data. The indicators stay open until
 * hideProgress. onSuccess replaces the rows on page 1 and appends them on later pages; on a server
 * error it moves page back so the same page can be asked for again.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.DangerFrom;
import lormeren.kjyxgs.cn.inspection.bean.MyreportdangersBean;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.mvp.myreportdangers.persenter.MyreprotdangersPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.myreportdangers.view.IMyreprotdangersView;
import lormeren.kjyxgs.cn.inspection.project.home.risk.MyreprotdangersAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class MyreprotdangersActivity extends AppCompatActivity implements IMyreprotdangersView {
    @BindView(R.id.recyclerview_myrepro)
    RecyclerView recyclerviewMyrepro;
    @BindView(R.id.refreshLayout_myrepro)
    SmartRefreshLayout refreshLayoutMyrepro;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    private Unbinder unbinder;
    private MyreprotdangersPersenter myreprotdangersPersenter;
    private MyreprotdangersAdapter myreprotdangersAdapter;
    private ProgressDialog mProgressDialog;
    private DangerFrom dangerFrom;
    private PageBean pageBean;
    /**
     * Stays 0 until the first onRefresh sets it to 1. onSuccess compares it with 1 to choose
     * between replacing and appending, and lowers it after a failed load-more.
     */
    private int page = 0;
    private final int PAGE_LIMIT = 10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myreprotdangers);
        unbinder = ButterKnife.bind(this);
        setTitle();
        myreprotdangersPersenter = new MyreprotdangersPersenter(this);
        refreshLayoutMyrepro.setRefreshHeader(new ClassicsHeader(this));
        refreshLayoutMyrepro.setRefreshFooter(new ClassicsFooter(this));
        // Only starts the refresh; the request is sent from onRefresh in the listener set further
        // down.
        refreshLayoutMyrepro.autoRefresh();

        // Starts with no data, so the empty view shows until a reply brings rows.
        myreprotdangersAdapter = new MyreprotdangersAdapter(this, null);
        recyclerviewMyrepro.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewMyrepro.setAdapter(myreprotdangersAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        myreprotdangersAdapter.setEmptyView(emptyView);
        //下拉刷新
        refreshLayoutMyrepro.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A new form each time, so nothing from an earlier request carries over. The three
                // filters are set to 0 on every request.
                dangerFrom = new DangerFrom();
                page =1;
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                dangerFrom.setPageBean(pageBean);
                dangerFrom.setDangerGrade(0);
                dangerFrom.setDangerStatus(0);
                dangerFrom.setRisktype(0);
                // Swaps in a new presenter for each request, replacing the one made in onCreate.
                myreprotdangersPersenter = new MyreprotdangersPersenter(MyreprotdangersActivity.this);
                myreprotdangersPersenter.getDatas(MyreprotdangersActivity.this, dangerFrom);
            }
        });
        //上拉加载
        refreshLayoutMyrepro.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Goes up before the request is sent; an error code in the reply steps it back.
                page++;
                // Built after the increment, so the form carries the raised page number.
                dangerFrom = new DangerFrom();
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                dangerFrom.setPageBean(pageBean);
                dangerFrom.setDangerGrade(0);
                dangerFrom.setDangerStatus(0);
                dangerFrom.setRisktype(0);
                myreprotdangersPersenter = new MyreprotdangersPersenter(MyreprotdangersActivity.this);
                myreprotdangersPersenter.getDatas(MyreprotdangersActivity.this, dangerFrom);
            }
        });
    }
    @Override
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }
    @Override
    public void hideProgress() {
        // The refresh or load-more ends only with its reply, so no other request starts meanwhile
        // and onSuccess reads the page that was asked for. After onDestroy the views are unbound.
        if (refreshLayoutMyrepro != null) {
            refreshLayoutMyrepro.finishRefresh();
            refreshLayoutMyrepro.finishLoadMore();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
    @Override
    public void onSuccess(MyreportdangersBean bean) {
        if (bean != null) {
            if (bean.code == 403) {
                ToastUtils.showShort(MyreprotdangersActivity.this,"登录超期或在其他设备登录");
                UserManage.getInstance().saveUserInfo(MyreprotdangersActivity.this, "", "","");
                startActivity(new Intent(MyreprotdangersActivity.this, LoginActivity.class));
                finish();
            } else if (bean.code == 500) {
                ToastUtils.showShort(MyreprotdangersActivity.this,getString(R.string.app_error_code));
                if (page > 1) page--;
            } else {
                if (bean.dangers != null) {
                    if (page == 1) {
                        myreprotdangersAdapter.setNewData(bean.dangers);
                    } else {
                        myreprotdangersAdapter.addData(bean.dangers);
                    }
                    // An empty page, including an empty first page, marks the footer as having no
                    // more data.
                    if (bean.dangers.size() == 0) {
                        refreshLayoutMyrepro.finishLoadMoreWithNoMoreData();
                    }

                }
            }
        }
    }

    /**
     * Hides the action bar's own title and writes the text into the bound TextView. The up arrow
     * and the text are set only when an action bar exists.
     */
    protected void setTitle() {
        setSupportActionBar(toorBar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("隐患上报");
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in setTitle closes the screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound views are null, which the null check in hideProgress relies on.
        unbinder.unbind();
    }
}
