/*
 * Fills the record fragment's recycler view and refresh layout fields with views found by id under
 * the given root, and sets them back to null on unbind. That null is what navigationToMain checks
 * on the refresh layout to drop a reply that comes back after the view is gone.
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

public class InspectionRecordFragment_ViewBinding<T extends InspectionRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InspectionRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Either lookup fails if no view with that id exists or it has another type, and the quoted
    // text names the field in the error.
    target.inspectionRecordFragmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.inspection_record_fragment_recycler_view, "field 'inspectionRecordFragmentRecyclerView'", RecyclerView.class);
    target.inspectionRecordFragmentSmartRefreshlayout = Utils.findRequiredViewAsType(source, R.id.inspection_record_fragment_smart_refreshlayout, "field 'inspectionRecordFragmentSmartRefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inspectionRecordFragmentRecyclerView = null;
    target.inspectionRecordFragmentSmartRefreshlayout = null;

    this.target = null;
  }
}
