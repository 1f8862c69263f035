/*
 * Connects the four bound view fields of a GetRiskListByEqidActivity to the views with matching
 * ids under a source view, and clears them again. The constructor finds each required view and
 * casts it to the field's type. unbind nulls those fields and drops the activity reference, which
 * marks the binding as used up.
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

public class GetRiskListByEqidActivity_ViewBinding<T extends GetRiskListByEqidActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GetRiskListByEqidActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerviewXunjiantwo222 = Utils.findRequiredViewAsType(source, R.id.recyclerview_xunjiantwo222, "field 'recyclerviewXunjiantwo222'", RecyclerView.class);
    target.refreshLayoutXunjiantwo = Utils.findRequiredViewAsType(source, R.id.refreshLayout_xunjiantwo, "field 'refreshLayoutXunjiantwo'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewXunjiantwo222 = null;
    target.refreshLayoutXunjiantwo = null;
    target.toolbarTitle = null;
    target.toorBar = null;

    this.target = null;
  }
}
