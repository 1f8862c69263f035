/*
 * Binds PlaceActivity's view fields to views found in the given root at construction, and nulls
 * them again in unbind, holding the activity as target in between.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Fills PlaceActivity's four view fields from activity_place.
 */
public class PlaceActivity_ViewBinding<T extends PlaceActivity> implements Unbinder {
  protected T target;

  /**
   * Runs on the UI thread. Each lookup throws if its id is missing from source or the view is of
   * another class, so a layout that drops one of these ids fails at bind time.
   */
  @UiThread
  public PlaceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The string names the field in the error message when the lookup fails.
    target.recyclerviewPlace = Utils.findRequiredViewAsType(source, R.id.recyclerview_place, "field 'recyclerviewPlace'", RecyclerView.class);
    target.refreshLayoutPlace = Utils.findRequiredViewAsType(source, R.id.refreshLayout_place, "field 'refreshLayoutPlace'", SmartRefreshLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed. Once target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on, any use of these fields in the activity hits null.
    target.recyclerviewPlace = null;
    target.refreshLayoutPlace = null;
    target.toolbarTitle = null;
    target.toorBar = null;

    this.target = null;
  }
}
