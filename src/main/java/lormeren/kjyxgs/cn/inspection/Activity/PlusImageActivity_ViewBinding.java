/*
 * Binds PlusImageActivity's title, toolbar, delete button and pager fields to views found in the
 * given root, and clears them again in unbind.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Fills PlusImageActivity's four view fields from activity_plus_image.
 */
public class PlusImageActivity_ViewBinding<T extends PlusImageActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws at bind time if its id is missing from source or the view is of another
   * class.
   */
  @UiThread
  public PlusImageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the field in the error message when that lookup fails.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
    target.plusImageActDeleteTv = Utils.findRequiredViewAsType(source, R.id.plus_image_act_delete_tv, "field 'plusImageActDeleteTv'", TextView.class);
    target.plusImageActViewpager = Utils.findRequiredViewAsType(source, R.id.plus_image_act_viewpager, "field 'plusImageActViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed. Once target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point the activity must not touch these views, including the delete button, until
    // it binds again.
    target.toolbarTitle = null;
    target.toorBar = null;
    target.plusImageActDeleteTv = null;
    target.plusImageActViewpager = null;

    this.target = null;
  }
}
