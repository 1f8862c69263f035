/*
 * Turns a photo of a QR code into an equipment id and moves on to that equipment's risks. The
 * camera permission is requested when the screen opens and on each button tap; when it is granted,
 * takePhoto creates a new file and hands its Uri to the camera app. onActivityResult decodes the
 * code from that file with ZXing, deletes the file, takes the trailing digits of the text as the
 * id, stores the id and opens the next screen. mPhotoFile is the state shared by these steps, and
 * it is saved across a restart so the result can still find the picture.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.utils.BitmapUtil;
import lormeren.kjyxgs.cn.inspection.utils.SharedPreferencesUtils;

/**
 * Scans the QR code of a post/equipment: the camera app takes a picture, the QR code in it is
 * decoded, and the equipment id it holds is stored in the preferences as "sao_id" (a Long) for
 * GetRiskListByEqidActivity, which is opened next. A picture without a readable code leaves this
 * screen open for another try.
 */
public class ScanActivity extends AppCompatActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    @BindView(R.id.scan_act_take_photo_btn)
    Button scanActTakePhotoBtn;
    /**
     * Lets onActivityResult pick out the camera's answer from any other result.
     */
    private static final int REQUEST_TAKE_PHOTO_CODE = 200;
    /**
     * The digits at the end of the code's text are the equipment id (a bare id or an address
     * ending in the id).
     */
    private static final Pattern ID_PATTERN = Pattern.compile("(\\d+)\\s*$");
    /**
     * Created for this activity in onCreate, before the first initPermission call.
     */
    private RxPermissions rxPermission;
    /**
     * The file the camera app writes the picture into.
     */
    private File mPhotoFile;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        unbinder = ButterKnife.bind(this);
        rxPermission = new RxPermissions(this);
        setTitle();
        scanActTakePhotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap asks for the permission again, and the camera opens once the request
                // answers granted.
                initPermission();
            }
        });
        // A saved path means the camera was already launched before the restart, so it is not
        // started a second time.
        if (savedInstanceState != null && savedInstanceState.getString("mPhotoFile") != null) {
            // The camera app may have pushed this screen out of memory while it ran.
            mPhotoFile = new File(savedInstanceState.getString("mPhotoFile"));
        } else {
            // On a fresh start the camera flow begins without a tap.
            initPermission();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPhotoFile != null) {
            // Only the path is saved, and onCreate rebuilds the File from it.
            outState.putString("mPhotoFile", mPhotoFile.getAbsolutePath());
        }
    }

    private void initPermission() {
        rxPermission.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            takePhoto();
                        } else {
                            // The button stays available, so the user can tap it to ask for the
                            // permission again.
                            Toast.makeText(ScanActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    //调用相机
    private void takePhoto() {
        File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available; no file is
        // created then, and mPhotoFile keeps its earlier value.
        if (externalFilesDir == null) {
            Toast.makeText(this, "无法保存照片", Toast.LENGTH_SHORT).show();
            return;
        }
        // A random UUID with its dashes removed gives a 32-character hex name, so each shot goes
        // into a new file.
        mPhotoFile = new File(externalFilesDir, UUID.randomUUID().toString().replaceAll("-", "") + ".jpg");
        // Creates the pictures folder when it does not exist yet.
        if (!mPhotoFile.getParentFile().exists()) mPhotoFile.getParentFile().mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            uri = FileProvider.getUriForFile(this, "com.example.admin.custmerviewapplication", mPhotoFile);
            // These flags let the camera app write into the content Uri that this app owns.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(mPhotoFile);
        }
        // With EXTRA_OUTPUT set, the camera writes the full picture into mPhotoFile, and the data
        // Intent in onActivityResult is not read.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled shot, or an answer with no known file, does nothing and leaves this screen
        // open.
        if (requestCode == REQUEST_TAKE_PHOTO_CODE && resultCode == RESULT_OK && mPhotoFile != null) {
            String text = decodeQrCode(mPhotoFile);
            // The photo is removed right after decoding, whether or not a code was found, so a
            // scan that gets this far leaves no picture behind.
            mPhotoFile.delete();
            if (text == null) {
                Toast.makeText(this, "未识别到二维码，请重新拍摄", Toast.LENGTH_SHORT).show();
                return;
            }
            // For "42" or "equipment/1057 " the captured group is "42" or "1057"; "eq-12a" has no
            // digits at the end, so find() fails.
            Matcher matcher = ID_PATTERN.matcher(text);
            Long equipmentId = null;
            if (matcher.find()) {
                try {
                    // A run of digits too long for a Long, such as 20 digits, throws here and
                    // counts as no id.
                    equipmentId = Long.parseLong(matcher.group(1));
                } catch (NumberFormatException e) {
                    equipmentId = null;
                }
            }
            if (equipmentId == null) {
                Toast.makeText(this, "二维码中没有岗位/设备信息", Toast.LENGTH_SHORT).show();
                return;
            }
            // GetRiskListByEqidActivity reads it back with a Long default, so it must be a Long.
            SharedPreferencesUtils.setParam(this, "sao_id", equipmentId);
            startActivity(new Intent(this, GetRiskListByEqidActivity.class));
            // Finishing removes the scanner from the back stack, so going back from the risk list
            // does not return to it.
            finish();
        }
    }

    /**
     * Returns the text of the QR code in the picture, or null when the picture cannot be read or
     * holds no readable code.
     */
    private String decodeQrCode(File file) {
        Bitmap bitmap;
        try {
            // The picture is read as a Bitmap through a file Uri, because the decoder below works
            // on pixels rather than on the file.
            bitmap = BitmapUtil.getBitmapFromUri(this, Uri.fromFile(file));
        } catch (IOException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, so a 4000 × 3000 photo gives 12,000,000 entries.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The pixels are already copied into the array, so the bitmap's memory can be freed before
        // decoding.
        bitmap.recycle();
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER makes the reader search the image more thoroughly, at the cost of speed.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // Byte-mode content in the code is read as UTF-8 text.
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            // HybridBinarizer turns the luminance into black and white using local thresholds
            // before the QR reader looks for a code.
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    protected void setTitle() {
        setSupportActionBar(toorBar);
        //左侧添加一个默认的返回图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
            toolbarTitle.setText("扫一扫");
        }
    }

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
        unbinder.unbind();
    }
}
