/*
 * Shows the list of risk points for a post and lets the user report each one as hazard-free or
 * open a hazard report for it. onCreate binds the views, asks the presenter for the list and sets
 * up the list adapter. The presenter answers through navigationToMain with the list and through
 * onsetSuccess after a no-hazard record is sent; a successful save leads to another load.
 * Returning from the report screen under request code 2 also reloads the list. Reply code 403
 * clears the stored login and opens the login screen, and code 500 shows an error toast.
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

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.PostListBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctForm;
import lormeren.kjyxgs.cn.inspection.mvp.postlist.IPostListView;
import lormeren.kjyxgs.cn.inspection.mvp.postlist.PostListPersenter;
import lormeren.kjyxgs.cn.inspection.project.home.risk.PostListAdapter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * Implements IPostListView so that the presenter can drive the progress dialog and deliver both
 * kinds of reply to this activity.
 */
public class GangWeiActivity extends AppCompatActivity implements IPostListView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created on the first showProgress call and reused for every later load.
     */
    private ProgressDialog mProgressDialog;
    private PostListAdapter postListAdapter;
    private Intent mIntent;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    private Unbinder unbinder;
    /**
     * Holds the grade of the last tapped item, or a placeholder label when the item has none; each
     * tap overwrites it.
     */
    private String mRiskGradeName;
    private PostListPersenter postListPersenter;
    /**
     * Rebuilt on every no-hazard confirmation; it carries only the risk id and the result flag.
     */
    private SaveinSpctForm saveinSpctForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gaozhi_activity);
        // Binding must follow setContentView, because the views are looked up in the content that
        // was just set. setTitle uses toorBar and toolbarTitle, so it must come after binding.
        unbinder = ButterKnife.bind(this);
        setTitle();
        postListPersenter = new PostListPersenter(this);
        // The load is requested before postListAdapter exists, so navigationToMain relies on the
        // reply arriving later. A reply delivered inside this call would find the adapter still
        // null.
        postListPersenter.getDatas(GangWeiActivity.this);
        // Pull-to-refresh and auto load-more are both turned off, so reloads come from the
        // presenter calls in this class rather than from gestures.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        // Given a null list, BaseQuickAdapter starts with an empty list of its own, so getData()
        // can later be checked, cleared and appended to.
        postListAdapter = new PostListAdapter(this, null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows this view while its data is empty. That includes the wait for the
        // first reply and the state after a 403 or 500 reply, because those replies clear the list
        // first.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        postListAdapter.setEmptyView(emptyView);
        recyclerview.setAdapter(postListAdapter);
        postListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // position indexes the adapter's current data, so item is the row whose child view
                // was tapped; the switch then picks the action by that child's id.
                final PostListBean.RiskList item = (PostListBean.RiskList) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.post_list_report_bt_yes_danger: //有隐患
                        mRiskGradeName = item.getRiskGradeName();
                        if (mRiskGradeName == null) {
                            mRiskGradeName = "未设置";
                        }
                        // The extras carry the risk id, inspection cycle, area, post, risk name,
                        // control measures and grade to the report screen. Request code 2 makes
                        // onActivityResult reload the list when that screen returns.
                        Intent toOneAty = new Intent(GangWeiActivity.this, SavehidDendangerActivity.class);
                        toOneAty.putExtra("id", item.getId()); //风险点id
                        toOneAty.putExtra("riskInspectionCycle", item.getRiskInspectionCycle()); //检查周期
                        toOneAty.putExtra("riskAddrTechnologyName", item.getRiskAddrTechnologyName()); //区域
                        toOneAty.putExtra("riskEquipmentPostName", item.getRiskEquipmentPostName()); //岗位
                        toOneAty.putExtra("riskName", item.getRiskName()); //风险点
                        toOneAty.putExtra("controls", item.getRiskMeasures()); //管控措施
                        toOneAty.putExtra("grade", mRiskGradeName); //层级
                        startActivityForResult(toOneAty, 2);
                        break;
                    case R.id.post_list_report_bt_no_danger: //上报无隐患
                        // A cycle of 0 blocks the no-hazard report: the user is instead told to
                        // set the cycle, and nothing is sent.
                        if (item.getRiskInspectionCycle() != 0) {
                            AlertDialog.Builder no = new AlertDialog.Builder(GangWeiActivity.this);
                            no.setIcon(R.mipmap.wancheng);
                            no.setTitle("无隐患");
                            no.setMessage("即将上报无隐患的巡检记录");
                            no.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //无隐患，上报
                                    saveinSpctForm = new SaveinSpctForm();
                                    // Only the risk id and result 0 are set. The presenter sends
                                    // this form and answers through onsetSuccess.
                                    saveinSpctForm.setRiskId(item.getId());
                                    saveinSpctForm.setInspectionResult(0); //无隐患
                                    postListPersenter.request(GangWeiActivity.this, saveinSpctForm);
                                }
                            });
                            // Cancel only closes the dialog, so no record is sent.
                            no.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            no.create().show();
                        } else {
                            AlertDialog.Builder no = new AlertDialog.Builder(GangWeiActivity.this);
                            no.setTitle("提示：");
                            no.setMessage("无法保存巡检记录，请尽快设置检查周期！");
                            no.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            no.create().show();
                        }
                        break;
                    case R.id.post_list_reporting_hidden_dangers_btn://立即上报
                        mRiskGradeName = item.getRiskGradeName();
                        if (mRiskGradeName == null) {
                            mRiskGradeName = "未设置";
                        }
                        // Same extras and request code as the hazard button above, but the intent
                        // is kept in the mIntent field instead of a local.
                        mIntent = new Intent(GangWeiActivity.this, SavehidDendangerActivity.class);
                        mIntent.putExtra("id", item.getId()); //风险点id
                        mIntent.putExtra("riskInspectionCycle", item.getRiskInspectionCycle()); //检查周期
                        mIntent.putExtra("riskAddrTechnologyName", item.getRiskAddrTechnologyName()); //区域
                        mIntent.putExtra("riskEquipmentPostName", item.getRiskEquipmentPostName()); //岗位
                        mIntent.putExtra("riskName", item.getRiskName()); //风险点
                        mIntent.putExtra("controls", item.getRiskMeasures()); //管控措施
                        mIntent.putExtra("grade", mRiskGradeName); //层级
                        startActivityForResult(mIntent, 2);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 2 is handled, and the reload runs whatever resultCode comes back,
        // including when the report screen is left without saving.
        if (requestCode == 2) {
            //刷新列表
            if (postListPersenter != null) {
                postListPersenter.getDatas(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound views; a second call would throw, so this must run exactly once
        // per bind.
        unbinder.unbind();
    }

    @Override
    public void showProgress() {
        // The dialog is built on the first call only; later calls just show it again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Does nothing if showProgress was never called.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void navigationToMain(PostListBean postlistBean) {
        // A null reply is ignored, and the rows already on screen stay.
        if (postlistBean != null) {
            // Existing rows are cleared before the code is checked. A list of 5 rows followed by a
            // 500 reply ends empty with the error toast. A reply with any other code and 3 risks
            // shows exactly those 3 rows, not 8.
            if (postListAdapter.getData().size() > 0) {
                postListAdapter.getData().clear();
                postListAdapter.notifyDataSetChanged();
            }
            if (postlistBean.getCode() == 403) {
                ToastUtils.showShort(this, "登录超期或在其他设备登录");
                // Empty strings replace the stored user info. finish then removes this screen, so
                // pressing back from the login screen does not return here.
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (postlistBean.getCode() == 500) {
                ToastUtils.showShort(this, getString(R.string.app_error_code));
            } else {
                // Any code other than 403 and 500 counts as success; a null risk list leaves the
                // list empty.
                if (postlistBean.getRisklist() != null) {
                    postListAdapter.addData(postlistBean.getRisklist());
                }
            }
        }
    }

    @Override
    public void onsetSuccess(SaveinSpctBean responseData) {
        if (responseData != null) {
            // code and msg are read as plain fields. This 403 path matches the one in
            // navigationToMain but calls Toast directly.
            if (responseData.code == 403) {
                Toast.makeText(GangWeiActivity.this, "登录超期或在其他设备登录", Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(GangWeiActivity.this, "", "", "");
                startActivity(new Intent(GangWeiActivity.this, LoginActivity.class));
                finish();
            } else if (responseData.code == 500) {
                // Unlike the list reply, this shows the server's own msg, as a long toast.
                ToastUtils.showLong(GangWeiActivity.this, responseData.msg);
            } else {
                //刷新数据
                if (postListPersenter != null) {
                    // A saved record triggers a full reload; its reply goes through
                    // navigationToMain and replaces all rows.
                    postListPersenter.getDatas(this);
                }
            }
        }
    }

    protected void setTitle() {
        this.setSupportActionBar(toorBar);
        ActionBar actionBar = this.getSupportActionBar();
        // The up arrow and title text are set only when the toolbar actually became the action
        // bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("岗位清单");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the up arrow enabled in setTitle; selecting it simply finishes
            // this screen.
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
