/*
 * Connects XunjianTwoActivity's list, refresh layout, title and toolbar fields to views under the
 * given root, and clears them on unbind, which the activity calls in onDestroy.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lormeren.kjyxgs.cn.inspection.R;

public class XunjianTwoActivity_ViewBinding<T extends XunjianTwoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public XunjianTwoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails straight away when the id is missing or the view is of another
    // class, with the field name in the error.
    target.recyclerviewXunjiantwo = Utils.findRequiredViewAsType(source, R.id.recyclerview_xunjiantwo, "field 'recyclerviewXunjiantwo'", RecyclerView.class);
    target.refreshLayoutXunjiantwo = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xunjiantwo, "field 'refreshLayoutXunjiantwo'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Cleared bindings leave target null, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewXunjiantwo = null;
    target.refreshLayoutXunjiantwo = null;
    target.toolbarTitle = null;
    target.toorBar = null;

    // Dropping the reference releases the activity and marks these bindings as used up.
    this.target = null;
  }
}
