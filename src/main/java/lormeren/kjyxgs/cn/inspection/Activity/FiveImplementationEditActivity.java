/*
 * Shows one hazard record passed in the launching Intent and lets the user set its rectification
 * department, person in charge, deadline, funds and measures, then submits them through the
 * presenter. onCreate binds the views, fills them from the record, turns its photo string into a
 * three-column grid and wires every picker. The department comes back through onActivityResult and
 * the person through the people-choose dialog callback. Both chosen ids are written to
 * SharedPreferences under "mDepartmentId" and "mPersonInChargeId", and the submit handler reads
 * them back from there rather than from the fields. The presenter answers through showProgress,
 * hideProgress and onSuccess; a confirmed success closes the screen with result 8888.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.HiddenDetailsImgAdapter;
import lormeren.kjyxgs.cn.inspection.bean.DangerImageUrlBean;
import lormeren.kjyxgs.cn.inspection.bean.FiveImplementationEditRequestBody;
import lormeren.kjyxgs.cn.inspection.bean.FiveImplementationEditResponseBody;
import lormeren.kjyxgs.cn.inspection.bean.FiveImplementionResponse;
import lormeren.kjyxgs.cn.inspection.dialog.FiveImplementationPeopleChooseDialog;
import lormeren.kjyxgs.cn.inspection.mvp.fiveimplementation.FiveImplementationEditPersente;
import lormeren.kjyxgs.cn.inspection.mvp.fiveimplementation.FiveImplementationEditView;
import lormeren.kjyxgs.cn.inspection.utils.AppBigDecimal;
import lormeren.kjyxgs.cn.inspection.utils.DateUtils;
import lormeren.kjyxgs.cn.inspection.utils.GsonConverter.JsonHelper;
import lormeren.kjyxgs.cn.inspection.utils.SharedPreferencesUtils;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * Implements FiveImplementationEditView so that the presenter created in onCreate with this
 * activity can drive the progress dialog and hand the server response to onSuccess.
 */
public class FiveImplementationEditActivity extends AppCompatActivity implements FiveImplementationEditView {
    @BindView(R.id.five_implementation_edit_act_toor_bar)
    Toolbar fiveImplementationEditActToorBar;
    @BindView(R.id.five_implementation_edit_act_toolbar_title)
    TextView fiveImplementationEditActToolbarTitle;
    @BindView(R.id.five_implementation_edit_act_toolbar_submit_tv)
    TextView fiveImplementationEditActToolbarSubmitTv;
    @BindView(R.id.five_implementation_edit_act_hidden_grade_tv)
    TextView fiveImplementationEditActHiddenGradeTv;
    @BindView(R.id.five_implementation_edit_act_activity_place_tv)
    TextView fiveImplementationEditActActivityPlaceTv;
    @BindView(R.id.five_implementation_edit_act_post_equipment_tv)
    TextView fiveImplementationEditActPostEquipmentTv;
    @BindView(R.id.five_implementation_edit_act_reporting_time_tv)
    TextView fiveImplementationEditActReportingTimeTv;
    @BindView(R.id.five_implementation_edit_act_risk_name_tv)
    TextView fiveImplementationEditActRiskNameTv;
    @BindView(R.id.five_implementation_edit_act_rectification_departmente_tv)
    TextView fiveImplementationEditActRectificationDepartmenteTv;
    @BindView(R.id.five_implementation_edit_act_person_in_charge_tv)
    TextView fiveImplementationEditActPersonInChargeTv;
    @BindView(R.id.five_implementation_edit_act_rectification_periode_tv)
    TextView fiveImplementationEditActRectificationPeriodeTv;
    @BindView(R.id.five_implementation_edit_act_rectification_funds_tv)
    TextView fiveImplementationEditActRectificationFundsTv;
    @BindView(R.id.five_implementation_edit_act_corrective_measures_tv)
    TextView fiveImplementationEditActCorrectiveMeasuresTv;
    /**
     * The department, person-in-charge and period "edit" views are TextViews whose input type
     * onCreate sets to TYPE_NULL, so their text changes only through the button next to each one.
     */
    @BindView(R.id.five_implementation_edit_act_rectification_departmente_edit)
    TextView fiveImplementationEditActRectificationDepartmenteEdit;
    @BindView(R.id.five_implementation_edit_act_rectification_departmente_btn)
    Button fiveImplementationEditActRectificationDepartmenteBtn;
    @BindView(R.id.five_implementation_edit_act_person_in_charge_edit)
    TextView fiveImplementationEditActPersonInChargeEdit;
    @BindView(R.id.five_implementation_edit_act_person_in_charge_btn)
    Button fiveImplementationEditActPersonInChargeBtn;
    @BindView(R.id.five_implementation_edit_act_rectification_periode_edit)
    TextView fiveImplementationEditActRectificationPeriodeEdit;
    @BindView(R.id.five_implementation_edit_act_rectification_periode_btn)
    Button fiveImplementationEditActRectificationPeriodeBtn;
    /**
     * Accepts decimal input only; the InputFilter and TextWatcher set up at the end of onCreate
     * together keep at most two digits after the point.
     */
    @BindView(R.id.five_implementation_edit_act_rectification_funds_edit)
    EditText fiveImplementationEditActRectificationFundsEdit;
    @BindView(R.id.five_implementation_edit_act_corrective_measures_edit)
    EditText fiveImplementationEditActCorrectiveMeasuresEdit;

