/*
 * Looks up the RecyclerView and RefreshLayout of LianXiRenOneFragment in its inflated layout and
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

public class LianXiRenOneFragment_ViewBinding<T extends LianXiRenOneFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LianXiRenOneFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.userlistOne = Utils.findRequiredViewAsType(source, R.id.userlist_one, "field 'userlistOne'", RecyclerView.class);
    target.refreshLayoutOne = Utils.findRequiredViewAsType(source, R.id.refreshLayout_one, "field 'refreshLayoutOne'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userlistOne = null;
    target.refreshLayoutOne = null;

    this.target = null;
  }
}
