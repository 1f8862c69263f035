/*
 * Shows the risk items of one post or equipment, identified by the id stored under "sao_id" in
 * shared preferences, and lets the user record an inspection result for each item. onCreate builds
 * a GetRiskListByEqidForm for that id and hands it to the presenter, and the loaded list arrives
 * in onSuccess, which clears the adapter and refills it. Each row has a no-hazard button, which
 * sends inspection result 0 after a confirm dialog, and two hazard buttons, which open
 * SavehidDendangerActivity with request code 1. The list is requested again for the same id after
 * a save reply that is neither 403 nor 500, and whenever a request-code-1 screen returns.
 * showProgress and hideProgress implement the view interface's progress callbacks with one
 * reusable dialog.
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

import java.util.ArrayList;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.GetRiskListByEqidBean;
import lormeren.kjyxgs.cn.inspection.bean.GetRiskListByEqidForm;
import lormeren.kjyxgs.cn.inspection.bean.HasInspectParcelable;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctForm;
import lormeren.kjyxgs.cn.inspection.mvp.getRiskListByEqid.persenter.GetRiskListByEqidPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.getRiskListByEqid.view.GetRiskListByEqidView;
import lormeren.kjyxgs.cn.inspection.project.home.risk.GetRiskListByEqidAdapter;
import lormeren.kjyxgs.cn.inspection.utils.SharedPreferencesUtils;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * 岗位/设备风险清单
 */
public class GetRiskListByEqidActivity extends AppCompatActivity implements GetRiskListByEqidView {

