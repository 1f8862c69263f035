/*
 * Assigns the activity's four bound view fields from the inflated layout and sets them back to
 * null on unbind. Each lookup throws an exception naming the field if its id is missing or the
 * view has the wrong type.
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

public class MyreprotdangersActivity_ViewBinding<T extends MyreprotdangersActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyreprotdangersActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerviewMyrepro = Utils.findRequiredViewAsType(source, R.id.recyclerview_myrepro, "field 'recyclerviewMyrepro'", RecyclerView.class);
    target.refreshLayoutMyrepro = Utils.findRequiredViewAsType(source, R.id.refreshLayout_myrepro, "field 'refreshLayoutMyrepro'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewMyrepro = null;
    target.refreshLayoutMyrepro = null;
    target.toolbarTitle = null;
    target.toorBar = null;

    // Releases the activity, and this null is what the check above detects on a repeat call.
    this.target = null;
  }
}
