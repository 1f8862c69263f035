/*
 * Binds and releases ScanActivity's toolbar, title and take-photo button. The constructor fills
 * the fields from the root view, and unbind clears them and drops the target.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Fills ScanActivity's three view fields from activity_scan.
 */
public class ScanActivity_ViewBinding<T extends ScanActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses the null value to refuse a second
   * call.
   */
  protected T target;

  @UiThread
  public ScanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
    // Throws when the id is absent or the view is not a Button, and the field is named in the
    // error message.
    target.scanActTakePhotoBtn = Utils.findRequiredViewAsType(source, R.id.scan_act_take_photo_btn, "field 'scanActTakePhotoBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed. Once target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toorBar = null;
    target.scanActTakePhotoBtn = null;

    this.target = null;
  }
}
