/*
 * Handles logout without a layout of its own. onCreate passes the activity to
 * LoginOutPersenter.setDatas, and navigationToMain turns the returned LoginOutBean into a toast.
 * On every code except 500, it also returns the user to LoginActivity.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.bean.LoginOutBean;
import lormeren.kjyxgs.cn.inspection.mvp.LoginOut.ILoginOutView;
import lormeren.kjyxgs.cn.inspection.mvp.LoginOut.LoginOutPersenter;
import lormeren.kjyxgs.cn.inspection.utils.ToastUtils;
import lormeren.kjyxgs.cn.inspection.utils.UserManage;

public class LoginOutActivity extends AppCompatActivity implements ILoginOutView {
    private   LoginOutPersenter loginOutPersenter;
    private Context context;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Kept for the clear call in the success branch of navigationToMain.
       context = this.getApplicationContext();
        loginOutPersenter = new LoginOutPersenter(this);
        loginOutPersenter.setDatas(this);
    }


    @Override
    public void navigationToMain(LoginOutBean loginOutBean) {
        if(loginOutBean!=null){
            // For 403, the saved user info is overwritten with empty strings rather than cleared,
            // and the user is sent back to log in.
            if(loginOutBean.code == 403){
                Toast.makeText(LoginOutActivity.this, "登录超期或在其他设备登录", Toast.LENGTH_SHORT).show();
                UserManage.getInstance().saveUserInfo(LoginOutActivity.this, "", "", "");
                startActivity(new Intent(LoginOutActivity.this, LoginActivity.class));
                finish();
            }else if(loginOutBean.code == 500){
                // Code 500 only shows an error and leaves this activity open with nothing to
                // display.
                ToastUtils.showLong(LoginOutActivity.this, getString(R.string.app_error_code));
            }else {
                // Every other code counts as success, whether it is 200 or anything else, and
                // clears the stored user.
                userManage = new UserManage();
                userManage.clear(context);
                intent = new Intent(this,LoginActivity.class);
                startActivity(intent);
                finish();
                Toast.makeText(this, "退出登录成功", Toast.LENGTH_LONG).show();
            }
        }
    }

    private Intent intent;
    private UserManage userManage;
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
