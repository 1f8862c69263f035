/*
 * Shows a paged, pull-to-refresh list of hazards and lets the user open a rectification entry
 * screen for one, or pick a person to carry out its fix. onCreate wires up the refresh layout, the
 * adapter and the people-picker dialog. Each refresh or load-more builds a DangerFrom query and
 * hands it to the presenter, which reports back through onSuccess, onSubmitFiveImplementersSuccess
 * and the progress methods. The fields page and dangerId are shared state: page tells onSuccess
 * whether to replace or append rows, and dangerId carries the tapped row into the dialog callback.
 * A 403 code in either response clears the saved user and opens LoginActivity, and a 500 code with
 * a message shows a warning dialog.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.MyChargedangersAdapter;
import lormeren.kjyxgs.cn.inspection.bean.DangerFrom;
import lormeren.kjyxgs.cn.inspection.bean.EditFiveImplementersRequest;
import lormeren.kjyxgs.cn.inspection.bean.EditFiveImplementersResponse;
import lormeren.kjyxgs.cn.inspection.bean.MychargedangersBean;
import lormeren.kjyxgs.cn.inspection.bean.PageBean;
import lormeren.kjyxgs.cn.inspection.dialog.MyChargeDangersChoosePeopleDialog;
import lormeren.kjyxgs.cn.inspection.mvp.mychargedangers.persenter.MychargedangersPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.mychargedangers.view.IMychargedangersView;
import lormeren.kjyxgs.cn.inspection.utils.DateUtils;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * 我被指派整改的隐患列表
 */

public class MychargedangersActivity extends AppCompatActivity implements IMychargedangersView {

    @BindView(R.id.recyclerview_mychar)
    RecyclerView recyclerviewMychar;
    @BindView(R.id.refreshLayout_mychar)
    SmartRefreshLayout refreshLayoutMychar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;

    /**
     * Receives this activity as its view, so its results come back through the
     * IMychargedangersView callbacks below.
     */
    private MychargedangersPersenter mychargedangersPersenter;
    /**
     * Created on the first showProgress call and reused after that.
     */
    private ProgressDialog mProgressDialog;
    private PromptDialog promptDialog;

    private Context mContext;
    /**
     * Page of the last request; it is set to 1 on refresh and incremented on each load-more, then
     * read by onSuccess to choose between replacing and appending rows.
     */
    private int page = 0;
    private MyChargedangersAdapter mychargedangersAdapter;
    private Unbinder unbinder;
    private PageBean pageBean;
    private DangerFrom dangerFrom;

    private static final int REQUEST_PERMISSION_CODE = 0x65;
    private Uri mUri;
    private int REQUEST_TAKE_PHOTO_CODE = 200;
    /**
     * Rows requested per page by both the refresh and the load-more listener.
     */
    private final int PAGE_LIMIT = 10;
    private MyChargeDangersChoosePeopleDialog mMyChargeDangersChoosePeopleDialog;

    /**
     * Id of the row whose button was tapped last; the people-picker callback reads it, so it must
     * be set before the dialog is shown.
     */
    private long dangerId;

