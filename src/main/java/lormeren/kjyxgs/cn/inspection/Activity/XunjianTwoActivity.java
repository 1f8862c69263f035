/*
 * Shows the user's inspection records in a paged list with pull-to-refresh and load-more. The
 * refresh and load-more listeners build a PageBean from the shared page counter and hand it with
 * this activity to a new presenter, and as the IXunJianView this activity handles progress through
 * showProgress and hideProgress and the reply through onSuccess. onSuccess chooses by the reply's
 * code whether to log out, show an error or put the rows in the adapter, replacing them for page 1
 * and appending otherwise. The page counter is the state the listeners and onSuccess share, so its
 * value when the reply arrives decides how rows are placed.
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
import lormeren.kjyxgs.cn.inspection.bean.InventoryBean;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.mvp.xunjian.IXunJianView;
import lormeren.kjyxgs.cn.inspection.mvp.xunjian.XunJianPersenter;
import lormeren.kjyxgs.cn.inspection.project.home.risk.HomeTwoAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * 巡检记录
 */
public class XunjianTwoActivity extends AppCompatActivity implements IXunJianView {


    private ProgressDialog mProgressDialog;
    private XunJianPersenter xunJianPersenter;
    private Unbinder unbinder;

    @BindView(R.id.recyclerview_xunjiantwo)
    RecyclerView recyclerviewXunjiantwo;
    @BindView(R.id.refreshLayout_xunjiantwo)
    SmartRefreshLayout refreshLayoutXunjiantwo;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    private HomeTwoAdapter homeTwoAdapter;

    /**
     * Starts at 0 and every refresh sets it to 1; a load-more before any refresh therefore asks
     * for page 1 and its rows replace the list.
     */
    private int page = 0;
    /**
     * Rows asked for in each request, sent in every PageBean.
     */
    private final int PAGE_LIMIT = 10;

    private PageBean pageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xunjian_two);
        unbinder = ButterKnife.bind(this);
        setTitle();

        // Each listener swaps this for a fresh presenter before it sends a request.
        xunJianPersenter = new XunJianPersenter(this);


        refreshLayoutXunjiantwo.setRefreshHeader(new ClassicsHeader(this));
        refreshLayoutXunjiantwo.setRefreshFooter(new ClassicsFooter(this));

        // Asks the layout to start a refresh as soon as the screen opens.
        refreshLayoutXunjiantwo.autoRefresh();

        //RecyclerView
        homeTwoAdapter = new HomeTwoAdapter(this, null);
        recyclerviewXunjiantwo.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewXunjiantwo.setAdapter(homeTwoAdapter);

        // Inflated without being attached to a parent; the adapter takes it as the view shown for
        // an empty list.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        homeTwoAdapter.setEmptyView(emptyView);

        refreshLayoutXunjiantwo.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // A refresh always goes back to the first page, so onSuccess replaces the list
                // instead of appending.
                page = 1;

                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);

                // Each request gets its own presenter bound to this activity as the view.
                xunJianPersenter = new XunJianPersenter(XunjianTwoActivity.this);

                xunJianPersenter.getDatas(XunjianTwoActivity.this, pageBean);
            }
        });
        refreshLayoutXunjiantwo.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number moves forward before the request; an error code in the reply steps
                // it back.
                page++;

                // Example: after a refresh page is 1, so the first load-more asks for page 2 with
                // limit 10 and its rows are appended.
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);

                xunJianPersenter = new XunJianPersenter(XunjianTwoActivity.this);

                xunJianPersenter.getDatas(XunjianTwoActivity.this, pageBean);
            }
        });

    }


    @Override
    public void showProgress() {
        // The dialog is built on the first request and reused for later ones.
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
        if (refreshLayoutXunjiantwo != null) {
            refreshLayoutXunjiantwo.finishRefresh();
            // Both are ended because this one callback serves the refresh and the load-more
            // request alike.
            refreshLayoutXunjiantwo.finishLoadMore();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    public void onSuccess(InventoryBean bean) {
        // A null reply, or a code other than 403 or 500 with a null row list, changes nothing and
        // keeps the old rows.
        if (bean != null) {
            // 403 is handled as an ended session, as the toast says: stored user info is
            // overwritten with empty strings, the login screen opens and this screen closes.
            if (bean.code == 403) {
                ToastUtils.showShort(this, "登录超期或在其他设备登录");
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (bean.code == 500) {
                // 500 shows only a generic error, and the list stays as it is. A failed load-more
                // gives its page back, so the next one asks for it again.
                ToastUtils.showShort(this, getString(R.string.app_error_code));
                // Example: a failed request for page 3 sets page back to 2; page 1 is never
                // lowered, so it stays at 1.
                if (page > 1) page--;
            } else if (bean.user != null) {
                //这个是取巡检记录的值
                if (page == 1) {
                    homeTwoAdapter.setNewData(bean.user);
                } else {
                    homeTwoAdapter.addData(bean.user);
                }
                if (bean.user != null && bean.user.size() == 0) {
                    // An empty page, first or later, tells the footer there is no more data to
                    // load.
                    refreshLayoutXunjiantwo.finishLoadMoreWithNoMoreData();
                }
            }
        }

    }

    protected void setTitle() {
        setSupportActionBar(toorBar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
            // The bar's own title is hidden so only this custom TextView shows the heading.
            toolbarTitle.setText("巡检记录");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow enabled in setTitle closes the screen.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the bound view fields to null once the activity is destroyed.
        unbinder.unbind();
    }
}
