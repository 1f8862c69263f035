/*
 * Assigns the activity's four bound view fields from the inflated layout and clears them again on
 * unbind. Each lookup fails with an exception naming the field if its id is missing or the view
 * has the wrong type.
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

public class MynitaskActivity_ViewBinding<T extends MynitaskActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MynitaskActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerviewMynitask = Utils.findRequiredViewAsType(source, R.id.recyclerview_mynitask, "field 'recyclerviewMynitask'", RecyclerView.class);
    target.refreshLayoutMynitask = Utils.findRequiredViewAsType(source, R.id.refreshLayout_mynitask, "field 'refreshLayoutMynitask'", SmartRefreshLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'mToorBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewMynitask = null;
    target.refreshLayoutMynitask = null;
    target.mToolbarTitle = null;
    target.mToorBar = null;

    // Dropping the target releases the activity and lets the check above catch a second call.
    this.target = null;
  }
}
