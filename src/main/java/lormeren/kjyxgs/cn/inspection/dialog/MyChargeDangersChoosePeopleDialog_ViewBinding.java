/*
 * Links the dialog's search view and RecyclerView fields to views in an inflated layout, and
 * clears them again. The constructor looks each one up by id and type and fails if either is
 * missing. unbind nulls both fields and forgets the target, so a second call throws
 * IllegalStateException.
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

public class MyChargeDangersChoosePeopleDialog_ViewBinding<T extends MyChargeDangersChoosePeopleDialog> implements Unbinder {
  protected T target;

  @UiThread
  public MyChargeDangersChoosePeopleDialog_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent or the view has
    // another type.
    target.my_charge_dangers_choose_people_dialog_search_view = Utils.findRequiredViewAsType(source, R.id.my_charge_dangers_choose_people_dialog_search_view, "field 'my_charge_dangers_choose_people_dialog_search_view'", FairySearchView.class);
    target.my_charge_dangers_choose_people_dialog_layout_rv = Utils.findRequiredViewAsType(source, R.id.my_charge_dangers_choose_people_dialog_layout_rv, "field 'my_charge_dangers_choose_people_dialog_layout_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_charge_dangers_choose_people_dialog_search_view = null;
    target.my_charge_dangers_choose_people_dialog_layout_rv = null;

    this.target = null;
  }
}
