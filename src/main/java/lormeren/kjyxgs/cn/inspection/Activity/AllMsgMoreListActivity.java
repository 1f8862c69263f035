/*
 * Shows one category of received messages as a paged list with pull-to-refresh and load-more. The
 * message type and title come from the launching intent; each refresh or load-more builds a fresh
 * request for one page of PAGE_LIMIT items and hands it to the presenter, which reports back
 * through showProgress, hideProgress and succeed. The page counter is the shared state: refresh
 * sets it to 1 so succeed replaces the list, load-more raises it so succeed appends, and a server
 * error on a later page lowers it again. Tapping an item opens its details by id.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.AllMsgMoreListAdapter;
import lormeren.kjyxgs.cn.inspection.bean.AllMsgMoreListRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.AllMsgMoreListResponseBody;
import lormeren.kjyxgs.cn.inspection.mvp.allmsgmorelist.AllMsgMoreListPresenter;
import lormeren.kjyxgs.cn.inspection.mvp.allmsgmorelist.AllMsgMoreListView;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class AllMsgMoreListActivity extends AppCompatActivity implements AllMsgMoreListView {
    @BindView(R.id.all_msg_more_list_act_rv)
    RecyclerView allMsgMoreListActRv;
    @BindView(R.id.all_msg_more_list_act_toolbar_title)
    TextView allMsgMoreListActToolbarTitle;
    @BindView(R.id.all_msg_more_list_act_toor_bar)
    Toolbar allMsgMoreListActToorBar;
    @BindView(R.id.all_msg_more_list_act_sml)
    SmartRefreshLayout allMsgMoreListActSml;
    /**
     * Set in onCreate and released in onDestroy; the bound widget fields hold views only between
     * those two calls.
     */
    private Unbinder mUnbinder;
    /**
     * Sent as the message type of every request; 0 when the intent has no MSGTYPE extra.
     */
    private int mMsgtype;
    /**
     * May be null; setTitle then leaves the toolbar title text as the layout has it.
     */
    private String mMsgtypename;
    private AllMsgMoreListRequestBody mAllMsgMoreListRequestBody;
    private AllMsgMoreListAdapter mAllMsgMoreListAdapter;
    private AllMsgMoreListPresenter mAllMsgMoreListPresenter;
    /**
     * One-based page of the request in flight or last loaded; 0 until the first refresh sets it to
     * 1.
     */
    private int page;
    private static final int PAGE_LIMIT = 10;
    /**
     * Created on first use in showProgress and reused afterwards.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_msg_more_list);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set; every use of the bound fields below depends on it.
        mUnbinder = ButterKnife.bind(AllMsgMoreListActivity.this);


        allMsgMoreListActSml.setRefreshHeader(new ClassicsHeader(this));//设置 Header 为 经典样式
        allMsgMoreListActSml.setRefreshFooter(new ClassicsFooter(this));//设置 Footer 为 经典样式
        allMsgMoreListActSml.autoRefresh();//自动刷新
        mMsgtype = getIntent().getIntExtra("MSGTYPE", 0);
        mMsgtypename = getIntent().getStringExtra("MSGTYPENAME");
        setTitle();
        mAllMsgMoreListPresenter = new AllMsgMoreListPresenter(this);
        // The adapter starts with no rows; the list is filled only by succeed.
        mAllMsgMoreListAdapter = new AllMsgMoreListAdapter(this, null);
        // Shown by the adapter in place of rows while its list is empty, for example before the
        // first page arrives or when page 1 comes back empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        mAllMsgMoreListAdapter.setEmptyView(emptyView);


        allMsgMoreListActRv.setLayoutManager(new LinearLayoutManager(this));
        allMsgMoreListActRv.setAdapter(mAllMsgMoreListAdapter);
        allMsgMoreListActSml.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes succeed call setNewData, so the old rows are replaced
                // rather than kept.
                page = 1;
                AllMsgMoreListRequestBody.PageBeanBean pageBeanBean = new AllMsgMoreListRequestBody.PageBeanBean();
                // A fresh request object is built each time, so nothing from the previous request
                // is carried into this one.
                mAllMsgMoreListRequestBody = new AllMsgMoreListRequestBody();
                mAllMsgMoreListRequestBody.setMsgType(mMsgtype);
                pageBeanBean.setPage(page);
                pageBeanBean.setLimit(PAGE_LIMIT);

                mAllMsgMoreListRequestBody.setPageBean(pageBeanBean);
                mAllMsgMoreListPresenter.getDatas(AllMsgMoreListActivity.this, mAllMsgMoreListRequestBody);

            }
        });
        allMsgMoreListActSml.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request is sent, e.g. from 2 to 3 for the third page;
                // succeed appends that page, and on a 500 reply moves the counter back to 2 so the
                // next load-more asks for page 3 again.
                page++;
                AllMsgMoreListRequestBody.PageBeanBean pageBeanBean = new AllMsgMoreListRequestBody.PageBeanBean();
                mAllMsgMoreListRequestBody = new AllMsgMoreListRequestBody();
                mAllMsgMoreListRequestBody.setMsgType(mMsgtype);
                pageBeanBean.setPage(page);
                pageBeanBean.setLimit(PAGE_LIMIT);
                mAllMsgMoreListRequestBody.setPageBean(pageBeanBean);
                mAllMsgMoreListPresenter.getDatas(AllMsgMoreListActivity.this, mAllMsgMoreListRequestBody);


            }
        });
        mAllMsgMoreListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's rows are MyRcvMsgBean objects, so the row at the tapped position
                // is cast to that type to read its id for the details screen.
                AllMsgMoreListResponseBody.MyRcvMsgBean myRcvMsgBean = (AllMsgMoreListResponseBody.MyRcvMsgBean) adapter.getData().get(position);
                Intent intent = new Intent(AllMsgMoreListActivity.this, MySendOutMsgDetailsActivity.class);
                intent.putExtra("MSGID", myRcvMsgBean.getId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void showProgress() {
        //载入进度条
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }

        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // The refresh or load-more ends only with its reply, so no other request starts meanwhile
        // and succeed reads the page that was asked for. After onDestroy the views are unbound.
        if (allMsgMoreListActSml != null) {
            // Both are ended because this method does not know whether a refresh or a load-more
            // was running.
            allMsgMoreListActSml.finishRefresh();
            allMsgMoreListActSml.finishLoadMore();
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void succeed(AllMsgMoreListResponseBody allMsgMoreListResponseBody) {
        // A null body leaves the list and the page counter unchanged.
        if (allMsgMoreListResponseBody != null) {
            // 403 means the session is no longer valid: the stored login is overwritten with empty
            // values, the login screen is opened and finish removes this screen from the back
            // stack.
            if (allMsgMoreListResponseBody.getCode() == 403) {
                ToastUtils.showShort(AllMsgMoreListActivity.this, "登录超期或在其他设备登录");
                UserManage.getInstance().saveUserInfo(AllMsgMoreListActivity.this, "", "", "");
                startActivity(new Intent(AllMsgMoreListActivity.this, LoginActivity.class));
                finish();
                return;
            } else if (allMsgMoreListResponseBody.getCode() == 500) {
                ToastUtils.showShort(this, getString(R.string.app_error_code));
                // Only load-more pages are rolled back; a failed page 1 keeps the counter at 1 so
                // it never drops below the first page.
                if (page > 1) page--;
                return;
            } else if (allMsgMoreListResponseBody.getMyRcvMsg() != null) {
                // page is read when the response arrives; it is the page of this reply's request.
                if (page == 1) {
                    mAllMsgMoreListAdapter.setNewData(allMsgMoreListResponseBody.getMyRcvMsg());
                } else {
                    mAllMsgMoreListAdapter.addData(allMsgMoreListResponseBody.getMyRcvMsg());
                }
                // An empty page stops load-more; a full final page of 10 rows does not, so the end
                // is only reached once a later reply comes back with no rows.
                if (allMsgMoreListResponseBody.getMyRcvMsg().size() == 0) {
                    allMsgMoreListActSml.finishLoadMoreWithNoMoreData();
                }
            }
        }


    }

    /**
     * Makes the layout's toolbar the action bar with an up arrow, hides the built-in title and
     * shows the type name in the toolbar's own TextView instead.
     */
    protected void setTitle() {
        setSupportActionBar(allMsgMoreListActToorBar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            if (mMsgtypename != null) {
                allMsgMoreListActToolbarTitle.setText(mMsgtypename);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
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
        // From here on the bound widget fields are null; unbind throws if called twice, so this
        // must remain the only call.
        mUnbinder.unbind();
    }
}
