/*
 * Fills the home fragment's recycler view and view pager fields with views found by id under the
 * given root, and sets them back to null when unbind is called.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomePageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails if no view with this id exists or it has another type; the quoted text
    // names the field in that error.
    target.recyclerviewHome = Utils.findRequiredViewAsType(source, R.id.recyclerview_home, "field 'recyclerviewHome'", RecyclerView.class);
    target.vpTab = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'vpTab'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewHome = null;
    target.vpTab = null;

    this.target = null;
  }
}
