/*
 * Binds views from an activity's layout to that activity's fields and later clears them. The
 * constructor finds each view by resource id under the given root view and stores it, cast to its
 * type, in the target's field. unbind nulls those same fields and drops the target, so it works
 * once per binding.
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

public class FiveImplementationActivity_ViewBinding<T extends FiveImplementationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FiveImplementationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing or wrongly typed view raises an error, and the quoted
    // field name identifies it in the message.
    target.fiveImplementationActToolbarTitle = Utils.findRequiredViewAsType(source, R.id.five_implementation_act_toolbar_title, "field 'fiveImplementationActToolbarTitle'", TextView.class);
    target.fiveImplementationActToolbarSubmitTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_act_toolbar_submit_tv, "field 'fiveImplementationActToolbarSubmitTv'", TextView.class);
    target.fiveImplementationActToorBar = Utils.findRequiredViewAsType(source, R.id.five_implementation_act_toor_bar, "field 'fiveImplementationActToorBar'", Toolbar.class);
    target.fiveImplementationActRecyclerview = Utils.findRequiredViewAsType(source, R.id.five_implementation_act_recyclerview, "field 'fiveImplementationActRecyclerview'", RecyclerView.class);
    target.fiveImplementationActRefreshLayout = Utils.findRequiredViewAsType(source, R.id.five_implementation_act_refreshLayout, "field 'fiveImplementationActRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.fiveImplementationActToolbarTitle = null;
    target.fiveImplementationActToolbarSubmitTv = null;
    target.fiveImplementationActToorBar = null;
    target.fiveImplementationActRecyclerview = null;
    target.fiveImplementationActRefreshLayout = null;

    // Dropping the reference releases the activity and makes any repeat call fail the check above.
    this.target = null;
  }
}
