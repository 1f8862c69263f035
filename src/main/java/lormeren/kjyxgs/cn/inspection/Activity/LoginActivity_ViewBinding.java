/*
 * Fills LoginActivity's eight view fields from its layout by id, and clears them again in unbind,
 * which LoginActivity calls from onDestroy.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null to refuse a second call.
   */
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field when the id is absent under source or
    // the view has another class. So the layout set by setContentView must hold all eight views.
    target.loginEtMobile = Utils.findRequiredViewAsType(source, R.id.login_et_mobile, "field 'loginEtMobile'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.loginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'loginEtPwd'", EditText.class);
    target.ckMemberpass = Utils.findRequiredViewAsType(source, R.id.ck_memberpass, "field 'ckMemberpass'", AppCompatCheckBox.class);
    target.tvCheckpass = Utils.findRequiredViewAsType(source, R.id.tv_checkpass, "field 'tvCheckpass'", TextView.class);
    target.tvFindpass = Utils.findRequiredViewAsType(source, R.id.tv_findpass, "field 'tvFindpass'", TextView.class);
    target.loginBtnLogin = Utils.findRequiredViewAsType(source, R.id.login_btn_login, "field 'loginBtnLogin'", Button.class);
    target.activityLogo = Utils.findRequiredViewAsType(source, R.id.activity_logo, "field 'activityLogo'", RelativeLayout.class);
  }

  /**
   * Overrides must call this so the fields are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginEtMobile = null;
    target.imageView = null;
    target.loginEtPwd = null;
    target.ckMemberpass = null;
    target.tvCheckpass = null;
    target.tvFindpass = null;
    target.loginBtnLogin = null;
    target.activityLogo = null;

    // Lets the activity be collected and makes any later unbind fail the check above.
    this.target = null;
  }
}
