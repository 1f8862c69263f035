/*
 * Collects a written rectification note and camera photos for one hazard record, then submits them
 * through the presenter. The hazard id arrives in the launching intent. Each photo is decoded and
 * uploaded at once as a base64 data URI, and the view callback appends its returned address to
 * photoDates. The final submit sends only those addresses, as JSON, together with the text. Grid
 * taps either start the permission, camera and upload path, or open PlusImageActivity, whose
 * returned list prunes mPicList and photoDates together. Picture Uris, uploaded addresses and the
 * pending camera Uri are kept across recreation through the saved state bundle.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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
import java.util.List;
import java.util.UUID;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.adapter.GridViewAdapter;
import lormeren.kjyxgs.cn.inspection.bean.DangerUrlBean;
import lormeren.kjyxgs.cn.inspection.bean.SaveDangerreForm;
import lormeren.kjyxgs.cn.inspection.bean.SaveDangerreFormBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseBean;
import lormeren.kjyxgs.cn.inspection.bean.UploadbaseForm;
import lormeren.kjyxgs.cn.inspection.custom.AutoGridView;
import lormeren.kjyxgs.cn.inspection.mvp.SaveDangerreForm.persenter.SaveDangerreFormPersenter;
import lormeren.kjyxgs.cn.inspection.mvp.SaveDangerreForm.view.ISaveDangerreFormView;
import lormeren.kjyxgs.cn.inspection.utils.BitmapUtil;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * 隐患整改内容上报界面
 */
public class SaveDangerreFormActivity extends AppCompatActivity implements ISaveDangerreFormView{
    /**
     * The caller must match this request code in its onActivityResult; it receives RESULT_CODE
     * only after the user confirms the success dialog.
     */
    public static int REQUEST_CODE = 1002;
    public static int RESULT_CODE = 1003;
    /**整改上报按钮*/
    @BindView(R.id.zg_button_commit)
    Button zgButtonCommit;

    /**
     * Starts this screen for a result; onCreate reads the id back under "zg_id" and uses 0 when
     * the extra is absent.
     */
    public static void toActivity(Activity activity,long id){
        Intent intent = new Intent(activity,SaveDangerreFormActivity.class);
        intent.putExtra("zg_id",id);
        activity.startActivityForResult(intent,REQUEST_CODE);
    }

    private Unbinder unbinder;
    /**提交按钮*/
    @BindView(R.id.gz_button1)
    Button gzButton1;

    /**剩余字数提示*/
    @BindView(R.id.save_dangerre_form_act_tv_content_limited_to_words)
    TextView saveDangerreFormActTvContentLimitedToWords;


    /**隐患整改内容**/
    @BindView(R.id.save_dangerre_form_act_edt)
    EditText saveDangerreFormActEdt;

    @BindView(R.id.gridView)
    AutoGridView gridView;

