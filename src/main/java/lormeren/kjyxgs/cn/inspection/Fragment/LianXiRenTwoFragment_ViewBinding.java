/*
 * Looks up the RecyclerView and RefreshLayout of LianXiRenTwoFragment in its inflated layout and
 * writes them into the fragment's fields, failing if a view is missing. unbind sets those fields
 * back to null and drops the target, so a second unbind throws IllegalStateException.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import lormeren.kjyxgs.cn.inspection.R;

public class LianXiRenTwoFragment_ViewBinding<T extends LianXiRenTwoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LianXiRenTwoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.userlistTwo = Utils.findRequiredViewAsType(source, R.id.userlist_two, "field 'userlistTwo'", RecyclerView.class);
    target.refreshLayoutTwo = Utils.findRequiredViewAsType(source, R.id.refreshLayout_twotwo, "field 'refreshLayoutTwo'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userlistTwo = null;
    target.refreshLayoutTwo = null;

    this.target = null;
  }
}
