/*
 * Shows a paged, pull-to-refresh list of MyinspectaskBean.UserBean rows and lets each row be
 * closed out in one of two ways. Refresh sets page to 1 and load-more raises it by one; both send
 * a MyinspectaskFrom through the presenter, whose reply arrives in navigationToMain. That method
 * replaces the list on page 1 and appends on later pages. One row button confirms and submits a
 * result of 0 through the presenter, with the reply handled in onsetSuccess. The other opens
 * SavehidDendangerActivity with request code 3. Both paths end by reloading the list from page 1.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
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
import lormeren.kjyxgs.cn.inspection.bean.MyinspectaskBean;
import lormeren.kjyxgs.cn.inspection.bean.MyinspectaskFrom;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctForm;
import lormeren.kjyxgs.cn.inspection.mvp.myinspectask.persenter.MyinsapectaskPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.myinspectask.view.IMyinsapectaskView;
import lormeren.kjyxgs.cn.inspection.project.home.risk.MyinspectaskAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class MynitaskActivity extends AppCompatActivity implements IMyinsapectaskView {
    @BindView(R.id.recyclerview_mynitask)
    RecyclerView recyclerviewMynitask;
    @BindView(R.id.refreshLayout_mynitask)
    SmartRefreshLayout refreshLayoutMynitask;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar mToorBar;
    private Unbinder unbinder;
    private MyinsapectaskPersenter myinsapectaskPersenter;
    private MyinspectaskFrom myinspectaskFrom;
    private MyinspectaskAdapter myinspectaskAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Stays 0 until the first onRefresh sets it to 1. navigationToMain reads it to choose between
     * replacing and appending, so it must match the page that was last requested.
     */
    private int page = 0;
    /**
     * Sent as the limit with every request, so each page asks for 10 rows.
     */
    private final int PAGE_LIMIT = 10;
    /**
     * Built anew on each confirmation, so no value carries over from an earlier submission.
     */
    private SaveinSpctForm saveinSpctForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mynitask);
        unbinder = ButterKnife.bind(this);
        myinsapectaskPersenter = new MyinsapectaskPersenter(this);
        myinspectaskFrom = new MyinspectaskFrom();
        refreshLayoutMynitask.setRefreshHeader(new ClassicsHeader(this));
        myinsapectaskPersenter = new MyinsapectaskPersenter(this);
        refreshLayoutMynitask.setRefreshFooter(new ClassicsFooter(this));
        // Only starts the refresh. The page request itself is sent from onRefresh in the listener
        // set further down.
        refreshLayoutMynitask.autoRefresh();
        setTitle();
        //设置适配器
        myinspectaskAdapter = new MyinspectaskAdapter(this, null);
        recyclerviewMynitask.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewMynitask.setAdapter(myinspectaskAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        myinspectaskAdapter.setEmptyView(emptyView);
        refreshLayoutMynitask.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page =1;
                myinspectaskFrom.setLimit(PAGE_LIMIT);
                myinspectaskFrom.setPage(page);
                myinsapectaskPersenter.getDatas(MynitaskActivity.this, myinspectaskFrom);
                // Closes the header as soon as the request is sent, without waiting for
                // navigationToMain.
                refreshLayout.finishRefresh();
            }
        });
        //上拉加载
        refreshLayoutMynitask.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Nothing in this activity lowers page again, so a failed load-more still moves
                // the next request one page on.
                page++;
                myinspectaskFrom.setLimit(PAGE_LIMIT);
                myinspectaskFrom.setPage(page);
                myinsapectaskPersenter.getDatas(MynitaskActivity.this, myinspectaskFrom);
                refreshLayout.finishLoadMore();
            }
        });
        //点击事件
        myinspectaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
                // Declared final so the dialog's button listener can read the tapped row after
                // this method returns.
                final MyinspectaskBean.UserBean item = (MyinspectaskBean.UserBean) adapter.getData().get(pos);
                switch (view.getId()){
                    case R.id.myinspec_task_wuyinhuan:
                        //无隐患按钮
                        AlertDialog.Builder builder = new AlertDialog.Builder(MynitaskActivity.this);
                        builder.setIcon(R.mipmap.wancheng);
                        builder.setTitle("无隐患");
                        builder.setMessage("即将上报无隐患的巡检记录");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveinSpctForm=new SaveinSpctForm();
                                saveinSpctForm.setRiskId(item.riskId);
                                // Only the risk id and a result of 0 are filled in; the
                                // presenter's reply comes back through onsetSuccess.
                                saveinSpctForm.setInspectionResult(0);
                                myinsapectaskPersenter.request(MynitaskActivity.this,saveinSpctForm);
                            }
                         });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.create().show();
                        break;
                    case R.id.myinspec_task_youyinhuan:
                        //有隐患按钮
                        Intent intent=new Intent(MynitaskActivity.this,SavehidDendangerActivity.class);
                        intent.putExtra("id",item.riskId);
                        //巡检周期
                        intent.putExtra("riskInspectionCycle",item.riskInspectionCycle);
                        //地点
                        intent.putExtra("riskAddrTechnologyName",item.placeName);
                        //设备
                        intent.putExtra("riskEquipmentPostName",item.equipmentName);
                        intent.putExtra("riskName",item.riskName);
                        intent.putExtra("controls",item.riskMeasures);
                        // onActivityResult matches this request code 3 to reload the list.
                        startActivityForResult(intent,3);
                        break;
                }
            }
        });
    }
    /**
     * Hides the action bar's own title and writes the text into the bound TextView. The up arrow
     * and the text are set only when an action bar exists.
     */
    protected void setTitle() {
        setSupportActionBar(mToorBar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            mToolbarTitle.setText("巡检任务");
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow shows because setTitle enables home-as-up, and tapping it closes the
            // screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Builds the dialog once on first use and reuses it on every later call.
     */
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
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * A null bean or null user list is ignored. Code 403 overwrites the stored user info with
     * empty values and sends the user to LoginActivity. Code 500 only shows a message. Any other
     * code fills the list: on page 1 it replaces the rows, and on page 2 with 10 rows they are
     * appended. If page 3 then comes back with 0 rows, the footer is marked as having no more
     * data.
     */
    @Override
    public void navigationToMain(MyinspectaskBean bean) {
        if (bean != null) {
            if (bean.code == 403) {
                ToastUtils.showShort(MynitaskActivity.this,"登录超期或在其他设备登录");
                UserManage.getInstance().saveUserInfo(MynitaskActivity.this, "", "","");
                startActivity(new Intent(MynitaskActivity.this, LoginActivity.class));
                finish();
            } else if (bean.code == 500){
                ToastUtils.showShort(MynitaskActivity.this,getString(R.string.app_error_code));
            } else {
                if (bean.user != null) {
                    if (page == 1) {
                        myinspectaskAdapter.setNewData(bean.user);
                    } else {
                        myinspectaskAdapter.addData(bean.user);
                    }
                    if (bean.user.size() ==0){
                        refreshLayoutMynitask.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        }
    }

    /**
     * Any code other than 403 or 500 counts as success and reloads the list from page 1, so the
     * submitted row's new state is fetched.
     */
    @Override
    public void onsetSuccess(SaveinSpctBean bean) {
        if (bean != null) {
            if (bean.code ==403){
                Toast.makeText(this, "登录超期或在其他设备登录", Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(MynitaskActivity.this, "", "","");
                startActivity(new Intent(MynitaskActivity.this, LoginActivity.class));
                finish();
            }else if (bean.code ==500){
                ToastUtils.showLong(MynitaskActivity.this,bean.msg);
            }else {
                refreshLayoutMynitask.autoRefresh();
            }
        }
    }
        @Override
        protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the request code is checked, so the list reloads even when the screen returns with
        // RESULT_CANCELED or with null data.
        if (requestCode ==3) {
            refreshLayoutMynitask.autoRefresh();
            }
        }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        unbinder.unbind();
    }
}
