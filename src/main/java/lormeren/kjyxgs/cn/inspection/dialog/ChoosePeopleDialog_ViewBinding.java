/*
 * Binds ChoosePeopleDialog's search view and RecyclerView by id from the source view and clears
 * them again in unbind(), which throws if it is called a second time.
 */
package lormeren.kjyxgs.cn.inspection.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telvedex.library.FairySearchView;

import lormeren.kjyxgs.cn.inspection.R;

public class ChoosePeopleDialog_ViewBinding<T extends ChoosePeopleDialog> implements Unbinder {
  protected T target;

  @UiThread
  public ChoosePeopleDialog_ViewBinding(T target, View source) {
    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    this.target = target;

    target.choosePeopleDialogLayoutSearchView = Utils.findRequiredViewAsType(source, R.id.choose_people_dialog_layout_search_view, "field 'choosePeopleDialogLayoutSearchView'", FairySearchView.class);
    target.choosePeopleDialogLayoutRv = Utils.findRequiredViewAsType(source, R.id.choose_people_dialog_layout_rv, "field 'choosePeopleDialogLayoutRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.choosePeopleDialogLayoutSearchView = null;
    target.choosePeopleDialogLayoutRv = null;

    // Nulling target last lets the check above reject a repeated unbind.
    this.target = null;
  }
}