    /** Toolbar**/
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toor_bar)
    Toolbar toorBar;

    private byte[] decode;
    /**
     * Holds only the most recent encoded photo; refreshAdapter overwrites it for each Uri.
     */
    private String imgStr;
    private UploadbaseForm uploadbaseForm;
    private SaveDangerreFormPersenter saveDangerreFormPersenter;
    private SaveDangerreForm saveDangerreForm;

    /**
     * Text length before the current edit, used by afterTextChanged to work out how many
     * characters the edit inserted.
     */
    int before_length;
    private PromptDialog mPromptDialog;

    private Context mContext;
    private ProgressDialog mProgressDialog;

    /**
     * Target the camera writes to; takePhoto sets it before launching the camera and
     * onActivityResult reads it back, so it must survive recreation.
     */
    private Uri mUri;
    private GridViewAdapter mGridViewAddImgAdapter;
    private RxPermissions rxPermission;
    /**
     * Request code for the camera result, kept distinct from 10, which is used for the image
     * viewer.
     */
    private int REQUEST_TAKE_PHOTO_CODE = 200;

    private long id;
    /**
     * Uploaded photo addresses in the order the upload callbacks arrive; this list, not mPicList,
     * is what gets submitted.
     */
    private List<DangerUrlBean> photoDates = new ArrayList<>();
    /**
     * Maximum number of characters in the note; cursor records where the latest edit started, set
     * in onTextChanged.
     */
    int limit = 500;
    int cursor = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_dangerre_form);
        mContext = this;
        mPromptDialog = new PromptDialog(this);
        unbinder = ButterKnife.bind(this);
        // mUri, mPicList and photoDates are saved in onSaveInstanceState. The activity can be
        // recreated while the camera app is in front, and the photo result still needs the target
        // Uri; the pictures shown keep their uploaded addresses.
        if (savedInstanceState != null){
            String uriString = savedInstanceState.getString("mUri");
            if (uriString != null)
                mUri = Uri.parse(uriString);
            ArrayList<String> stringArrayList = savedInstanceState.getStringArrayList("mPicList");
            Uri uri;
            for (int i = 0; i < stringArrayList.size(); i++) {
                uri = Uri.parse(stringArrayList.get(i));
                mPicList.add(uri);
            }
            photoDates.addAll(Arrays.asList(new Gson().fromJson(savedInstanceState.getString("photoDates"), DangerUrlBean[].class)));
        }
        setTitle();
        rxPermission = new RxPermissions(this);
        id = getIntent().getLongExtra("zg_id",0);
        saveDangerreFormPersenter = new SaveDangerreFormPersenter(this);
        saveDangerreForm = new SaveDangerreForm();
        saveDangerreFormActEdt.addTextChangedListener(new TextWatcher(){
           //EditText监听器
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
               before_length = s.length();
                saveDangerreFormActTvContentLimitedToWords.setText("剩余" + start + "字");
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cursor = start;
                // Remaining count, e.g. 500 - 120 typed = 380; during an over-long paste it is
                // briefly negative until afterTextChanged trims the text.
                int num = limit - s.length();
                saveDangerreFormActTvContentLimitedToWords.setText("剩余" + num + "字");
            }

            public void afterTextChanged(Editable s) {
                int length;
                length = s.length();
                // Trims only the part of the latest insertion that exceeds the limit. Example: 498
                // characters with 5 pasted at cursor 10 gives length 503, overflow 3, delta 5 and
                // start 12, so characters 12 to 15 (the last three pasted) are removed and 500
                // remain.
                if (length > limit){
                    int overflow = length - limit;
                    int delta = length - before_length;
                    int start = cursor + (delta - overflow);
                    s = s.delete(start, cursor+delta);
                    // setText fires this watcher again, but the text is now at the limit so this
                    // branch is not re-entered; setSelection places the caret right after the kept
                    // part of the insertion.
                    saveDangerreFormActEdt.setText(s.toString());
                    ToastUtils.showLong(SaveDangerreFormActivity.this,"输入的内容的长度不得超过500个字符哦！");
                    saveDangerreFormActEdt.setSelection(start);
                }
            }
        });

        gzButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting needs non-empty text and at least one uploaded address; a photo shown
                // in the grid whose upload has not come back yet does not count.
                if (TextUtils.isEmpty(saveDangerreFormActEdt.getText().toString())){
                    ToastUtils.showLong(mContext,"请填整改说明");
                    return;
                }
                saveDangerreForm.setReformContent(saveDangerreFormActEdt.getText().toString());
                saveDangerreForm.setDangerId(id);
                if (photoDates.size() > 0){
                    // Photos are sent as one JSON array string of DangerUrlBean entries.
                    saveDangerreForm.setScenePhotos(new Gson().toJson(photoDates));
                    if (saveDangerreFormPersenter!=null)
                        saveDangerreFormPersenter.setData(mContext,saveDangerreForm);
                }else {
                    ToastUtils.showLong(mContext,"请先上传图片");

                }
            }
        });
        initGridView();
    }

    /**
     * 初始化相关布局
     */
    private void initGridView() {
        // mPicList is handed to the adapter; this activity later mutates that list and calls
        // notifyDataSetChanged on the adapter to refresh the grid.
        mGridViewAddImgAdapter = new GridViewAdapter(mContext, mPicList);
        gridView.setAdapter(mGridViewAddImgAdapter); //最多添加三张图片
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds the string copy of the Uris on every tap so that PlusImageActivity
                // receives the current list.
                mPicListUriToString.clear();
                for (int i = 0; i < mPicList.size(); i++) {
                    mPicListUriToString.add(mPicList.get(i).toString());
                }
                // The last child starts the permission and camera path, unless three pictures are
                // already held; in that case it is previewed like any other cell.
                if (position == parent.getChildCount() - 1){
                    if (mPicList.size() == 3){
                        viewPluImg(position);
                    }else {
                        //启动打开相机进行拍照等权限
                        initPermission();
                    }
                }else {
                    viewPluImg(position);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The camera wrote the photo to mUri, so the returned intent data is not used; that single
        // Uri goes through decoding and upload.
        if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_PHOTO_CODE) {
            List<Uri> uris = new ArrayList<>();
            uris.add(mUri);
            refreshAdapter(uris);
        }else if (requestCode == 10 && resultCode == PlusImageActivity.RESULT_IMG_LIST){//刷新图片选择
            // The viewer returns the surviving pictures as Uri strings under "img_list".
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("img_list");
            ArrayList<Uri> uriArrayList = new ArrayList<>();
            for (int i = 0; i < stringArrayListExtra.size(); i++) {
                uriArrayList.add(Uri.parse(stringArrayListExtra.get(i)));
            }
            // The uploaded addresses are in the grid's order: drop those of the deleted photos.
            for (int i = Math.min(mPicList.size(), photoDates.size()) - 1; i >= 0; i--) {
                if (!stringArrayListExtra.contains(mPicList.get(i).toString())) photoDates.remove(i);
            }
            // The grid list is replaced wholesale with the viewer's list after the pruning above,
            // which still needs the old order.
            mPicList.clear();
            mPicList.addAll(uriArrayList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    private ArrayList<Uri> mPicList = new ArrayList<>();
    private ArrayList<String> mPicListUriToString = new ArrayList<>();
    private ArrayList<String> savedInstanceStateList= new ArrayList<>();
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null when no capture has started; onCreate checks for that before parsing.
        outState.putString("mUri", mUri == null ? null : mUri.toString());
        // The buffer is reused across saves, so it is cleared first to avoid duplicating entries.
        savedInstanceStateList.clear();
        for (int i = 0; i < mPicList.size(); i++) {
            savedInstanceStateList.add(mPicList.get(i).toString());
        }
        outState.putStringArrayList("mPicList", savedInstanceStateList);
        outState.putString("photoDates", new Gson().toJson(photoDates));
    }

    /**
     * 请求权限
     */
    private void initPermission() {
        // All three permissions are requested together; RxPermissions emits one Boolean that is
        // true only when every one of them is granted.
        rxPermission.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            takePhoto();
                        } else {
                            Toast.makeText(mContext, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //Camera：
    private void takePhoto() {
        // Each capture gets a new random file name in the app's external Pictures directory, so
        // earlier photos are not overwritten.
        File file = getPhotoFile(UUID.randomUUID().toString().replaceAll("_","") + ".jpg");
        // getPhotoFile returns null when the app's external files directory is unavailable.
        if (file == null) {
            Toast.makeText(mContext, "存储不可用，无法拍照", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (!file.getParentFile().exists())
            file.getParentFile().mkdirs();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            mUri = FileProvider.getUriForFile(mContext, "com.example.admin.custmerviewapplication", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
        } else {
            mUri = Uri.fromFile(file);
        }
        // The camera saves the full image at mUri instead of returning it in the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO_CODE);
    }

    public File getPhotoFile(String fileName) {
        File externalFilesDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (externalFilesDir == null) {
            return null;
        }
        return new File(externalFilesDir, fileName);
    }

    /**
     * Opens the viewer at the tapped index; its result comes back with request code 10.
     */
    private void viewPluImg(int position){
        Intent intent = new Intent(mContext, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list",mPicListUriToString);
        intent.putExtra("position",position);
        startActivityForResult(intent,10);
    }

    private void refreshAdapter(List<Uri> uris) {
        for (Uri uri : uris) {
            try {
                // A Uri that decodes to null is skipped without a message.
                Bitmap bm = BitmapUtil.getBitmapFromUri(this, uri);
                if (null == bm) continue;
                imgStr = BitmapUtil.bitmapToBase64(bm);
                // The picture appears in the grid before its upload succeeds; its address is added
                // only in onPhotoSubmitSuccess.
                mPicList.add(uri);
                mGridViewAddImgAdapter.notifyDataSetChanged();
                uploadbaseForm = new UploadbaseForm();
                // Strips carriage returns and newlines that the Base64 encoding may insert, so the
                // data URI stays one line; the prefix declares png whatever the source format.
                String imgs = imgStr.replaceAll("\r|\n*","");
                uploadbaseForm.setBase64Img("data:image/png;base64,"+imgs);
                uploadbaseForm.setOriginalName("aa.png");
                if (saveDangerreFormPersenter!=null)
                    saveDangerreFormPersenter.submitPhoto(this,uploadbaseForm);
            } catch (IOException e) {
                // An unreadable photo is skipped, and the loop carries on with the next Uri.
                e.printStackTrace();
                ToastUtils.showLong(mContext, "照片读取失败，请重新拍照");
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind sets every bound view field to null, so nothing may touch those views after this.
        unbinder.unbind();
    }

    @Override
    public void showProgress() {
        // A single dialog is created lazily and reused on later calls.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.loading));
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    @Override
    public void onSuccess(SaveDangerreFormBean bean) {
        if (bean != null) {
            // 403 means the session is no longer valid: the saved user info is overwritten with
            // empty strings, LoginActivity opens and this screen finishes.
            if (bean.code == 403) {
                Toast.makeText(this, "登录超期或在其他设备登录", Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(this, "", "", "");
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            } else if (bean.code == 500) {
                if (bean.msg != null) {
                    PromptButton promptButton = new PromptButton("确定", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {

                        }
                    });
                    promptButton.setTextColor(Color.parseColor("#DAA520"));
                    promptButton.setFocusBacColor(Color.parseColor("#FAFAD2"));
                    promptButton.setDelyClick(true);

                    PromptButton cancelButton = new PromptButton("取消", new PromptButtonListener() {
                        @Override
                        public void onClick(PromptButton button) {
                        }
                    });
                    mPromptDialog.showWarnAlert(bean.msg,
                            cancelButton, promptButton);
                }
            } else {
                // Any other code counts as success; only the confirm button sets RESULT_CODE and
                // finishes, while cancel keeps the screen open.
                PromptButton promptButton = new PromptButton("确定", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        Intent intent = new Intent();
                        setResult(RESULT_CODE, intent);
                        finish();
                    }
                });
                promptButton.setTextColor(Color.parseColor("#DAA520"));
                promptButton.setFocusBacColor(Color.parseColor("#FAFAD2"));
                promptButton.setDelyClick(true);

                PromptButton cancelButton = new PromptButton("取消", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                    }
                });
                mPromptDialog.showWarnAlert("数据提交成功！",
                        cancelButton, promptButton);

            }
        }
    }

    @Override
    public void onPhotoSubmitSuccess(UploadbaseBean bean) {
        // Appends the returned address; its position follows callback arrival, and the pruning in
        // onActivityResult relies on that matching the grid order.
        DangerUrlBean photoDate = new DangerUrlBean();
        photoDate.setDangerPhotoUrl(bean.imageUrl);
        photoDates.add(photoDate);
    }


    /**
     * Uses the custom toolbar as the action bar, hides its built-in title in favour of
     * toolbarTitle, and shows the up arrow handled in onOptionsItemSelected.
     */
    protected void setTitle() {
        //绑定标题并且开启返回按钮
        setSupportActionBar(toorBar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("隐患整改内容上报");
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes without setting a result, so the caller never receives
            // RESULT_CODE this way.
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