    /**
     * Starts the screen with a plain Intent and no extras, so the list always comes from the query
     * built in onCreate.
     */
    public static void toActivity(Context context) {
        context.startActivity(new Intent(context,MychargedangersActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mychargedangers);
        // Binding must come before setTitle and the listeners, because they use the bound toolbar,
        // title and list views.
        unbinder = ButterKnife.bind(this);
        setTitle();
        mContext = this;

        promptDialog = new PromptDialog(this);
        // One dialog instance is reused for every row; the row it applies to is whatever dangerId
        // holds when it reports back.
        mMyChargeDangersChoosePeopleDialog = new MyChargeDangersChoosePeopleDialog(this);

        mychargedangersPersenter = new MychargedangersPersenter(this);
        refreshLayoutMychar.setRefreshHeader(new ClassicsHeader(this));
        refreshLayoutMychar.setRefreshFooter(new ClassicsFooter(this));
        // Starts the first load through the refresh layout rather than by calling the presenter
        // directly.
        refreshLayoutMychar.autoRefresh();
        // Starts with no data; rows arrive through setNewData or addData in onSuccess.
        mychargedangersAdapter = new MyChargedangersAdapter(this, null);
        recyclerviewMychar.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewMychar.setAdapter(mychargedangersAdapter);

        /*
         * 动画效果：
         * 1、ALPHAIN、SCALEIN、SLIDEIN_BOTTOM、SLIDEIN_LEFT、SLIDEIN_RIGHT
         */
        mychargedangersAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The adapter shows this view whenever its data list is empty, for example after a first
        // page with no hazards.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout,null,false);
        mychargedangersAdapter.setEmptyView(emptyView);
        refreshLayoutMychar.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts from page 1, which makes onSuccess replace the list
                // instead of appending to it.
                page = 1;
                dangerFrom = new DangerFrom();
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                dangerFrom.setPageBean(pageBean);
                // Same filter as load-more (grade 0, status 1, risk type 0, PAGE_LIMIT rows); only
                // the page number differs between the two listeners.
                dangerFrom.setDangerGrade(0);
                dangerFrom.setDangerStatus(1);
                dangerFrom.setRisktype(0);
                mychargedangersPersenter.getDatas(MychargedangersActivity.this, dangerFrom);
                // Ends the refresh animation as soon as the request is handed to the presenter,
                // not when its result arrives.
                refreshLayout.finishRefresh();
            }
        });

        refreshLayoutMychar.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Starting from page 1 after a refresh, two load-mores request page 2 and then
                // page 3, each with limit 10.
                page = page + 1;
                dangerFrom = new DangerFrom();
                pageBean = new PageBean();
                pageBean.setPage(page);
                pageBean.setLimit(PAGE_LIMIT);
                dangerFrom.setPageBean(pageBean);
                dangerFrom.setDangerGrade(0);
                dangerFrom.setDangerStatus(1);
                dangerFrom.setRisktype(0);
                mychargedangersPersenter.getDatas(MychargedangersActivity.this, dangerFrom);
                // As with refresh, the footer animation ends right after the request is issued.
                refreshLayout.finishLoadMore();
            }
        });

        /*dialog回调*/
        mMyChargeDangersChoosePeopleDialog.setOnCallbackDateListener(new MyChargeDangersChoosePeopleDialog.OnCallbackDateListener() {
            @Override
            public void onCallBackDate(long userId, String name) {
                // Assigns the chosen user id as the implementer of the hazard held in dangerId;
                // the name from the dialog is not sent.
                EditFiveImplementersRequest editFiveImplementersRequest = new EditFiveImplementersRequest();
               editFiveImplementersRequest.setDangerId(dangerId);
               editFiveImplementersRequest.setReformImplUserId(userId);
               mychargedangersPersenter.submitFiveImplementers(mContext,editFiveImplementersRequest);
            }
        });
        /*
          列表item事件监听：
         */
        mychargedangersAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding DangersBean rows; the tapped row's id is
                // stored before either button's action runs.
                MychargedangersBean.DangersBean dangersBean = (MychargedangersBean.DangersBean) adapter.getData().get(position);
                dangerId = dangersBean.id;
                switch (view.getId()) {

                    /*整改录入*/
                    case R.id.my_chargedabgers_item_view_reporting_rectification_content_button:
                        // Opens the rectification entry screen for this hazard; onActivityResult
                        // reloads the list when that screen's request code comes back.
                        SaveDangerreFormActivity.toActivity(MychargedangersActivity.this,dangerId);
                        break;


                    /*选择落实人*/
                    case R.id.my_chargedabgers_item_view_select_staff_button:
                        // The dialog's callback above submits the choice against the dangerId just
                        // stored.
                        mMyChargeDangersChoosePeopleDialog.show();
                        break;
                }
            }
        });
    }

    @Override
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(MychargedangersActivity.this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Guards against a hide call that comes before any show, when the dialog has not been
        // created yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(MychargedangersBean mychargedangersBean) {
        // A null response does nothing and leaves the current list unchanged.
        if (mychargedangersBean != null) {

            // 403 clears the saved user info with empty strings, opens LoginActivity and closes
            // this screen.
            if (mychargedangersBean.code == 403) {
                Toast.makeText(MychargedangersActivity.this, "登录超期或在其他设备登录", Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(MychargedangersActivity.this, "", "", "");
                startActivity(new Intent(MychargedangersActivity.this, LoginActivity.class));
                finish();
            }else if(mychargedangersBean.code == 500){
                // A 500 without a message shows nothing; with one, a warning dialog appears whose
                // two buttons have empty handlers.
                if(mychargedangersBean.msg != null){
                    PromptButton promptButton = new PromptButton("确定", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {

                        }
                    });
                    promptButton.setTextColor(Color.parseColor("#DAA520"));
                    promptButton.setFocusBacColor(Color.parseColor("#FAFAD2"));

                    promptButton.setDelyClick(true);
                    promptDialog.showWarnAlert(mychargedangersBean.msg, new PromptButton("取消", new PromptButtonListener() {
                                @Override
                                public void onClick(PromptButton button) {
                                }
                            }), promptButton);
                }
            } else {
                // Any other code is treated as success; a null dangers list leaves the screen
                // unchanged.
                if (mychargedangersBean.dangers != null) {
                    for (int i = 0 ;i < mychargedangersBean.dangers.size() ; i++) {
                        try {
                            // Each checkDate is rewritten in place from FORMAT_LONG to
                            // FORMAT_SHORT before the rows reach the adapter; a value that fails
                            // to parse is left as it was and the loop moves on.
                            String check_date = mychargedangersBean.dangers.get(i).checkDate;
                            if(check_date != null){
                                Date date = DateUtils.parse(check_date , DateUtils.FORMAT_LONG);
                                mychargedangersBean.dangers.get(i).checkDate = DateUtils.format(date , DateUtils.FORMAT_SHORT);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    // Page 1 replaces all rows and any later page appends, so a refresh discards
                    // rows added by earlier load-mores.
                    if (page == 1) {
                        mychargedangersAdapter.setNewData(mychargedangersBean.dangers);
                    } else {
                        mychargedangersAdapter.addData(mychargedangersBean.dangers);
                    }
                    // Only an empty page marks the footer as having no more data; a short but
                    // non-empty page, such as 4 rows with limit 10, still allows another
                    // load-more.
                    if (mychargedangersBean.dangers.size() == 0) {
                        refreshLayoutMychar.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }
    }

    @Override
    public void onSubmitFiveImplementersSuccess(EditFiveImplementersResponse editFiveImplementersResponse) {
        if (editFiveImplementersResponse != null) {

            // Same 403 handling as onSuccess, but the message is shown through ToastUtils as a
            // long toast.
            if (editFiveImplementersResponse.getCode() == 403) {
                ToastUtils.showLong(MychargedangersActivity.this, "登录超期或在其他设备登录");
                UserManage.getInstance().saveUserInfo(MychargedangersActivity.this, "", "", "");
                startActivity(new Intent(MychargedangersActivity.this, LoginActivity.class));
                finish();
            }else if(editFiveImplementersResponse.getCode() == 500){
                // As in onSuccess, a 500 without a message shows nothing.
                if(editFiveImplementersResponse.getMsg() != null){
                    PromptButton promptButton = new PromptButton("确定", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {

                        }
                    });
                    promptButton.setTextColor(Color.parseColor("#DAA520"));
                    promptButton.setFocusBacColor(Color.parseColor("#FAFAD2"));

                    promptButton.setDelyClick(true);
                    promptDialog.showWarnAlert(editFiveImplementersResponse.getMsg(), new PromptButton("取消", new PromptButtonListener() {
                                @Override
                                public void onClick(PromptButton button) {
                                }
                            }), promptButton);
                }
            } else {
                // Any other code counts as success; the confirm button reloads the list through
                // autoRefresh, while cancel leaves it as it is.
                PromptButton promptButton = new PromptButton("确定", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        refreshLayoutMychar.autoRefresh();
                    }
                });
                promptButton.setTextColor(Color.parseColor("#DAA520"));
                promptButton.setFocusBacColor(Color.parseColor("#FAFAD2"));

                promptButton.setDelyClick(true);
                promptDialog.showWarnAlert("已成功通知了落实人员哦！", new PromptButton("取消", new PromptButtonListener() {
                            @Override
                            public void onClick(PromptButton button) {

                            }
                        }), promptButton);

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads for this request code whatever resultCode is, and ignores data.
        if(requestCode == SaveDangerreFormActivity.REQUEST_CODE){
            refreshLayoutMychar.autoRefresh();
        }
    }
    /////////////////////toorbar////////////////////////
    protected void setTitle() {
        // Must run after ButterKnife.bind, since toorBar is null before binding.
        setSupportActionBar(toorBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow enabled here is handled in onOptionsItemSelected as android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The built-in title is hidden so the custom toolbarTitle view shows the text instead.
            actionBar.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("隐患整改");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is consumed, by closing the screen; every other id falls through to
        // the superclass.
        switch (item.getItemId()) {
            default:
                break;
            case android.R.id.home:
                finish();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private List<MychargedangersBean.DangersBean> dangerBeans = new ArrayList<>();
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields, so no view field may be touched after this call.
        unbinder.unbind();
        dangerBeans.clear();
    }
}
