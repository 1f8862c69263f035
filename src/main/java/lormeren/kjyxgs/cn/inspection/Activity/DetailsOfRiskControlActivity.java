/*
 * Shows one risk-warning item passed in the launching Intent and lets the user change its rating,
 * responsible department and person, inspection cycle, inspection count and control-measures text,
 * then sends them to the server. onCreate fills the views from the item and wires the color
 * dialog, people dialog, spinner, submit click and a 500-character watcher. Each picker writes its
 * choice into shared fields (mRiskL/mRiskS, mDepartmentId, chartUserId) that the submit click
 * later copies into a RiskControlDetailsSubmitRequest. The presenter then drives showProgress,
 * hideProgress and onSuccess, which either returns RESULT_OK and closes, shows the server message,
 * or sends the user to login.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.RiskControlDetailsSubmitRequest;
import lormeren.kjyxgs.cn.inspection.bean.RiskControlDetailsSubmitResponse;
import lormeren.kjyxgs.cn.inspection.bean.RiskWorningListBean;
import lormeren.kjyxgs.cn.inspection.bean.SpinnerBean;
import lormeren.kjyxgs.cn.inspection.dialog.ChooseColorDialog;
import lormeren.kjyxgs.cn.inspection.dialog.ChoosePeopleDialog;
import lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl.RiskControlContentSubmitPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.DetailsOfRiskControl.RiskControlContentSubmitView;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * Implements the submit view so the presenter built in onCreate can show and hide the progress
 * dialog and hand the server reply to onSuccess.
 */
public class DetailsOfRiskControlActivity extends AppCompatActivity implements RiskControlContentSubmitView {


