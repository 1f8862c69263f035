/*
 * Butter Knife binding for OverdueRectificationFragment. The constructor finds the RecyclerView
 * and the SmartRefreshLayout by id under the source view and stores them in the fragment's fields.
 * unbind sets both fields back to null and drops the target, so it can run only once per binding.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lormeren.kjyxgs.cn.inspection.R;

public class OverdueRectificationFragment_ViewBinding<T extends OverdueRectificationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OverdueRectificationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the inflated layout or the view found there is not of the
    // requested type.
    target.overdueRectificationFragmentRv = Utils.findRequiredViewAsType(source, R.id.overdue_rectification_fragment_rv, "field 'overdueRectificationFragmentRv'", RecyclerView.class);
    target.overdueRectificationFragmentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.overdue_rectification_fragment_refreshLayout, "field 'overdueRectificationFragmentRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.overdueRectificationFragmentRv = null;
    target.overdueRectificationFragmentRefreshLayout = null;

    this.target = null;
  }
}
