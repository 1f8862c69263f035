/*
 * Connects FailureToRectifyOnTimeFragment to its layout. The constructor looks up the list view
 * and the refresh layout by id under source and stores them in the fragment's fields. unbind sets
 * both fields to null, and the fragment's callbacks check for that null before they use the
 * refresh layout.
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

public class FailureToRectifyOnTimeFragment_ViewBinding<T extends FailureToRectifyOnTimeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FailureToRectifyOnTimeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type.
    target.failureToRectifyOnTimeFragmentRv = Utils.findRequiredViewAsType(source, R.id.failure_to_rectify_on_time_fragment_rv, "field 'failureToRectifyOnTimeFragmentRv'", RecyclerView.class);
    target.failureToRectifyOnTimeFragmentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.failure_to_rectify_on_time_fragment_refreshLayout, "field 'failureToRectifyOnTimeFragmentRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so clearing twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.failureToRectifyOnTimeFragmentRv = null;
    target.failureToRectifyOnTimeFragmentRefreshLayout = null;

    // Dropping target lets the fragment be released even while this binder is still referenced.
    this.target = null;
  }
}
