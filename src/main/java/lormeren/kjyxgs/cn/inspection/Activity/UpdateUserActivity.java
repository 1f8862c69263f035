/*
 * Shows a form for the user's real name, mobile number and e-mail, prefilled from the profile
 * cached in shared preferences, and sends the edited values through updatePersenter. The presenter
 * answers through onSuccess, where the reply code decides the outcome: 403 logs the user out and
 * opens the login screen, 500 shows an error toast, and any other code closes the screen with
 * RESULT_OK. onCreate binds the views before setTitle and the prefill read them. onDestroy
 * releases the presenter before clearing the bindings.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.UpdateuserBean;
import lormeren.kjyxgs.cn.inspection.bean.UpdateuserFrom;
import lormeren.kjyxgs.cn.inspection.bean.UserinfoBean;
import lormeren.kjyxgs.cn.inspection.mvp.updateuser.persenter.updatePersenter;
import lormeren.kjyxgs.cn.inspection.mvp.updateuser.view.IupdatetView;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

/**
 * Edits the user's real name, mobile number and e-mail ("修改个人信息"). The form starts from the
 * user info that MyFragment cached ("userInfo"); submit sends it to updateuser.
 */
public class UpdateUserActivity extends AppCompatActivity implements IupdatetView {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toor_bar)
    Toolbar toorBar;
    @BindView(R.id.update_user_act_realname_edt)
    EditText updateUserActRealnameEdt;
    @BindView(R.id.update_user_act_mobile_edt)
    EditText updateUserActMobileEdt;
    @BindView(R.id.update_user_act_email_edt)
    EditText updateUserActEmailEdt;
    @BindView(R.id.update_user_act_submit_btn)
    Button updateUserActSubmitBtn;
    /**
     * Created in onCreate with this activity as its view. It sends each submit and is released in
     * onDestroy.
     */
    private updatePersenter mUpdatePersenter;
    /**
     * The handle returned by ButterKnife.bind, kept so that onDestroy can clear the bound views.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user);
        // Must run before setTitle and the prefill below, because both read the bound fields,
        // which are null until this call.
        unbinder = ButterKnife.bind(this);
        setTitle();
        // UpdateModel casts the context to Activity, so this screen passes itself.
        mUpdatePersenter = new updatePersenter(this);
        // The cached user info, null when MyFragment has not loaded it yet.
        UserinfoBean.UserInfoBean userInfo = readUserInfo();
        if (userInfo != null) {
            updateUserActRealnameEdt.setText(userInfo.realname);
            updateUserActMobileEdt.setText(userInfo.mobile);
            updateUserActEmailEdt.setText(userInfo.email);
        }
        updateUserActSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new request is built on every tap from the current text. trim drops leading
                // and trailing spaces, so a field holding only spaces is sent as an empty string.
                UpdateuserFrom updateuserFrom = new UpdateuserFrom();
                updateuserFrom.setRealname(updateUserActRealnameEdt.getText().toString().trim());
                updateuserFrom.setMobile(updateUserActMobileEdt.getText().toString().trim());
                updateuserFrom.setEmail(updateUserActEmailEdt.getText().toString().trim());
                mUpdatePersenter.setDatas(UpdateUserActivity.this, updateuserFrom);
            }
        });
    }

    /**
     * Reads the bean MyFragment saved with UserManage.saveBean2Sp(ctx, userInfo, "userInfo",
     * "userInfo") (Gson text); null when nothing is saved.
     */
    private UserinfoBean.UserInfoBean readUserInfo() {
        String json = getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("userInfo", null);
        // Gson returns null for a null string, which is how a missing key reaches onCreate as a
        // null userInfo.
        return new Gson().fromJson(json, UserinfoBean.UserInfoBean.class);
    }

    @Override
    public void onSuccess(UpdateuserBean bean) {
        // A null reply does nothing: no toast is shown and the screen stays open.
        if (bean == null) {
            return;
        }
        // Example: a reply with code 403 clears the stored user info with three empty strings,
        // opens LoginActivity and finishes this screen, so back does not return here.
        if (bean.code == 403) {
            ToastUtils.showShort(this, getString(R.string.login_out_tioma_or_other_login_text));
            UserManage.getInstance().saveUserInfo(this, "", "", "");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (bean.code == 500) {
            // A 500 reply keeps the screen open so the user can resubmit. The server message is
            // shown when present, otherwise the generic error string.
            ToastUtils.showShort(this, bean.msg == null ? getString(R.string.app_error_code) : bean.msg);
        } else {
            // Every other code, 0 included, is treated as success here.
            ToastUtils.showShort(this, bean.msg == null ? "修改成功" : bean.msg);
            // MyFragment loads the profile again on this result.
            setResult(RESULT_OK);
            finish();
        }
    }

    protected void setTitle() {
        // toorBar must already be bound; onCreate calls this right after ButterKnife.bind.
        setSupportActionBar(toorBar);
        //左侧添加一个默认的返回图标
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            //隐藏title
            actionBar.setDisplayShowTitleEnabled(false);
            // The title text is set only inside the check, that is, only when an action bar
            // exists.
            toolbarTitle.setText("修改个人信息");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in setTitle. It finishes without setting a
        // result, so the caller gets RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both objects are created in onCreate. unbind may run only once, because the binding
        // throws on a second call.
        mUpdatePersenter.onDestroys();
        unbinder.unbind();
    }
}
