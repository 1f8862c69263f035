/*
 * Shows the login form, or skips it when a user is already saved, and turns the presenters'
 * replies into navigation. onCreate binds the views, restores the stored token into
 * UserManagement, and either forwards a saved user to AliHomeActivity or wires the login button to
 * LoginPresenter. Replies arrive through the two navigationToMain overloads that LoginView and
 * VersionView require: a login reply stores the token and opens the home screen, and a version
 * reply may raise an update dialog.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.LoginBean;
import lormeren.kjyxgs.cn.inspection.bean.LoginForm;
import lormeren.kjyxgs.cn.inspection.bean.VersionFrom;
import lormeren.kjyxgs.cn.inspection.bean.VersioncheckBean;
import lormeren.kjyxgs.cn.inspection.mvp.login.LoginPresenter;
import lormeren.kjyxgs.cn.inspection.mvp.login.LoginView;
import lormeren.kjyxgs.cn.inspection.mvp.login.VersionPresenter;
import lormeren.kjyxgs.cn.inspection.mvp.login.VersionView;
import lormeren.kjyxgs.cn.inspection.utils.ChkVersionUtil;
import lormeren.kjyxgs.cn.inspection.utils.SharedPreferencesUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;
import lormeren.kjyxgs.cn.inspection.utils.UserManagement;

public class LoginActivity extends AppCompatActivity implements LoginView,VersionView {
    @BindView(R.id.login_et_mobile)
    EditText loginEtMobile;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.login_et_pwd)
    EditText loginEtPwd;
    @BindView(R.id.ck_memberpass)
    AppCompatCheckBox ckMemberpass;
    @BindView(R.id.tv_checkpass)
    TextView tvCheckpass;
    @BindView(R.id.tv_findpass)
    TextView tvFindpass;
    @BindView(R.id.login_btn_login)
    Button loginBtnLogin;
    @BindView(R.id.activity_logo)
    RelativeLayout activityLogo;
    /**
     * Built on the first showProgress and reused after that, so every request shares one dialog.
     */
    private ProgressDialog mProgressDialog;
    private Unbinder unbinder;
    private LoginPresenter loginPersenter;
    private VersionPresenter versionPersenter;//版本验证
    private VersionFrom versionFrom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
        // Binding must follow setContentView, because the lookups search the layout just set. The
        // returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        versionPersenter = new VersionPresenter(this);
        versionFrom = new VersionFrom();
        versionFrom.setVersionNo(ChkVersionUtil.getAppVersionName(this));
        // A saved user leaves this screen at once; the home screen checks the version for them.
        if (!UserManage.getInstance().hasUserInfo(LoginActivity.this)) {
            versionPersenter.getDatas(this,versionFrom);
        }
        // The token saved by an earlier successful login, or an empty string if none was saved,
        // goes into UserManagement for this run.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        UserManagement.getInstance().setToken(token);
            if (UserManage.getInstance().hasUserInfo(LoginActivity.this)) {//判断是否保存有用户名密码
            Intent intent = new Intent(LoginActivity.this, AliHomeActivity.class);
            // Only this path sets checkVersion. A fresh login in navigationToMain opens the same
            // screen without it.
            intent.putExtra("checkVersion", true);
            startActivity(intent);
            finish();
        }

        loginPersenter = new LoginPresenter(this);
        loginBtnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty username is reported first, and only then an empty password. Either
                // case stops the request.
                if (loginEtMobile.getText().toString().trim().equals("")) {
                    Toast.makeText(LoginActivity.this, "请输入用户名", Toast.LENGTH_SHORT).show();
                } else if (loginEtPwd.getText().toString().trim().equals("") || loginEtPwd.getText().length()==0) {
                    Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else {
                    //用户名和密码已填写，发送登录请求
                    LoginForm loginForm = new LoginForm();
                    loginForm.setUsername(loginEtMobile.getText().toString().trim());
                    // The username is sent trimmed but the password as typed. So " ab " passes the
                    // check above and is sent with its spaces, while a password of only spaces is
                    // refused.
                    loginForm.setPassword(loginEtPwd.getText().toString());
                    loginPersenter.getDatas(LoginActivity.this,loginForm);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.login_loading));
        }
        mProgressDialog.show();

    }

    @Override
    public void hideProgress() {
        // hideProgress can run before any showProgress, when the dialog does not exist yet.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

    }

    @Override
    public void navigationToMain(LoginBean dataBean) {
            // A null reply does nothing. Code 0 with a non-empty token logs in, and code 0 with an
            // empty token does nothing. Any other code shows the reply's message as a toast.
            if (dataBean != null) {
                if(dataBean.getCode() == 0){
                if(!dataBean.getToken().equals("")){
                    String TokenS = dataBean.getToken();
                    String exxpire = dataBean.getExpire();
                    // The token and expiry go to SharedPreferences, so onCreate can restore the
                    // token on the next start. The token also goes into UserManagement for the
                    // current run.
                    SharedPreferencesUtils.setParam(this, "token", TokenS);
                    SharedPreferencesUtils.setParam(this, "exxpire", exxpire);
                    UserManagement.getInstance().setToken(TokenS);
                    // The field text is saved untrimmed, so " bob " is sent as "bob" but stored
                    // with its spaces.
                    UserManage.getInstance().saveUserInfo(LoginActivity.this, loginEtMobile.getText().toString(), loginEtPwd.getText().toString(), TokenS);
                    Intent intent = new Intent(LoginActivity.this, AliHomeActivity.class);
                    // No checkVersion extra is set here, because a version check was already
                    // requested when the form was shown.
                    startActivity(intent);
                    finish();
                }
                }else{
                    Toast.makeText(this, dataBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

    }

    @Override
    public void navigationToMain(final VersioncheckBean versioncheckBean) {
        offerUpdate(this, versioncheckBean);
    }

    /** Offers a newer version in a dialog on the activity; the home screen offers it this way too. */
    static void offerUpdate(final Activity activity, final VersioncheckBean versioncheckBean) {
        // Nothing is shown for a null reply, or when hasnew is anything but exactly "yes".
        // TextUtils.equals also accepts a null hasnew without throwing.
        if(versioncheckBean != null){
            if (TextUtils.equals(versioncheckBean.hasnew,"yes")) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setTitle("版本更新");
                dialog.setMessage("发现新版本" + versioncheckBean.version + "，是否更新?");
                // The back key dismisses the dialog, with the same effect as declining.
                dialog.setCancelable(true);
                dialog.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // ACTION_VIEW hands the download URL to whichever app handles it; this
                        // code downloads nothing itself.
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(versioncheckBean.download));
                        activity.startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButton("不更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }
}
