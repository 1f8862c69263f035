/*
 * Screen for reporting a hidden danger against one risk item. It shows the risk details passed in
 * the launching intent, then collects a danger grade from a two-item spinner, content text capped
 * at 500 characters, and up to three camera photos. Each photo is base64-encoded and uploaded as
 * soon as it is taken, and onPhotoSubmitSuccess stores the returned address in photoDates, which
 * must be non-empty before submission. A successful submission either sends an inspection record
 * (result 1) when riskInspectionCycle is non-zero or shows a dialog before finishing. mUri,
 * mPicList and photoDates are written in onSaveInstanceState and restored at the start of
 * onCreate, so they survive recreation while the camera is open.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.GridViewAdapter;
import lormeren.kjyxgs.cn.inspection.bean.DangerUrlBean;
import lormeren.kjyxgs.cn.inspection.bean.GetRiskListByEqidBean;
import lormeren.kjyxgs.cn.inspection.bean.SavehidDendangerBean;
import lormeren.kjyxgs.cn.inspection.bean.SavehidDendangerForm;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveinSpctForm;
import lormeren.kjyxgs.cn.inspection.bean.SpinnerBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseForm;
import lormeren.kjyxgs.cn.inspection.mvp.getRiskListByEqid.persenter.GetRiskListByEqidPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.getRiskListByEqid.view.GetRiskListByEqidView;
import lormeren.kjyxgs.cn.inspection.mvp.savehiddendanger.ISavehidDendangerView;
import lormeren.kjyxgs.cn.inspection.mvp.savehiddendanger.SavehidDendangerPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.uploadbase.persenter.UploadbasePersenter;
import lormeren.kjyxgs.cn.inspection.popup.YinHuanChosePopup;
import lormeren.kjyxgs.cn.inspection.utils.BitmapUtil;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class SavehidDendangerActivity extends AppCompatActivity implements ISavehidDendangerView ,GetRiskListByEqidView{

    @BindView(R.id.riskAddr_TechnologyName)
    TextView riskAddrTechnologyNameTv;
    @BindView(R.id.risk_name)
    TextView riskNameTv;
    @BindView(R.id.controls_tv)
    TextView controlsTv;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.danger_Content)
    EditText dangerContent;
    @BindView(R.id.spinner_simple)
    NiceSpinner dangerGradeSpinner;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.feedback_act_tv_content_limited_to_words)
    TextView feedbackActTvContentLimitedToWords;
    @BindView(R.id.gridView)
    GridView gridView;

    /**
     * Holds the base64 text of the most recently decoded photo; it is overwritten for every photo
     * in refreshAdapter.
     */
    private String imgStr;
    private Unbinder unbinder;
    private RxPermissions rxPermission;
    /**
     * Output location handed to the camera; onActivityResult reads the photo from here, so it is
     * saved in the bundle in case the activity is recreated while the camera is in front.
     */
    private Uri mUri;
    private byte[] decode;
    private GridViewAdapter mGridViewAddImgAdapter;
    private Context mContext;
    /**
     * Request code that onActivityResult compares against to recognise a camera result.
     */
    private int  REQUEST_TAKE_PHOTO_CODE =200;
    private Bitmap bm = null;
    private final static int REQUEST_PERMISSION_CODE = 101;
    /**
     * Risk id from the intent extra "id", defaulting to 0, sent as riskId in both the
     * hidden-danger form and the inspection form.
     */
    private long id;
    private String riskAddrTechnologyName;
    private String controls;
    private  String riskName;
    private String riskEquipmentPostName;
    /**
     * A value of 0, which is also the default when the extra is missing, makes a successful
     * submission skip the inspection record and show a dialog instead.
     */
    private int riskInspectionCycle;

    /**
     * limit is the maximum content length; cursor and before_length are captured in the
     * TextWatcher callbacks so afterTextChanged can locate the inserted text.
     */
    int limit = 500;
    int cursor = 0; // 光标位置
    int before_length; // 改变前的长度
    private SavehidDendangerForm savehidDendangerForm;
    private SavehidDendangerPersenter savehidDendangerPersenter;
    private YinHuanChosePopup yinHuanChosePopup;
    private UploadbasePersenter uploadbasePersenter;
    private UploadbaseForm uploadbaseForm;
    private UploadbaseBean uploadbaseBean;
    private Intent riskid;
    //九宫格图片Lsit集合
    private ArrayList<Uri> mPicList = new ArrayList<>();
    //图片Uri的字符串形式，传给预览界面
    private ArrayList<String> mPicListUriToString = new ArrayList<>();
    /**
     * Scratch list cleared and refilled on every save, so entries never accumulate across saves.
     */
    private ArrayList<String> savedInstanceStateList = new ArrayList<>();
    private ProgressDialog mProgressDialog;

    //已上传图片的地址
    private List<DangerUrlBean> photoDates = new ArrayList<>();
    private SaveinSpctForm saveinSpctForm;
    //默认选中的隐患等级ID
    private int mDangerGrade_select_id ;
    private String dangerGrade_select_str;
    private GetRiskListByEqidPersenter getRiskListByEqidPersenter;

    /**
     * 关于隐患等级
     * 一般隐患 id为1
     * 重大隐患 id为2
     */
    List<String> spinnerData =new LinkedList<>(Arrays.asList("一般隐患"
            ,"重大隐患"
    ));
    /**
     * Backs the spinner adapter: id 1 for an ordinary danger and id 2 for a major one, matching
     * the grades described above.
     */
    List<SpinnerBean> spinnerList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_savehid_dendanger);
        getRiskListByEqidPersenter =new GetRiskListByEqidPersenter(this);
        //恢复相机图片
        if (savedInstanceState != null) {
            // onSaveInstanceState always writes "mPicList" and "photoDates" but writes "mUri" only
            // when it was set, so only the URI is null-checked here.
            String uriString = savedInstanceState.getString("mUri");
            if (uriString != null) {
                mUri = Uri.parse(uriString);
            }
            ArrayList<String> savedPicList =savedInstanceState.getStringArrayList("mPicList");
            for(int i=0;i<savedPicList.size();i++){
                mPicList.add(Uri.parse(savedPicList.get(i)));
            }
            //恢复已上传图片的地址
            photoDates.addAll(Arrays.asList(new Gson().fromJson(savedInstanceState.getString("photoDates"), DangerUrlBean[].class)));
        }

        mContext=SavehidDendangerActivity.this;
        rxPermission = new RxPermissions(this);
        // Binding must happen before setTitle and the setText calls below, which all use bound
        // views.
        unbinder = ButterKnife.bind(this);
        setTitle();
        //接收传过来的数据
        id = getIntent().getLongExtra("id", 0);
       //来源名字
        riskAddrTechnologyName = getIntent().getStringExtra("riskAddrTechnologyName");
        //岗位名称
        riskEquipmentPostName =getIntent().getStringExtra("riskEquipmentPostName");
        //风险名称
        riskName =getIntent().getStringExtra("riskName");
        //风险管控措施
        controls =getIntent().getStringExtra("controls");
        //风险巡查周期
        riskInspectionCycle=getIntent().getIntExtra("riskInspectionCycle",0);

        // Missing source or post names are replaced by a placeholder so the label never shows
        // "null".
        if(null==riskAddrTechnologyName){
            riskAddrTechnologyName="未设置";
        }
        if(null==riskEquipmentPostName){
            riskEquipmentPostName="未设置";
        }
        // Only the label prefix is coloured; a source "A" with post "B" shows the label followed
        // by "A-B".
        riskAddrTechnologyNameTv.setText(Html.fromHtml("<font color='#4251D7'>风险来源："+"</font>"+riskAddrTechnologyName+"-"+riskEquipmentPostName));

        riskNameTv.setText(Html.fromHtml(riskName==null?"<font color='#4251D7'>风险名称："+"</font>"+"未设置":"<font color='#4251D7'>风险名称："+"</font>"+riskName));
        controlsTv.setText(Html.fromHtml(controls==null?"<font color='#4251D7'>管控措施："+"</font>"+"未设置":"<font color='#4251D7'>管控措施："+"</font>"+controls));
        savehidDendangerPersenter=new SavehidDendangerPersenter(this);
        savehidDendangerForm=new SavehidDendangerForm();
        uploadbasePersenter =new UploadbasePersenter( this);
        uploadbaseForm=new UploadbaseForm();
        //数据填充
        spinnerList.add(new SpinnerBean(1,"一般隐患"));
        spinnerList.add(new SpinnerBean(2,"重大隐患"));
        ArrayAdapter<SpinnerBean> adapter =new ArrayAdapter<SpinnerBean>(this,android.R.layout.simple_spinner_item,spinnerList);
        dangerGradeSpinner.setAdapter(adapter);
        //设置默认值
        mDangerGrade_select_id= ((SpinnerBean)dangerGradeSpinner.getSelectedItem()).getId();
        dangerGrade_select_str=((SpinnerBean)dangerGradeSpinner.getSelectedItem()).getName();

        dangerGradeSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {



            }
        });
        //隐患内容输入框
        dangerContent.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the length before the edit; afterTextChanged uses it to work out how
                // many characters the edit added.
                before_length = s.length();
                feedbackActTvContentLimitedToWords.setText("剩余" + start + "字");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //这里主要是计算输入的字符数
                cursor = start;
                // Shows the remaining allowance, e.g. 480 characters typed leaves 500 - 480 = 20.
                int length = limit - s.length();
                feedbackActTvContentLimitedToWords.setText("剩余" + length + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Trims only the overflow from the inserted text. E.g. before_length 498 and a
                // 5-character paste at cursor 10: length 503, del 3, added 5, so characters 12 to
                // 15 are removed and the first two pasted characters stay. The setText call fires
                // the watcher again, but the length is then 500, so this branch does not run a
                // second time.
                if (length > limit) {
                    int del = length - limit;
                    int added = length - before_length;
                    int editStart = cursor + (added - del);
                    int editEnd = cursor + added;
                    Editable editable = s.delete(editStart, editEnd);//删除超过的字符串
                    dangerContent.setText(editable.toString());//设置最大输入字符串（以截断多余的字符串）
                    Toast.makeText(SavehidDendangerActivity.this, "输入的内容的长度不得超过500个字符哦！", Toast.LENGTH_SHORT).show();
                    dangerContent.setSelection(editStart);//设置光标位置
                }
            }
        });
        //提交隐患
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both spinner items have positive ids, so the grade check passes for either one.
                if(((SpinnerBean)dangerGradeSpinner.getSelectedItem()).getId()>0){
                    savehidDendangerForm.setDangerGrade(((SpinnerBean)dangerGradeSpinner.getSelectedItem()).getId());
                }else {
                    ToastUtils.showLong(SavehidDendangerActivity.this,"请选择隐患级别");

                    return;
                }

                // Content is required; an empty box stops submission with a toast before anything
                // is sent.
                if(TextUtils.isEmpty(dangerContent.getText().toString())){
                   ToastUtils.showLong(SavehidDendangerActivity.this,"请填写隐患内容");
                    return;

                }else {
                    savehidDendangerForm.setDangerContent(dangerContent.getText().toString());
                }
                savehidDendangerForm.setRiskId(id);
                //当上传的图片大于0时候

                if (photoDates.size()>0){
                    savehidDendangerForm.setScenePhotos(new Gson().toJson(photoDates));
                }else {
                    ToastUtils.showLong(SavehidDendangerActivity.this,"请先上传图片");
                    return;
                }

                // Sends the form; the presenter reports back through the ISavehidDendangerView
                // progress and success callbacks.
                savehidDendangerPersenter.setData(SavehidDendangerActivity.this,savehidDendangerForm);
            }
        });

        //初始化九宫格
        initGridView();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Uris are stored as strings and photoDates as a Gson JSON array, the formats onCreate
        // parses back.
        super.onSaveInstanceState(outState);
        //Activity销毁时，保存数据
        if (mUri != null) {
            outState.putString("mUri",mUri.toString());
        }
        savedInstanceStateList.clear();
        for(int i= 0;i<mPicList.size();i++){
            savedInstanceStateList.add(mPicList.get(i).toString());
        }

        outState.putStringArrayList("mPicList",savedInstanceStateList);
        outState.putString("photoDates", new Gson().toJson(photoDates));

    }
    /**
     * 初始化九宫格
     */
    private void  initGridView(){
        // The adapter is given the mPicList instance itself, so every change to that list must be
        // followed by notifyDataSetChanged.
        mGridViewAddImgAdapter = new GridViewAdapter(mContext, mPicList);
        gridView.setAdapter(mGridViewAddImgAdapter);

        //设置GrideView的点击事件监听
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //清空 集合就不会把之前的数据保留从而溢出
                mPicListUriToString.clear();
                //现在集合中的对象全部转成String
                for (int i = 0; i < mPicList.size(); i++) {
                    mPicListUriToString.add(mPicList.get(i).toString());
                }
                //点击的是最后一个条目时添加图片
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() == 3) {
                        //已达最大数量
                        viewPluImg(position);

                    } else {
                        //添加图片
                        initPermission();

                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera returns RESULT_OK without the image in the intent, so the photo is read from
        // mUri, which was set before the camera was launched.
        if (resultCode == RESULT_OK) {
            //取出得到的照片呈现出来
            if (requestCode == REQUEST_TAKE_PHOTO_CODE){
                List<Uri> uris = new ArrayList<Uri>();
                uris.add(mUri);
                refreshAdapter(uris);

            }
        }
        //九宫格点击大图传递过来的数据
        if (requestCode == 10 && resultCode == PlusImageActivity.RESULT_IMG_LIST) {
            ArrayList<String> selectedImgList = data.getStringArrayListExtra("img_list");
            ArrayList<Uri> newPicList = new ArrayList<Uri>();

            for(int i=0 ;i<selectedImgList.size();i++){
                newPicList.add(Uri.parse(selectedImgList.get(i)));
            }

            // The uploaded addresses are in the grid's order: drop those of the deleted photos.
            for (int i = Math.min(mPicList.size(), photoDates.size()) - 1; i >= 0; i--) {
                // Going backwards keeps lower indices valid while removing. E.g. grid [a,b,c] with
                // addresses [u1,u2,u3] and kept [a,c]: i=2 keeps, i=1 removes u2, i=0 keeps,
                // leaving [u1,u3].
                if (!selectedImgList.contains(mPicList.get(i).toString())) photoDates.remove(i);
            }
            //现在就动态刷新九宫格
            mPicList.clear();
            // The grid list is replaced by the preview's list, and the shared adapter is then
            // refreshed.
            mPicList.addAll(newPicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }
    //高版本权限获取
    private void initPermission() {
        //获取摄像头权限
        rxPermission.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // RxPermissions emits a single combined result, true only when camera,
                        // write and read storage are all granted.
                        if (granted){
                            //调用相机的方法
                            takePhoto();
                        }else{
                            Toast.makeText(SavehidDendangerActivity.this, "未授权权限，部分功能不能使用",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    //调用相机
    private void takePhoto() {
        //用于保存调用相机拍照后所生成的文件
        File imagePath = getPhotoFile(UUID.randomUUID().toString().replaceAll("_", "") + ".jpg");
        // getPhotoFile returns null when app-specific external storage is not available.
        if (imagePath == null) {
            Toast.makeText(SavehidDendangerActivity.this, "存储不可用，无法拍照", Toast.LENGTH_SHORT).show();
            return;
        }
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Creates the pictures directory if needed so the camera can write the file.
        if (!imagePath.getParentFile().exists()) imagePath.getParentFile().mkdirs();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            mUri = FileProvider.getUriForFile(this, "com.example.admin.custmerviewapplication", imagePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            mUri = Uri.fromFile(imagePath);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO_CODE);
    }
    /**
     * Builds a path inside the app-specific external Pictures directory, or returns null when that
     * directory is unavailable.
     */
    public File getPhotoFile(String fileName) {
        File externalFilesDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (externalFilesDir == null) {
            return null;
        }
        return new File(externalFilesDir, fileName);
    }
    //跳转到预览界面
    private void viewPluImg(int position) {
        // Passes the string list built in the grid click handler together with the tapped
        // position; the result comes back with request code 10.
        Intent intent = new Intent(mContext, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicListUriToString);
        intent.putExtra("position", position);
        startActivityForResult(intent,10);
    }

    //刷新适配器数据,
    private void refreshAdapter(List<Uri> picPaths) {
        //把图片添加到数据源，刷新gridView并上传图片

        for (Uri imagePath : picPaths) {


            //获取uri地址文件
            try {
                // A null bitmap skips the photo without adding it to the grid or uploading it.
                Bitmap bitmap = BitmapUtil.getBitmapFromUri(SavehidDendangerActivity.this,imagePath);
                if(bitmap!=null){
                    imgStr =BitmapUtil.bitmapToBase64(bitmap);
                    // The photo appears in the grid before its upload finishes; its address is
                    // appended to photoDates later, in onPhotoSubmitSuccess.
                    mPicList.add(imagePath);
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                    // Carriage returns and newlines are removed from the base64 text, which is
                    // then prefixed as a PNG data URI.
                    uploadbaseForm.setBase64Img("data:image/png;base64,"+imgStr.replaceAll("\r|\n*", ""));
                    uploadbaseForm.setOriginalName("aa.png");
                    // Each photo starts its own upload, reusing the single uploadbaseForm
                    // instance.
                    uploadbasePersenter.setDatas(this,uploadbaseForm);
                }

            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showLong(SavehidDendangerActivity.this, "照片读取失败，请重新拍照");
            }
        }


    }

    @Override
    public void onsetSuccess(SaveinSpctBean saveinSpctBean) {
        //返回的数据不为空时
        if(saveinSpctBean!=null){
            //错误信息
            if(saveinSpctBean.code==403){
                // Code 403 clears the stored user info with empty strings, opens the login screen
                // and closes this one.
                Toast.makeText(SavehidDendangerActivity.this,getString(R.string.login_out_tioma_or_other_login_text), Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(SavehidDendangerActivity.this, "", "", "");
                startActivity(new Intent(SavehidDendangerActivity.this, LoginActivity.class));
                finish();
            }
            else if(saveinSpctBean.code==500){
                    //提交失败
                    Toast.makeText(SavehidDendangerActivity.this,saveinSpctBean.msg, Toast.LENGTH_SHORT).show();
            } else {
                // Any code other than 403 or 500 counts as success: RESULT_OK is returned to the
                // caller and the screen closes.
                Toast.makeText(SavehidDendangerActivity.this,"上报成功!", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK,new Intent());
                finish();
            }
        }
    }

    @Override
    public void ISavehidDendangerViewshowProgress() {
        // The dialog is created on first use and reused for later requests.
        if(mProgressDialog==null){
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void ISavehidDendangerViewhideProgress() {
        if(mProgressDialog!=null)
            mProgressDialog.dismiss();
    }

    @Override
    public void ISavehidDendangerViewonSuccess(SavehidDendangerBean savehidDendangerBean) {
        //返回的数据不为空时
        if(savehidDendangerBean!=null){
            //错误信息
            if(savehidDendangerBean.code==403){
                Toast.makeText(SavehidDendangerActivity.this,getString(R.string.login_out_tioma_or_other_login_text), Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(SavehidDendangerActivity.this, "", "", "");
                startActivity(new Intent(SavehidDendangerActivity.this, LoginActivity.class));
                finish();
            }
            else if(savehidDendangerBean.code==500){
                //提交失败
                Toast.makeText(SavehidDendangerActivity.this,getString(R.string.app_error_code), Toast.LENGTH_SHORT).show();
            } else {
                // With an inspection cycle set, an inspection record with result 1 is sent for the
                // same risk id, and this screen stays open while that request runs.
                if(riskInspectionCycle!=0){
                    saveinSpctForm=new SaveinSpctForm();
                    saveinSpctForm.setRiskId(id);
                    saveinSpctForm.setInspectionResult(1);
                    getRiskListByEqidPersenter.request(this,saveinSpctForm);

                }else {
                    // Without a cycle the danger is already saved; the dialog's button returns
                    // RESULT_OK and closes the screen.
                    AlertDialog.Builder builder =new AlertDialog.Builder(this);
                    builder.setTitle("提示：");
                    builder.setMessage("隐患已成功提交，但无法保存巡检记录，请尽快设置检查周期！");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setResult(RESULT_OK,new Intent());
                            finish();
                        }
                    });
                    builder.create().show();

                }
            }
        }
    }

    @Override
    public void onPhotoSubmitSuccess(UploadbaseBean uploadbaseBean) {
        // Addresses are appended in the order upload responses arrive, which the pruning in
        // onActivityResult treats as grid order.
        DangerUrlBean dangerUrlBean =new DangerUrlBean();
        dangerUrlBean.setDangerPhotoUrl(uploadbaseBean.imageUrl);
        photoDates.add(dangerUrlBean);
    }

    /**
     * Progress callbacks for the risk-list view do nothing; only the hidden-danger callbacks show
     * the dialog.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * The risk-list response is ignored here.
     */
    @Override
    public void onSuccess(GetRiskListByEqidBean getRiskListByEqidBean) {
    }
    //设置标题栏
    protected void setTitle() {
            // The bound toolbar becomes the action bar; its default title is hidden and the custom
            // title view is set instead.
            setSupportActionBar(toorBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);//设置默认的Title不显示Activity的label属性
            toolbarTitle.setText("隐患上报");
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here, by closing the screen; other items go to
        // the superclass.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings created in onCreate.
        unbinder.unbind();
    }
}
