/*
 * Connects AddressListFragment to its layout. The constructor finds the tab layout and the pager
 * by id under source and stores them in the fragment's fields, and unbind sets those fields to
 * null again.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

public class AddressListFragment_ViewBinding<T extends AddressListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AddressListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The view must exist and have the stated type, or the lookup throws with the quoted field
    // name.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.f1viewpager = Utils.findRequiredViewAsType(source, R.id.f1viewpager, "field 'f1viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tablayout = null;
    target.f1viewpager = null;

    this.target = null;
  }
}
