/*
 * Fills DrgeActivity's four view fields by id from a root view and clears them again. The
 * constructor looks up each view and fails if one is missing or has another type. unbind sets the
 * fields back to null and drops the target.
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

public class DrgeActivity_ViewBinding<T extends DrgeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DrgeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerviewDrger = Utils.findRequiredViewAsType(source, R.id.recyclerview_drger, "field 'recyclerviewDrger'", RecyclerView.class);
    target.refreshLayoutDrger = Utils.findRequiredViewAsType(source, R.id.refreshLayout_drger, "field 'refreshLayoutDrger'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewDrger = null;
    target.refreshLayoutDrger = null;
    target.toolbarTitle = null;
    target.toorBar = null;

    // Dropping the target releases the activity and marks this binding as used up.
    this.target = null;
  }
}
