/*
 * Pages through danger rows in a pull-to-refresh list, 10 per page, and sends a row that has not
 * yet been handled to an edit screen. A refresh resets page to 1 and reuses mPageBean. A load-more
 * increments page and creates a new PageBean. Both call the presenter, then end their animation at
 * once without waiting for the reply. onSuccess replaces rows on page 1, appends them on later
 * pages, and sends a 403 reply back to login. A row whose reform term is set only gets a warning
 * dialog; other rows open the edit screen for a result, and result code 8888 reloads the list.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.FiveImplementationAdapter;
import lormeren.kjyxgs.cn.inspection.bean.FiveImplementionResponse;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.mvp.fiveimplementation.FiveImplementationListPersente;
import lormeren.kjyxgs.cn.inspection.mvp.fiveimplementation.FiveImplementationListView;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class FiveImplementationActivity extends AppCompatActivity implements FiveImplementationListView {

    @BindView(R.id.five_implementation_act_toolbar_title)
    TextView fiveImplementationActToolbarTitle;
    @BindView(R.id.five_implementation_act_toolbar_submit_tv)
    TextView fiveImplementationActToolbarSubmitTv;
    @BindView(R.id.five_implementation_act_toor_bar)
    Toolbar fiveImplementationActToorBar;
    @BindView(R.id.five_implementation_act_recyclerview)
    RecyclerView fiveImplementationActRecyclerview;
    @BindView(R.id.five_implementation_act_refreshLayout)
    SmartRefreshLayout fiveImplementationActRefreshLayout;
    private FiveImplementationAdapter mFiveImplementationAdapter;
    private FiveImplementationListPersente mFiveImplementationListPersente;
    private Unbinder mUnbinder;
    /**
     * Starts at 0 and becomes 1 on the first refresh. onSuccess reads it to decide between
     * replacing and appending rows.
     */
    private int page;
    /**
     * Reused by refresh but replaced on every load-more, so after a load-more the next refresh
     * writes page 1 into the newer object.
     */
    private PageBean mPageBean;
    private Context mContext;
    private final int PAGE_LIMIT = 10;
    private ProgressDialog mProgressDialog;
    private PromptDialog promptDialog;

    /**
     * Entry point for other screens; it needs no extras.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, FiveImplementationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_implementation);
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        // Created once and reused for every warning about an already handled row.
        promptDialog = new PromptDialog(this);
        setTitle();
        mFiveImplementationListPersente = new FiveImplementationListPersente(this);
        fiveImplementationActRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        fiveImplementationActRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Starts a refresh that the listener below turns into a page-1 request.
        fiveImplementationActRefreshLayout.autoRefresh();
        mFiveImplementationAdapter = new FiveImplementationAdapter(this, null);
        fiveImplementationActRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        fiveImplementationActRecyclerview.setAdapter(mFiveImplementationAdapter);
        // Rows fade in as they are bound.
        mFiveImplementationAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //没有数据显示
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        mFiveImplementationAdapter.setEmptyView(emptyView);
        mPageBean = new PageBean();
        fiveImplementationActRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mPageBean.setPage(page);
                mPageBean.setLimit(PAGE_LIMIT);
                mFiveImplementationListPersente.getDatas(mContext, mPageBean);
                // Finished here rather than in hideProgress, which only dismisses the progress
                // dialog.
                refreshlayout.finishRefresh();
            }
        });
        fiveImplementationActRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Incremented before the request; the 500 branch in onSuccess does not change it.
                page++;
                mPageBean = new PageBean();
                mPageBean.setPage(page);
                mPageBean.setLimit(PAGE_LIMIT);
                mFiveImplementationListPersente.getDatas(mContext, mPageBean);
                refreshlayout.finishLoadMore();
            }
        });
        mFiveImplementationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every adapter row is a DangersBean.
                FiveImplementionResponse.DangersBean dangersBean = mFiveImplementationAdapter.getData().get(position);
                // A non-null reform term blocks editing: the row only gets a warning dialog with
                // an OK and a Cancel button.
                if (dangersBean.getReformTerm() != null) {
                    // Both buttons have empty listeners, so neither takes any action beyond the
                    // dialog's own handling.
                    PromptButton confirm = new PromptButton("确定", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {


                        }
                    });
                    confirm.setTextColor(Color.parseColor("#DAA520"));
                    confirm.setFocusBacColor(Color.parseColor("#FAFAD2"));
                    //点过的dialog不再响应的设置
                    confirm.setDelyClick(true);

                    PromptButton cancel = new PromptButton("取消", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {
                        }
                    });
                    promptDialog.showWarnAlert("该条隐患已落实过，不可以重复落实哦！", cancel, confirm);
                } else {
                    Intent intent = new Intent(mContext, FiveImplementationEditActivity.class);
                    intent.putExtra("dangersBean", dangersBean);
                    // Request code 7777 must match the case in onActivityResult for the list to
                    // reload after editing.
                    startActivityForResult(intent, 7777);
                }

            }
        });
    }

    protected void setTitle() {
        setSupportActionBar(fiveImplementationActToorBar);
        ActionBar actionBar = this.getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            fiveImplementationActToolbarTitle.setText("隐患排查五落实");
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields; a second unbind throws.
        mUnbinder.unbind();
    }

    @Override
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    /**
     * Only dismisses the dialog; the refresh and load-more listeners already ended their
     * animations.
     */
    @Override
    public void hideProgress() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 7777:
                // Only result code 8888 reloads from page 1; any other result, including a
                // cancelled edit, leaves the list unchanged.
                if (resultCode == 8888) {
                    fiveImplementationActRefreshLayout.autoRefresh();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(FiveImplementionResponse fiveImplementionResponses) {
        if (fiveImplementionResponses != null) {
            // 403 clears the stored user info with empty strings, opens login and finishes this
            // screen so Back does not return here.
            if (fiveImplementionResponses.getCode() == 403) {
                ToastUtils.showLong(this, "登录超期或在其他设备登录");

                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (fiveImplementionResponses.getCode() == 500) {
                // The server message is shown only when present; a 500 reply without one shows
                // nothing.
                if (fiveImplementionResponses.getMsg() != null) {
                    ToastUtils.showLong(this, fiveImplementionResponses.getMsg());
                }
            } else {
                if (fiveImplementionResponses.getDangers() != null) {
                    // Page 1 means a refresh, so the rows replace the list; any later page is
                    // appended.
                    if (page == 1) {
                        mFiveImplementationAdapter.setNewData(fiveImplementionResponses.getDangers());
                    } else {
                        mFiveImplementationAdapter.addData(fiveImplementionResponses.getDangers());
                    }
                    // Only an empty page ends load-more. With 25 rows, pages 1 to 3 return 10, 10
                    // and 5 rows, and page 4 returns 0, which shows the no-more-data footer.
                    if (fiveImplementionResponses.getDangers().size() == 0) {
                        fiveImplementationActRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }
    }
}