    private Unbinder mUnbinder;
    private PromptDialog promptDialog;    //提交后弹出的提示dialog
    /**
     * Created lazily on the first showProgress call and reused after that; dismissed again in
     * hideProgress and onDestroy.
     */
    private ProgressDialog mProgressDialog;
    private FiveImplementationEditPersente mFiveImplementationEditPersente;
    private FiveImplementationPeopleChooseDialog mFiveImplementationPeopleChooseDialog;//选择负责人的dialog
    private HiddenDetailsImgAdapter mHiddenDetailsImgAdapter;//隐患详情中的图片列表
    @BindView(R.id.five_implementation_edit_act_hidden_content_tv)
    TextView fiveImplementationEditActHiddenContentTv;
    @BindView(R.id.five_implementation_edit_act_hidden_photo_rv)
    RecyclerView fiveImplementationEditActHiddenPhotoRv;
    private FiveImplementionResponse.DangersBean mDangersBean;//获取五落实详情对象
    /**
     * Each id is also stored in SharedPreferences whenever it is set, and the submit handler sends
     * the stored value, not this field.
     */
    private long mDepartmentId;//整改部门id
    private long mPersonInChargeId;//负责人id
    /**
     * Filled together with photoUrls in the same order: urls feeds the grid adapter, photoUrls is
     * handed to the image viewer.
     */
    private List<DangerImageUrlBean> urls;//隐患照片集合
    private ArrayList<String> photoUrls = new ArrayList<String>();//隐患照片集合的Url集合
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_implementation_edit);
        // Binding has to come first: every @BindView field, including the toolbar used by setTitle
        // on the next lines, is null until this call.
        mUnbinder = ButterKnife.bind(this);
        //初始化promptdialog
        promptDialog = new PromptDialog(this);
        mFiveImplementationEditPersente = new FiveImplementationEditPersente(this);
        setTitle();
        //整改部门edit设置Inputtype属性
        fiveImplementationEditActRectificationDepartmenteEdit.setInputType(InputType.TYPE_NULL);
        //整改期限设置Inputtype属性
        fiveImplementationEditActRectificationPeriodeEdit.setInputType(InputType.TYPE_NULL);
        // Like the two fields above, the person-in-charge text is closed to typing, so its value
        // can only come from the choose dialog callback.
        fiveImplementationEditActPersonInChargeEdit.setInputType(InputType.TYPE_NULL);
        mFiveImplementationPeopleChooseDialog = new FiveImplementationPeopleChooseDialog(this);
        // If the extra is absent, mDangersBean stays null: the whole display block below is
        // skipped and the submit button only shows the "id cannot be empty" toast.
        mDangersBean = getIntent().getParcelableExtra("dangersBean");//从上个界面中获取的数据
        // The adapter starts with no data; the photos are appended later with addData, and the
        // grid lays them out three per row.
        mHiddenDetailsImgAdapter = new HiddenDetailsImgAdapter(this, null);
        fiveImplementationEditActHiddenPhotoRv.setLayoutManager(new GridLayoutManager(this, 3));
        fiveImplementationEditActHiddenPhotoRv.setAdapter(mHiddenDetailsImgAdapter);
        //设置界面显示
        if (mDangersBean!=null){
            // Each label line adds its Chinese prefix to the record's value, or shows the same
            // prefix with a "not set" placeholder when the getter returns null.
            fiveImplementationEditActHiddenContentTv.setText(mDangersBean.getDangerContent()==null?"隐患内容：未设置":"隐患内容："+mDangersBean.getDangerContent());
            fiveImplementationEditActHiddenGradeTv.setText(mDangersBean.getDangerGradeName()==null?"隐患级别：未设置":"隐患级别："+mDangersBean.getDangerGradeName());
            fiveImplementationEditActActivityPlaceTv.setText(mDangersBean.getActivityPlaceName()==null?"活动/场所：未设置":"活动/场所："+mDangersBean.getActivityPlaceName());
            fiveImplementationEditActPostEquipmentTv.setText(mDangersBean.getPostEquipmentName()==null?"岗位/设备：未设置":"岗位/设备："+mDangersBean.getPostEquipmentName());
            fiveImplementationEditActReportingTimeTv.setText(mDangersBean.getReportDate()==null?"上报时间：未设置":"上报时间："+mDangersBean.getReportDate());
            fiveImplementationEditActRiskNameTv.setText(mDangersBean.getDangerRiskName()==null?"风险名称：未设置":"风险名称："+mDangersBean.getDangerRiskName());
            fiveImplementationEditActRectificationDepartmenteEdit.setText(mDangersBean.getReformDeptName()==null?"未设置":mDangersBean.getReformDeptName());
            // The record's own id is written to preferences straight away, because the submit
            // handler reads the id back from that key and would otherwise miss the value shown on
            // screen.
            mDepartmentId = mDangersBean.getReformDeptId();
            SharedPreferencesUtils.setParam(FiveImplementationEditActivity.this, "mDepartmentId", mDepartmentId);
            fiveImplementationEditActPersonInChargeEdit.setText(mDangersBean.getReformUserName()==null?"未设置":mDangersBean.getReformUserName());
            mPersonInChargeId = mDangersBean.getReformUserid();
            SharedPreferencesUtils.setParam(FiveImplementationEditActivity.this, "mPersonInChargeId", mPersonInChargeId);
            fiveImplementationEditActRectificationPeriodeEdit.setText(mDangersBean.getReformTerm()==null?"":mDangersBean.getReformTerm());
            // A capital of exactly 0.0 leaves the field empty, so the user must type an amount
            // before submitting; any other value is shown through string concatenation, so 1500
            // appears as "1500.0".
            fiveImplementationEditActRectificationFundsEdit.setText(0.0==mDangersBean.getReformCapital()?"":mDangersBean.getReformCapital()+"");
            fiveImplementationEditActCorrectiveMeasuresEdit.setText(mDangersBean.getReformStep()==null?"":mDangersBean.getReformStep());
            // The photo string is either a JSON array whose elements map to DangerImageUrlBean, or
            // a single plain URL; a null string leaves the grid empty.
            String scenePhotos = mDangersBean.getScenePhotos();//scenePhotos图片url字符串
            if (scenePhotos!=null){//判断隐患详细信息中的图片是否为null
                if (JsonHelper.isJsonArray(scenePhotos)){//判断URl是否是有效的Json数组
                    Gson gson=new Gson();
                    // The string is parsed once into a JsonArray, and Gson then converts each
                    // element into its own bean.
                    JsonArray asJsonArray = new JsonParser().parse(scenePhotos).getAsJsonArray();
                    urls = new ArrayList<>();//隐患详情中获取的隐患urls对象
                    //循环遍历所有的照片URL对象，给初始化的urls的urls集合中添加照片url集合
                    for (JsonElement jsonElement : asJsonArray) {
                        DangerImageUrlBean dangerImageUrlBean = gson.fromJson(jsonElement, DangerImageUrlBean.class);
                        urls.add(dangerImageUrlBean);
                        // photoUrls keeps the photo URLs in the same order as the adapter data, so the
                        // tapped position in viewPluImg points to the same photo in the viewer.
                        photoUrls.add(dangerImageUrlBean.getDangerPhotoUrl());
                    }
                }else {//当scenePhotos的Urlstring不是有效的Json格式数组时，即该隐患只有一张图片
                    // The whole string is used as the URL of a single photo.
                    DangerImageUrlBean dangerImageUrlBean = new DangerImageUrlBean();
                    dangerImageUrlBean.setDangerPhotoUrl(scenePhotos);
                    urls = new ArrayList<>();//隐患详情中获取的隐患urls对象
                    urls.add(dangerImageUrlBean);
                    photoUrls.add(dangerImageUrlBean.getDangerPhotoUrl());
                }
                // Appends the list to the adapter, so the grid positions match the indexes in
                // photoUrls.
                mHiddenDetailsImgAdapter.addData(urls);
            }
        }


        fiveImplementationEditActRectificationDepartmenteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 55555 is the one onActivityResult checks before it reads the chosen
                // department.
                Intent intent = new Intent(FiveImplementationEditActivity.this, TreeViewActivity.class);
                startActivityForResult(intent,55555);
            }
        });
        fiveImplementationEditActPersonInChargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示选择负责人的dialog
                mFiveImplementationPeopleChooseDialog.show();
            }
        });
        // A new picker is built on every tap, showing only year, month and day (the first three
        // type flags). The chosen date is formatted by DateUtils.format and written into the
        // period field, and the submit handler reads it from that field's text.
        fiveImplementationEditActRectificationPeriodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // “setTitleText”是标题
                TimePickerView timePickerView = new TimePickerBuilder(FiveImplementationEditActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String format = DateUtils.format(date);
                        //显示时间
                        fiveImplementationEditActRectificationPeriodeEdit.setText(format);
                    }
                }).isCenterLabel(false)
                        .setType(new boolean[]{true, true, true, false, false, false})//选中年月日
                        .setTitleText("日期选择")
                        .setBgColor(Color.parseColor("#F6F7F6"))
                        .setTitleColor(getResources().getColor(R.color.black))
                        .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                        .setCancelColor(getResources().getColor(R.color.color_33ffffff))
                        .build();
                //调用show方法显示Dialog
                timePickerView.show();

            }

        });
        //条目点击图片，跳转到查看大图界面
        mHiddenDetailsImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped adapter position is passed on unchanged and is used as the index into
                // photoUrls.
                viewPluImg(position);
            }
        });
        //监听选择负责人的dialog回调，
        mFiveImplementationPeopleChooseDialog.setOnCallbackDateListener(new FiveImplementationPeopleChooseDialog.OnCallbackDateListener() {
            @Override
            public void onCallBackDate(long personInChargeId ,String personInChargeName) {
                // A callback with a null name or an id of 0 is ignored, so the earlier choice and
                // its stored id stay in place.
                if (personInChargeName!=null&&0!=personInChargeId){
                    fiveImplementationEditActPersonInChargeEdit.setText(personInChargeName);
                    //保存
                    mPersonInChargeId = personInChargeId;
                    SharedPreferencesUtils.setParam(FiveImplementationEditActivity.this, "mPersonInChargeId", mPersonInChargeId);

                }
            }
        });
        //提交操作
        fiveImplementationEditActToolbarSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交请求服务器
                FiveImplementationEditRequestBody fiveImplementationEditRequestBody = new FiveImplementationEditRequestBody();
                // The checks are nested in the order period, funds, measures; the first blank one
                // shows its toast, and the request is only sent when all three hold non-blank
                // text.
                if (mDangersBean!=null){
                    fiveImplementationEditRequestBody.setDangerId(mDangersBean.getId());//设置隐患id
                    // Both ids are read back from preferences with a default of 0L and cast to
                    // Long; they come from the record in onCreate or from the most recent pick.
                    fiveImplementationEditRequestBody.setReformDeptId((Long) SharedPreferencesUtils.getParam(FiveImplementationEditActivity.this, "mDepartmentId", 0L));//设置整改部门id
                    fiveImplementationEditRequestBody.setReformUserID((Long) SharedPreferencesUtils.getParam(FiveImplementationEditActivity.this, "mPersonInChargeId", 0L));//整改负责人id
                    //判断整改期限是否为空
                    if (!fiveImplementationEditActRectificationPeriodeEdit.getText().toString().trim().isEmpty()){
                        fiveImplementationEditRequestBody.setReformTerm(fiveImplementationEditActRectificationPeriodeEdit.getText().toString().trim());
                        //判断整改资金额不为空
                        if (!fiveImplementationEditActRectificationFundsEdit.getText().toString().trim().isEmpty()){
                            // The trimmed text is parsed with Double.parseDouble and passed to
                            // AppBigDecimal.round with a scale of 2 before it goes into the body.
                            fiveImplementationEditRequestBody.setReformCapital(AppBigDecimal.round(Double.parseDouble(fiveImplementationEditActRectificationFundsEdit.getText().toString().trim()),2));//整改资金额
                            //判断整改措施不为空
                            if (!fiveImplementationEditActCorrectiveMeasuresEdit.getText().toString().trim().isEmpty()){
                                fiveImplementationEditRequestBody.setReformStep(fiveImplementationEditActCorrectiveMeasuresEdit.getText().toString().trim());
                                //请求服务器提交这些数据
                                mFiveImplementationEditPersente.getDatas(FiveImplementationEditActivity.this, fiveImplementationEditRequestBody);
                            }else {
                                ToastUtils.showLong(FiveImplementationEditActivity.this, "整改措施不能为空哦！");
                            }
                        }else {
                            ToastUtils.showLong(FiveImplementationEditActivity.this, "整改资金不能为空哦！");
                        }
                    }else {
                        ToastUtils.showLong(FiveImplementationEditActivity.this, "整改期限不能为空哦！");
                    }


                }else {
                    ToastUtils.showLong(FiveImplementationEditActivity.this, "隐患id不能为空哦");
                }

            }
        });
        //保证输入的数字保留在小数点后两位
        fiveImplementationEditActRectificationFundsEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Runs before each edit is applied: returning null keeps the typed text, returning a
        // CharSequence replaces it.
        fiveImplementationEditActRectificationFundsEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A point typed into an empty field becomes "0.", so the text always starts with a
                // digit, as the regex in isOnlyPointNumber requires.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                // Example: dest "3.14" gives substring ".14" of length 3, so the filter returns ""
                // and rejects the typed character, wherever the cursor is. Deleting still works,
                // because a deletion's replacement text is already empty.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});
        // Catches text that gets past the filter but fails the two-decimal regex, and removes the
        // offending character again.
        fiveImplementationEditActRectificationFundsEdit.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The cursor is recorded before any edit, because the deletion below is made
                // relative to it.
                selectionStart = fiveImplementationEditActRectificationFundsEdit.getSelectionStart();
                selectionEnd = fiveImplementationEditActRectificationFundsEdit.getSelectionEnd();
                // An empty field is left alone, since the regex needs at least one digit and would
                // reject it.
                if (!(fiveImplementationEditActRectificationFundsEdit.getText().toString().equals(""))){
                    // Example: with "1.2" typed, adding "." passes the filter (".2" has length 2)
                    // and gives "1.2.", which fails the regex, so the character just before the
                    // cursor, the second point, is deleted.
                    if (!isOnlyPointNumber(fiveImplementationEditActRectificationFundsEdit.getText().toString())){
                        ToastUtils.showLong(FiveImplementationEditActivity.this, "您输入的数字保留在小数点后两位");
                        // Kept here, as delete and setText run this watcher again.
                        int caret = selectionStart - 1;
                        editable.delete(caret, selectionEnd);
                        // setText runs this watcher again on the shortened text, which is then
                        // checked once more (and may shorten it further); it moves the cursor to
                        // the start, so the cursor is put back where the character was removed.
                        fiveImplementationEditActRectificationFundsEdit.setText(editable);
                        fiveImplementationEditActRectificationFundsEdit.setSelection(Math.min(caret, fiveImplementationEditActRectificationFundsEdit.length()));
                    }

                }
            }
        });

    }
    //正则表达式，用来匹配数字是否保留小数点后的两位数
    public static boolean isOnlyPointNumber(String number) {
        // One or more digits, an optional point, then up to two digits: "12", "12." and "12.34"
        // match, while "12.345", ".5" and "1.2.3" do not.
        String regex = "^\\d+\\.?\\d{0,2}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(number);
        return m.matches();
    }

    /**
     * Uses the bound toolbar as the action bar with an up arrow and no default title, and writes
     * the screen title into the custom title TextView instead.
     */
    protected void setTitle() {
        //设置Toolbar显示
        setSupportActionBar(fiveImplementationEditActToorBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar!=null){
            //显示返回按钮
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            //不显示默认标题
            supportActionBar.setDisplayShowTitleEnabled(false);
            //显示自定义标题
            fiveImplementationEditActToolbarTitle.setText("隐患排查五落实");
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow arrives as android.R.id.home and just closes the screen, with no result
        // set.
        switch (item.getItemId()){
            case android.R.id.home://返回
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on the department picker's request code and its RESULT_CHOOSE_DEPARTMENT
        // result; the id arrives as a string extra and is parsed with Long.parseLong before it is
        // stored in the field and in preferences.
        if (data!=null&&requestCode==55555&&resultCode==TreeViewActivity.RESULT_CHOOSE_DEPARTMENT){
            String departmentName = data.getStringExtra("choose_department");//获取的整改部门名称
            mDepartmentId = Long.parseLong(data.getStringExtra("departmentId"));//获取的整改部门id
            SharedPreferencesUtils.setParam(FiveImplementationEditActivity.this, "mDepartmentId", mDepartmentId);
            fiveImplementationEditActRectificationDepartmenteEdit.setText(departmentName);
        }
    }
    /**
     * The viewer gets the whole URL list plus the tapped index; onActivityResult does not handle
     * request code 10.
     */
    private void viewPluImg(int position) {
        //查看大图
        Intent intent = new Intent(FiveImplementationEditActivity.this, PlusImage1Activity.class);
        intent.putStringArrayListExtra("img_list", photoUrls);
        intent.putExtra("position", position);
        startActivityForResult(intent, 10);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views and dismisses any progress dialog still showing as the activity goes
        // away.
        mUnbinder.unbind();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showProgress() {
        // The dialog and its loading message are created only once, so repeated calls reuse the
        // same instance.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // The null check covers a hide before any show, when the dialog has not been created yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(FiveImplementationEditResponseBody fiveImplementationEditResponseBody) {
        if (fiveImplementationEditResponseBody != null) {
            // Saves empty user info through UserManage, opens the login screen and finishes this
            // one, so the form is not kept behind it.
            if (fiveImplementationEditResponseBody.getCode() == 403) {
                ToastUtils.showLong(this, "登录超期或在其他设备登录");
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (fiveImplementationEditResponseBody.getCode() == 500) {//提交失败
                // No dialog appears when the message is null; if one does, both of its buttons
                // only close it and the form stays open for another try.
                if (fiveImplementationEditResponseBody.getMsg() != null) {
                    PromptButton confirm = new PromptButton("确定", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {
                        }
                    });
                    confirm.setTextColor(Color.parseColor("#DAA520"));

                    confirm.setFocusBacColor(Color.parseColor("#FAFAD2"));
                    confirm.setDelyClick(true);
                    promptDialog.showWarnAlert(fiveImplementationEditResponseBody.getMsg(), new PromptButton("取消", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {
                        }
                    }), confirm);
                }
            } else {
                // The success dialog is still gated on a non-null message, although it shows fixed
                // text rather than the server's message.
                if (fiveImplementationEditResponseBody.getMsg() != null) {//提交成功
                    PromptButton confirm = new PromptButton("确定", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {
                            // Only the confirm button returns result 8888 with an empty Intent and
                            // closes the screen; cancel leaves the user on the form.
                            setResult(8888, new Intent());
                            finish();
                        }
                    });
                    confirm.setTextColor(Color.parseColor("#DAA520"));
                    confirm.setFocusBacColor(Color.parseColor("#FAFAD2"));
                    confirm.setDelyClick(true);
                    promptDialog.showWarnAlert("数据提交成功！", new PromptButton("取消", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {
                        }
                    }), confirm);

                }
            }
        }
    }
}