    /**
     * 岗位/设备风险清单  recycleView
     */
    @BindView(R.id.recyclerview_xunjiantwo222)
    RecyclerView recyclerviewXunjiantwo222;
    /**
     * onCreate turns off pull-to-refresh and auto load-more, so the list reloads only through
     * explicit presenter requests.
     */
    @BindView(R.id.refreshLayout_xunjiantwo)
    SmartRefreshLayout refreshLayoutXunjiantwo;
    /**
     * 保存是否无隐患
     */
    private SaveinSpctForm saveinSpctForm;
    private GetRiskListByEqidAdapter getRiskListByEqidAdapter;
    /**
     * Reused by onsetSuccess for its reload; onActivityResult builds a fresh form instead.
     */
    private GetRiskListByEqidForm getRiskListByEqidForm;
    private GetRiskListByEqidPersenter getRiskListByEqidPersenter;
    /**
     * Read once in onCreate, with 0L when nothing is stored; used for every reload and passed on
     * to SavehidDendangerActivity.
     */
    private long sao_id;
    /**
     * Replaced in onCreate by the "hasInspectArray" extra, so it becomes null when the launching
     * intent has no such extra.
     */
    public ArrayList<HasInspectParcelable> hasInspect = new ArrayList<>();
    /**
     * 添加进度条
     */
    private ProgressDialog mProgressDialog;
    /**
     * Reassigned on every hazard-button click, so it and mRiskGradeName hold only the most
     * recently clicked item's values.
     */
    private Intent mIntent;
    private String mRiskGradeName;
    private int id;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_risk_list_by_eqid);
        // Binding must follow setContentView so the annotated views exist; setTitle and the
        // refresh-layout calls below read these fields.
        unbinder = ButterKnife.bind(this);
        setTitle();
        //不能刷新
        refreshLayoutXunjiantwo.setEnableRefresh(false);
        refreshLayoutXunjiantwo.setEnableAutoLoadMore(false);


        Intent intent = getIntent();
        hasInspect = intent.getParcelableArrayListExtra("hasInspectArray");

        getRiskListByEqidPersenter = new GetRiskListByEqidPersenter(this);
        // The default 0L is a Long, so the cast unboxes it; with nothing stored the list is
        // requested for equipment id 0.
        sao_id = (long) SharedPreferencesUtils.getParam(this, "sao_id", 0L);
        getRiskListByEqidForm = new GetRiskListByEqidForm();
        getRiskListByEqidForm.setEquipmentId(sao_id);
        getRiskListByEqidPersenter.setDatas(this, getRiskListByEqidForm);
        // The adapter starts with no data; rows are added only by addData in onSuccess.
        getRiskListByEqidAdapter = new GetRiskListByEqidAdapter(this, null);

        recyclerviewXunjiantwo222.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewXunjiantwo222.setAdapter(getRiskListByEqidAdapter);

        //设置空视图
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null, false);
        // The adapter shows this view while its list is empty, which includes the time after
        // onSuccess clears it.
        getRiskListByEqidAdapter.setEmptyView(emptyView);
        //列表项按钮点击
        getRiskListByEqidAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up in the adapter's current data by the clicked position, so
                // one handler serves all three buttons of every row.
                GetRiskListByEqidBean.RisklistBean item = (GetRiskListByEqidBean.RisklistBean) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.wuyinhuan:
                        // A zero inspection cycle blocks the no-hazard report: instead of a
                        // confirm dialog the user gets a notice asking for the cycle to be set,
                        // and nothing is sent.
                        if (item.riskInspectionCycle != 0){
                            AlertDialog.Builder dialog = new AlertDialog.Builder(GetRiskListByEqidActivity.this);
                            dialog.setIcon(R.mipmap.wancheng);
                            dialog.setTitle("无隐患");
                            dialog.setMessage("即将上报无隐患的巡检记录");
                            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    saveinSpctForm = new SaveinSpctForm();
                                    // Only the row's risk id and result 0 are filled in before the
                                    // form goes to the presenter's request call.
                                    saveinSpctForm.setRiskId(item.id);
                                    saveinSpctForm.setInspectionResult(0);
                                    getRiskListByEqidPersenter.request(GetRiskListByEqidActivity.this, saveinSpctForm);
                                }
                            });
                            // Cancel only closes the dialog; no form is built or sent.
                            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                            dialog.create().show();
                        }else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GetRiskListByEqidActivity.this);
                            builder.setTitle("提示：");
                            builder.setMessage("无法保存巡检记录，请尽快设置检查周期！");

                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                            builder.create().show();
                        }

                        break;
                    case R.id.youyinhuan:
                        //跳转界面，进入上报隐患界面
                        mRiskGradeName = item.riskGradeName;
                        if (mRiskGradeName == null){
                            mRiskGradeName = "未设置";
                        }
                        mIntent = new Intent(GetRiskListByEqidActivity.this, SavehidDendangerActivity.class);
                        mIntent.putExtra("id", item.id);
                        mIntent.putExtra("riskInspectionCycle", item.riskInspectionCycle);
                        mIntent.putExtra("riskAddrTechnologyName", item.riskAddrTechnologyName);
                        mIntent.putExtra("riskEquipmentPostName", item.riskEquipmentPostName);
                        mIntent.putExtra("riskName", item.riskName);
                        mIntent.putExtra("controls", item.riskMeasures);
                        mIntent.putExtra("grade", mRiskGradeName);
                        mIntent.putExtra("sao_id", sao_id);
                        // Request code 1 makes onActivityResult reload the list when this screen
                        // returns.
                        startActivityForResult(mIntent, 1);
                        break;
                    // Does exactly what the youyinhuan case does: same target screen, same extras,
                    // same request code.
                    case R.id.oneone_reporting_hidden_dangers_btn:
                        mRiskGradeName = item.riskGradeName;
                        if (mRiskGradeName == null){
                            mRiskGradeName = "未设置";
                        }
                        mIntent = new Intent(GetRiskListByEqidActivity.this, SavehidDendangerActivity.class);
                        mIntent.putExtra("id", item.id);
                        mIntent.putExtra("riskInspectionCycle", item.riskInspectionCycle);
                        mIntent.putExtra("riskAddrTechnologyName", item.riskAddrTechnologyName);
                        mIntent.putExtra("riskEquipmentPostName", item.riskEquipmentPostName);
                        mIntent.putExtra("riskName", item.riskName);
                        mIntent.putExtra("controls", item.riskMeasures);
                        mIntent.putExtra("grade", mRiskGradeName);
                        mIntent.putExtra("sao_id", sao_id);
                        startActivityForResult(mIntent, 1);
                        break;
                }
            }
        });


    }

    /***
     * 执行返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads for any result code, a cancelled return included, and builds a new local form
        // rather than reusing the field.
        if (requestCode == 1) {
            GetRiskListByEqidForm getRiskListByEqidForm = new GetRiskListByEqidForm();
            getRiskListByEqidForm.setEquipmentId(sao_id);
            getRiskListByEqidPersenter.setDatas(this, getRiskListByEqidForm);
        }
    }

    //释放资源
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the bound view fields; a second unbind throws, so this must run only once.
        unbinder.unbind();
    }

    /**
     * Must run after ButterKnife.bind because it uses toorBar and toolbarTitle; the title text is
     * set only when an action bar exists.
     */
    protected void setTitle() {
        setSupportActionBar(toorBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("岗位/设备风险清单");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in setTitle closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showProgress() {
        // The dialog is built once and reused on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    /***
     * 关闭进度条
     */
    @Override
    public void hideProgress() {
        // Does nothing until showProgress has created the dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(GetRiskListByEqidBean getRiskListByEqidBean) {

        // The old rows are cleared before the response is checked, so a null, 403 or 500 response
        // leaves the list empty and the empty view showing.
        if (null != getRiskListByEqidAdapter.getData()) {
            getRiskListByEqidAdapter.getData().clear();
            getRiskListByEqidAdapter.notifyDataSetChanged();
        }
        if (getRiskListByEqidBean == null) {
            return;
        }else {
            // On 403 the toast says the login expired or the account logged in elsewhere; the
            // stored user info is blanked, LoginActivity is started and this screen closes.
            if(getRiskListByEqidBean.code == 403){
                Toast.makeText(this, "登录超期或在其他设备登录", Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(this,"","","");
                startActivity(new Intent(this,LoginActivity.class));
                finish();
                return;
            } else if(getRiskListByEqidBean.code == 500){
                Toast.makeText(this, getString(R.string.app_error_code), Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Every code other than 403 and 500 is handled as success; a missing or empty
                // risklist shows a notice instead of rows.
                if (getRiskListByEqidBean.risklist != null && getRiskListByEqidBean.risklist.size() > 0) {
                    getRiskListByEqidAdapter.addData(getRiskListByEqidBean.risklist);
                }else {
                    ToastUtils.showLong(this,"当前岗位/设备下没有您负责的风险巡检");
                }
            }
        }
    }

    @Override
    public void onsetSuccess(SaveinSpctBean saveinSpctBean) {
        // A null reply changes nothing and triggers no reload.
        if (saveinSpctBean == null) {
            return;
        } else {
            if(saveinSpctBean.code == 403){
                Toast.makeText(this, "登录超期或在其他设备登录", Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(this,"","","");
                startActivity(new Intent(this,LoginActivity.class));
                finish();
                return;
            } else if(saveinSpctBean.code == 500){
                // On 500 the server's msg is shown and the list is not reloaded.
                ToastUtils.showLong(this, saveinSpctBean.msg);
                return;
            } else {
                // For any other code the list is fetched again with the field form.
                getRiskListByEqidForm.setEquipmentId(sao_id);
                getRiskListByEqidPersenter.setDatas(this, getRiskListByEqidForm);
            }
        }
    }
}
