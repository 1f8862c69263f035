/*
 * Fills AllMsgFragment's recyclerviewGetmymsger field with the recycler view of id
 * recyclerview_getmymsger from the inflated view. On unbind it sets both that field and the stored
 * target back to null.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Binding for AllMsgFragment. It fills the message list field from the inflated view and clears
 * it on unbind.
 */
public class AllMsgFragment_ViewBinding<T extends AllMsgFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AllMsgFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerviewGetmymsger = Utils.findRequiredViewAsType(source, R.id.recyclerview_getmymsger, "field 'recyclerviewGetmymsger'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerviewGetmymsger = null;

    this.target = null;
  }
}