    @BindView(R.id.risk_control_of_details_act_toor_bar)
    Toolbar riskControlOfDetailsActToorBar;
    @BindView(R.id.risk_control_of_details_act_toolbar_title)
    TextView riskControlOfDetailsActToolbarTitle;
    @BindView(R.id.risk_control_of_details_act_toolbar_submit_tv)
    TextView riskControlOfDetailsActToolbarSubmitTv;
    @BindView(R.id.risk_control_of_details_act_risk_origin_tv)
    TextView riskControlOfDetailsActRiskOriginTv;
    @BindView(R.id.risk_control_of_details_act_control_missing_item)
    TextView riskControlOfDetailsActControlMissingItem;
    @BindView(R.id.risk_control_of_details_act_the_rating_state_tv)
    TextView riskControlOfDetailsActTheRatingStateTv;
    @BindView(R.id.risk_control_of_details_act_the_rating_state_btn)
    Button riskControlOfDetailsActTheRatingStateBtn;
    @BindView(R.id.risk_control_of_details_act_department_in_charge_tv)
    TextView riskControlOfDetailsActDepartmentInChargeTv;
    @BindView(R.id.risk_control_of_details_act_department_in_charge_btn)
    Button riskControlOfDetailsActDepartmentInChargeBtn;
    @BindView(R.id.risk_control_of_details_act_chief_inspector_tv)
    TextView riskControlOfDetailsActChiefInspectorTv;
    @BindView(R.id.risk_control_of_details_act_chief_inspector_btn)
    Button riskControlOfDetailsActChiefInspectorBtn;
    @BindView(R.id.risk_control_of_details_act_polling_period_tv)
    TextView riskControlOfDetailsActPollingPeriodTv;
    @BindView(R.id.risk_control_of_details_act_polling_period_spinner)
    NiceSpinner riskControlOfDetailsActPollingPeriodSpinner;
    @BindView(R.id.risk_control_of_details_act_checking_the_number_edt)
    EditText riskControlOfDetailsActCheckingTheNumberEdt;
    @BindView(R.id.risk_control_of_details_act_controls_Content_edt)
    EditText riskControlOfDetailsActControlsContentEdt;
    @BindView(R.id.risk_control_of_details_act_limited_to_words_tv)
    TextView riskControlOfDetailsActLimitedToWordsTv;
    private Unbinder unbinder;
    /**
     * Item being edited, read from the Intent extra in onCreate; its id goes into every submit
     * request.
     */
    private RiskWorningListBean.RiskworninglistBean mRiskWorningListBean;
    private RiskControlContentSubmitPersenter mRiskControlContentSubmitPersenter;
    private ChooseColorDialog mChooseColorDialog;
    private ChoosePeopleDialog mChoosePeopleDialog;
    public static int CHOOSE_COLOR_MARK = 1;
    /**
     * Last score reported by the color dialog; only its range decides the label and color shown,
     * it is not sent.
     */
    private int mChooseColorNumber;
    /**
     * mRiskL and mRiskS start from the item, are replaced by each color-dialog callback, and are
     * sent as-is on submit.
     */
    private int mRiskL;
    private int mRiskS;
    private RiskControlDetailsSubmitRequest mRiskControlDetailsSubmitRequest;
    /**
     * Starts as the item's department and is replaced by the department picker result in
     * onActivityResult.
     */
    private long mDepartmentId;
    /**
     * Starts as the item's user and is replaced by the people dialog callback.
     */
    private long chartUserId;
    /**
     * Options for the inspection-cycle spinner; an option's index is always its id minus one.
     */
    List<SpinnerBean> list = new ArrayList<>();
    private String mInspectionCycleName;
    private int mInspectionCycleId;
    /**
     * Starts as the item's count as text; the submit click overwrites it with the count field's
     * current text before parsing.
     */
    private String mRiskInspectionTim;
    /**
     * Created on first showProgress and reused afterwards.
     */
    private ProgressDialog mProgressDialog;
    private int limit = 500; //输入框中最多输入的字符数
    private int cursor = 0;    //游标位置
    private int before_length;  //改变前字符串长度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_of_risk_control);
        unbinder = ButterKnife.bind(this);
        mRiskControlContentSubmitPersenter = new RiskControlContentSubmitPersenter(this);
        setTitle();
        // The key must match the one used by the launching screen, or the item is null and none of
        // the fields below are filled.
        mRiskWorningListBean = getIntent().getParcelableExtra("RiskWorningListBean");
        mChoosePeopleDialog = new ChoosePeopleDialog(this);
        if (mRiskWorningListBean != null) {
            mRiskL = mRiskWorningListBean.riskL;
            mRiskS = mRiskWorningListBean.riskS;
            // The dialog gets the item's current values so it opens on the existing rating.
            mChooseColorDialog = new ChooseColorDialog(this, mRiskL, mRiskS);
            mDepartmentId = mRiskWorningListBean.riskDepartment;
            chartUserId = mRiskWorningListBean.riskUser;
            mRiskInspectionTim = mRiskWorningListBean.riskInspectionTimes + "";
            if (mRiskWorningListBean.riskEquipmentPostName == null && mRiskWorningListBean.riskAddrTechnologyName == null) {
                riskControlOfDetailsActRiskOriginTv.setText("风险来源：" + "未设置");
            } else {
                riskControlOfDetailsActRiskOriginTv.setText("风险来源：" + mRiskWorningListBean.riskEquipmentPostName + "-" + mRiskWorningListBean.riskAddrTechnologyName);
            }
            riskControlOfDetailsActControlMissingItem.setText(mRiskWorningListBean.riskWarningMsg == null ? "未设置" : mRiskWorningListBean.riskWarningMsg);
            riskControlOfDetailsActTheRatingStateTv.setText(mRiskWorningListBean.riskGradeName == null ? "未评估" : mRiskWorningListBean.riskGradeName);
            // Grade codes map to colors: 1 blue-ish, 2 yellow, 3 orange, 4 red; a null name or
            // grade 0 gives grey, and any other grade keeps the view's default color.
            if (mRiskWorningListBean.getRiskGrade() == 2) {
                riskControlOfDetailsActTheRatingStateTv.setTextColor(getResources().getColor(R.color.color_FFFF00));
            } else if (mRiskWorningListBean.getRiskGrade() == 1) {
                riskControlOfDetailsActTheRatingStateTv.setTextColor(getResources().getColor(R.color.color_4DA2FD));
            } else if (mRiskWorningListBean.getRiskGrade() == 3) {
                riskControlOfDetailsActTheRatingStateTv.setTextColor(getResources().getColor(R.color.color_FFA500));
            } else if (mRiskWorningListBean.getRiskGrade() == 4) {
                riskControlOfDetailsActTheRatingStateTv.setTextColor(getResources().getColor(R.color.color_FF0000));
            } else if (mRiskWorningListBean.getRiskGradeName() == null || mRiskWorningListBean.getRiskGrade() == 0) {
                riskControlOfDetailsActTheRatingStateTv.setTextColor(getResources().getColor(R.color.color_999999));
            }
            riskControlOfDetailsActDepartmentInChargeTv.setText(mRiskWorningListBean.riskDepartmentName == null ? "未设置" : mRiskWorningListBean.riskDepartmentName);
            riskControlOfDetailsActChiefInspectorTv.setText(mRiskWorningListBean.riskUserName == null ? "未设置" : mRiskWorningListBean.riskUserName);
            // A count of 0 is shown as the placeholder, which the submit click maps back to 0, so
            // an untouched field round-trips unchanged.
            riskControlOfDetailsActCheckingTheNumberEdt.setText(mRiskWorningListBean.riskInspectionTimes == 0 ? "未设置" : mRiskWorningListBean.riskInspectionTimes + "");
            // This setText runs before the watcher is attached below, so the remaining-characters
            // label has to be computed here by hand. The placeholder is 3 characters, so
            // submitting it unchanged fails the 10-character minimum.
            riskControlOfDetailsActControlsContentEdt.setText(mRiskWorningListBean.riskMeasures == null ? "未设置" : mRiskWorningListBean.riskMeasures);
            // Counts the trimmed text, while the watcher counts untrimmed text, so leading or
            // trailing spaces make the two figures differ.
            int remainNum = limit - riskControlOfDetailsActControlsContentEdt.getText().toString().trim().length();
            riskControlOfDetailsActLimitedToWordsTv.setText("剩余" + remainNum + "字");
        }
        //设置颜色
        mChooseColorDialog.setOnCallbackDateListener(new ChooseColorDialog.OnCallbackDateListener() {
            @Override
            public void onCallBackDate(int number, int riskl, int riskS) {
                // The score picks the label: 1–4 blue, 5–12 yellow, 13–16 orange, 17–25 red; for
                // example 9 shows yellow. A score of 0 or less, or above 25, leaves the label
                // unchanged but still stores mRiskL and mRiskS.
                mRiskL = riskl;
                mRiskS = riskS;
                mChooseColorNumber = number;
                if (mChooseColorNumber > 0) {
                    if (mChooseColorNumber <= 4) {
                        riskControlOfDetailsActTheRatingStateTv.setTextColor(getResources().getColor(R.color.color_4DA2FD));
                        riskControlOfDetailsActTheRatingStateTv.setText("蓝色");
                    } else if (4 < mChooseColorNumber & mChooseColorNumber <= 12) {
                        riskControlOfDetailsActTheRatingStateTv.setTextColor(getResources().getColor(R.color.color_FFFF00));
                        riskControlOfDetailsActTheRatingStateTv.setText("黄色");
                    } else if (12 < mChooseColorNumber & mChooseColorNumber <= 16) {
                        riskControlOfDetailsActTheRatingStateTv.setTextColor(getResources().getColor(R.color.color_FFA500));
                        riskControlOfDetailsActTheRatingStateTv.setText("橙色");
                    } else if (16 < mChooseColorNumber & mChooseColorNumber <= 25) {
                        riskControlOfDetailsActTheRatingStateTv.setTextColor(getResources().getColor(R.color.color_FF0000));
                        riskControlOfDetailsActTheRatingStateTv.setText("红色");
                    }
                }
            }
        });
        //选择责任人
        mChoosePeopleDialog.setOnCallbackDateListener(new ChoosePeopleDialog.OnCallbackDateListener() {
            @Override
            public void onCallBackDate(long riskuser, String userName) {
                // Only the id is kept for the request; the name is just displayed.
                chartUserId = riskuser;
                riskControlOfDetailsActChiefInspectorTv.setText(userName);
            }
        });
        // Ids 1–5 are the cycle codes sent to the server, ordered so the switch below can select
        // index id − 1.
        list.add(new SpinnerBean(1, "天"));
        list.add(new SpinnerBean(2, "周"));
        list.add(new SpinnerBean(3, "月"));
        list.add(new SpinnerBean(4, "季度"));
        list.add(new SpinnerBean(5, "年"));
        ArrayAdapter adapter = new ArrayAdapter<SpinnerBean>(this, android.R.layout.simple_spinner_item, list);
        riskControlOfDetailsActPollingPeriodSpinner.setAdapter(adapter);
        //设置巡检周期
        if (mRiskWorningListBean != null) {
            if (mRiskWorningListBean.riskInspectionCycleName != null) {
                // Cycle code n selects index n − 1, so code 3 selects the third option. A code
                // outside 1–5 leaves the spinner's current selection.
                switch (mRiskWorningListBean.riskInspectionCycle) {
                    case 1:
                        riskControlOfDetailsActPollingPeriodSpinner.setSelectedIndex(0);
                        break;
                    case 2:
                        riskControlOfDetailsActPollingPeriodSpinner.setSelectedIndex(1);
                        break;
                    case 3:
                        riskControlOfDetailsActPollingPeriodSpinner.setSelectedIndex(2);
                        break;
                    case 4:
                        riskControlOfDetailsActPollingPeriodSpinner.setSelectedIndex(3);
                        break;
                    case 5:
                        riskControlOfDetailsActPollingPeriodSpinner.setSelectedIndex(4);
                        break;
                }
            } else {
                // Shows the placeholder text only; the selected item read just below is still one
                // of the five options.
                riskControlOfDetailsActPollingPeriodSpinner.setText("未设置");
            }
        }
        // The cycle id and name of the initial selection; submit reads the selection again.
        mInspectionCycleId = ((SpinnerBean) riskControlOfDetailsActPollingPeriodSpinner.getSelectedItem()).getId();
        mInspectionCycleName = ((SpinnerBean) riskControlOfDetailsActPollingPeriodSpinner.getSelectedItem()).getName();
        riskControlOfDetailsActToolbarSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field may hold typed digits, the placeholder, or empty text; all three are
                // handled by the parse below.
                mRiskInspectionTim = riskControlOfDetailsActCheckingTheNumberEdt.getText().toString();
                mInspectionCycleId = ((SpinnerBean) riskControlOfDetailsActPollingPeriodSpinner.getSelectedItem()).getId();
                // An empty count field or its placeholder "未设置" sends 0, no count; other text
                // must be a whole number.
                int times;
                try {
                    times = TextUtils.isEmpty(mRiskInspectionTim) || "未设置".equals(mRiskInspectionTim) ? 0 : Integer.parseInt(mRiskInspectionTim);
                } catch (NumberFormatException e) {
                    ToastUtils.showLong(DetailsOfRiskControlActivity.this, "次数只能填写整数哦！");
                    return;
                }
                // Non-empty measures must pass the length check first. Empty measures skip it and
                // are sent as an empty string. Both branches fill the same request fields.
                if (!TextUtils.isEmpty(riskControlOfDetailsActControlsContentEdt.getText().toString())) {
                    // Counts raw characters including spaces, so ten spaces pass this check.
                    if (riskControlOfDetailsActControlsContentEdt.getText().toString().length() < 10) {
                        ToastUtils.showLong(DetailsOfRiskControlActivity.this, "管控措施的内容长度不得少于10个字符哦！");
                        return;
                    }
                    // The request is rebuilt on every click, so a second submit sends the current
                    // values, not earlier ones.
                    mRiskControlDetailsSubmitRequest = new RiskControlDetailsSubmitRequest();
                    mRiskControlDetailsSubmitRequest.setRiskId(mRiskWorningListBean.id);
                    mRiskControlDetailsSubmitRequest.setRiskL(mRiskL);
                    mRiskControlDetailsSubmitRequest.setRiskS(mRiskS);
                    mRiskControlDetailsSubmitRequest.setChartDeptId(mDepartmentId);
                    mRiskControlDetailsSubmitRequest.setChartUserId(chartUserId);
                    mRiskControlDetailsSubmitRequest.setRiskInspectionCycle(mInspectionCycleId);
                    mRiskControlDetailsSubmitRequest.setRiskInspectionTimes(times);
                    mRiskControlDetailsSubmitRequest.setControlMeasures(riskControlOfDetailsActControlsContentEdt.getText().toString());
                    // The reply arrives in onSuccess, with progress shown and hidden by the
                    // presenter through this view.
                    mRiskControlContentSubmitPersenter.getDatas(DetailsOfRiskControlActivity.this, mRiskControlDetailsSubmitRequest);
                } else {
                    mRiskControlDetailsSubmitRequest = new RiskControlDetailsSubmitRequest();
                    mRiskControlDetailsSubmitRequest.setRiskId(mRiskWorningListBean.id);
                    mRiskControlDetailsSubmitRequest.setChartDeptId(mDepartmentId);
                    mRiskControlDetailsSubmitRequest.setChartUserId(chartUserId);
                    mRiskControlDetailsSubmitRequest.setRiskInspectionCycle(mInspectionCycleId);
                    mRiskControlDetailsSubmitRequest.setRiskInspectionTimes(times);
                    mRiskControlDetailsSubmitRequest.setControlMeasures(riskControlOfDetailsActControlsContentEdt.getText().toString());
                    mRiskControlDetailsSubmitRequest.setRiskL(mRiskL);
                    mRiskControlDetailsSubmitRequest.setRiskS(mRiskS);
                    mRiskControlContentSubmitPersenter.getDatas(DetailsOfRiskControlActivity.this, mRiskControlDetailsSubmitRequest);
                }
            }
        });
        riskControlOfDetailsActControlsContentEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // start is where the edit begins, so cursor plus the inserted length marks the end
                // of newly typed or pasted text.
                cursor = start;   //记录光标
                // Length before this edit; afterTextChanged compares it with the new length to
                // find how much was inserted.
                before_length = s.length();
                int remainNum = limit - before_length;
                riskControlOfDetailsActLimitedToWordsTv.setText("剩余" + remainNum + "字");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cursor = start;   //记录光标
                // Can briefly show a negative number when a paste overshoots the limit;
                // afterTextChanged then trims the text and the label is recomputed.
                int remainNum = limit - s.length();
                riskControlOfDetailsActLimitedToWordsTv.setText("剩余" + remainNum + "字");

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: 498 characters, 5 pasted at position 100 gives len 503. keep = 100 + (5
                // − 3) = 102, and characters 102–105 are deleted, leaving exactly 500 with 2 of
                // the 5 pasted characters kept.
                int len = editable.length();
                if (len > limit) {
                    // Kept before delete and setText, which run this watcher again and overwrite
                    // cursor and before_length.
                    int keep = cursor + (len - before_length - (len - limit));
                    // 删除超出上限的新输入部分
                    Editable edit = editable.delete(keep, cursor + (len - before_length));
                    // setText runs the watcher again, but the new length equals the limit, so this
                    // branch is not entered a second time.
                    riskControlOfDetailsActControlsContentEdt.setText(edit.toString() + "");
                    ToastUtils.showLong(DetailsOfRiskControlActivity.this, "输入的内容的长度不得超过" + limit + "个字符哦！");
                    // Places the caret just after the kept part of the insertion.
                    riskControlOfDetailsActControlsContentEdt.setSelection(keep);
                }
            }
        });
    }

    protected void setTitle() {
        // The toolbar must be installed as the action bar before getSupportActionBar can return
        // it; the home arrow is handled in onOptionsItemSelected.
        setSupportActionBar(riskControlOfDetailsActToorBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);  //决定工具栏上是否显示标题。
            riskControlOfDetailsActToolbarTitle.setText("风险管控详情（修改）");

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and simply closes the screen without
        // a result.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Request code 100 matches the department picker started in onViewClicked; both it and
            // the result code must match before any extras are read.
            if (requestCode == 100 && resultCode == TreeViewActivity.RESULT_CHOOSE_DEPARTMENT) {
                String departmentName = data.getStringExtra("choose_department");
                // The id comes back as a string extra and is parsed to a long; it replaces the
                // department that the next submit will send.
                mDepartmentId = Long.parseLong(data.getStringExtra("departmentId"));
                riskControlOfDetailsActDepartmentInChargeTv.setText(departmentName);
            }
        }
    }

    @OnClick({R.id.risk_control_of_details_act_the_rating_state_btn, R.id.risk_control_of_details_act_department_in_charge_btn, R.id.risk_control_of_details_act_chief_inspector_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.risk_control_of_details_act_the_rating_state_btn:
                // Opens on the rating values passed in when the dialog was built; a choice comes
                // back through the callback set in onCreate.
                mChooseColorDialog.show();
                break;
            case R.id.risk_control_of_details_act_department_in_charge_btn:
                // The result is handled in onActivityResult under request code 100.
                startActivityForResult(new Intent(this, TreeViewActivity.class), 100);
                break;
            case R.id.risk_control_of_details_act_chief_inspector_btn:
                // The dialog is normally created in onCreate; this branch builds a fresh one
                // without the callback set there, so a choice made in it does not reach
                // chartUserId.
                if (mChoosePeopleDialog != null) {
                    mChoosePeopleDialog.show();
                } else {
                    mChoosePeopleDialog = new ChoosePeopleDialog(this);
                    mChoosePeopleDialog.show();
                }

                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate; bound views must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void showProgress() {
        // A single dialog is created once and reused across submits.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Guards against a hide call arriving before any showProgress created the dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(RiskControlDetailsSubmitResponse bean) {
        // A null reply is ignored, so the screen stays open with no message.
        if (bean != null) {
            if (bean.getCode() == 403) {
                ToastUtils.showLong(this, getString(R.string.login_out_tioma_or_other_login_text));
                // Overwrites the saved user info before opening login, so the expired session is
                // not reused.
                UserManage.getInstance().saveUserInfo(DetailsOfRiskControlActivity.this, "", "", "");
                startActivity(new Intent(DetailsOfRiskControlActivity.this, LoginActivity.class));
                finish();
            } else if (bean.getCode() == 500) {
                // Code 500 keeps the screen open so the user can correct and submit again.
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                ToastUtils.showLong(this, "数据提交成功");
                // Any other code counts as success, and RESULT_OK tells the calling screen the
                // item changed.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

}
