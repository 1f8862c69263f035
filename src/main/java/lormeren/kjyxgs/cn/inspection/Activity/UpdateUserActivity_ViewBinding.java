/*
 * Connects an UpdateUserActivity to its inflated layout. The constructor finds the title text, the
 * toolbar, the three edit fields and the submit button by id and writes them into the activity's
 * fields, and unbind writes null back into the same six fields. The activity calls
 * ButterKnife.bind in onCreate and unbind in onDestroy, so the fields are usable only between
 * those two calls.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Fills UpdateUserActivity's six view fields from activity_update_user.
 */
public class UpdateUserActivity_ViewBinding<T extends UpdateUserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UpdateUserActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has another
    // type. The quoted field name appears in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
    target.updateUserActRealnameEdt = Utils.findRequiredViewAsType(source, R.id.update_user_act_realname_edt, "field 'updateUserActRealnameEdt'", EditText.class);
    target.updateUserActMobileEdt = Utils.findRequiredViewAsType(source, R.id.update_user_act_mobile_edt, "field 'updateUserActMobileEdt'", EditText.class);
    target.updateUserActEmailEdt = Utils.findRequiredViewAsType(source, R.id.update_user_act_email_edt, "field 'updateUserActEmailEdt'", EditText.class);
    target.updateUserActSubmitBtn = Utils.findRequiredViewAsType(source, R.id.update_user_act_submit_btn, "field 'updateUserActSubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed. Once target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toorBar = null;
    target.updateUserActRealnameEdt = null;
    target.updateUserActMobileEdt = null;
    target.updateUserActEmailEdt = null;
    target.updateUserActSubmitBtn = null;

    // Clearing target last makes the guard above reject any later unbind.
    this.target = null;
  }
}
