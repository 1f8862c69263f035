/*
 * Connects FiveImplementationPeopleChooseDialog to its search view and RecyclerView by looking
 * each one up by id in the source view, and disconnects them in unbind(). The binding is usable
 * from construction until unbind; a second unbind throws IllegalStateException because target is
 * already null.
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

public class FiveImplementationPeopleChooseDialog_ViewBinding<T extends FiveImplementationPeopleChooseDialog>
    implements Unbinder {
  protected T target;

  @UiThread
  public FiveImplementationPeopleChooseDialog_ViewBinding(T target, View source) {
    // Kept until unbind so the fields can be cleared on the same dialog.
    this.target = target;

    // Throws if the id is missing or the view is not of the requested type, naming the field in
    // the message.
    target.five_implementation_choose_people_dialog_search_view = Utils.findRequiredViewAsType(source, R.id.five_implementation_choose_people_dialog_search_view, "field 'five_implementation_choose_people_dialog_search_view'", FairySearchView.class);
    target.five_implementation__choose_people_dialog_layout_rv = Utils.findRequiredViewAsType(source, R.id.five_implementation__choose_people_dialog_layout_rv, "field 'five_implementation__choose_people_dialog_layout_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.five_implementation_choose_people_dialog_search_view = null;
    target.five_implementation__choose_people_dialog_layout_rv = null;

    // Cleared after the fields so the null check can detect a repeated unbind.
    this.target = null;
  }
}
