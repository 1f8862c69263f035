/*
 * Fills the activity's four annotated view fields from a root view and later clears them. The
 * constructor looks up each view by id and assigns it straight to the target's field. unbind nulls
 * those fields and drops the target, so a binding can be cleared only once.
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

public class MychargedangersActivity_ViewBinding<T extends MychargedangersActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MychargedangersActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view has another type.
    target.recyclerviewMychar = Utils.findRequiredViewAsType(source, R.id.recyclerview_mychar, "field 'recyclerviewMychar'", RecyclerView.class);
    target.refreshLayoutMychar = Utils.findRequiredViewAsType(source, R.id.refreshLayout_mychar, "field 'refreshLayoutMychar'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewMychar = null;
    target.refreshLayoutMychar = null;
    target.toolbarTitle = null;
    target.toorBar = null;

    this.target = null;
  }
}
