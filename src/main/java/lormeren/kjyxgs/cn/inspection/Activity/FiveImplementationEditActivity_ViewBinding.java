/*
 * Connects an edit screen's view fields to the widgets of its inflated layout and releases them
 * again. The constructor looks up each view by resource id under source, casts it to the given
 * class and stores it directly in the target's fields. unbind later nulls those same fields and
 * forgets the target. The constructor must run before the target uses any field, and unbind may
 * run only once.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Generic over the target so that a subclass of the activity can use the same binding; target is
 * kept so that unbind can reach the fields the constructor filled.
 */
public class FiveImplementationEditActivity_ViewBinding<T extends FiveImplementationEditActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FiveImplementationEditActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.fiveImplementationEditActToolbarTitle = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_toolbar_title, "field 'fiveImplementationEditActToolbarTitle'", TextView.class);
    target.fiveImplementationEditActToorBar = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_toor_bar, "field 'fiveImplementationEditActToorBar'", Toolbar.class);
    target.fiveImplementationEditActToolbarSubmitTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_toolbar_submit_tv, "field 'fiveImplementationEditActToolbarSubmitTv'", TextView.class);
    target.fiveImplementationEditActHiddenContentTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_hidden_content_tv, "field 'fiveImplementationEditActHiddenContentTv'", TextView.class);
    target.fiveImplementationEditActHiddenGradeTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_hidden_grade_tv, "field 'fiveImplementationEditActHiddenGradeTv'", TextView.class);
    target.fiveImplementationEditActPersonInChargeTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_person_in_charge_tv, "field 'fiveImplementationEditActPersonInChargeTv'", TextView.class);
    target.fiveImplementationEditActActivityPlaceTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_activity_place_tv, "field 'fiveImplementationEditActActivityPlaceTv'", TextView.class);
    target.fiveImplementationEditActPostEquipmentTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_post_equipment_tv, "field 'fiveImplementationEditActPostEquipmentTv'", TextView.class);
    target.fiveImplementationEditActReportingTimeTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_reporting_time_tv, "field 'fiveImplementationEditActReportingTimeTv'", TextView.class);
    target.fiveImplementationEditActRiskNameTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_risk_name_tv, "field 'fiveImplementationEditActRiskNameTv'", TextView.class);
    // Only the view itself is bound; no adapter or layout manager is set on this RecyclerView
    // here.
    target.fiveImplementationEditActHiddenPhotoRv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_hidden_photo_rv, "field 'fiveImplementationEditActHiddenPhotoRv'", RecyclerView.class);
    target.fiveImplementationEditActRectificationDepartmenteTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_rectification_departmente_tv, "field 'fiveImplementationEditActRectificationDepartmenteTv'", TextView.class);
    // Several fields named ...Edit are looked up as TextView, while the funds and measures fields
    // use EditText. The layout may therefore supply any TextView, EditText included, for the
    // former, but must supply an EditText for the latter.
    target.fiveImplementationEditActPersonInChargeEdit = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_person_in_charge_edit, "field 'fiveImplementationEditActPersonInChargeEdit'", TextView.class);
    target.fiveImplementationEditActRectificationPeriodeTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_rectification_periode_tv, "field 'fiveImplementationEditActRectificationPeriodeTv'", TextView.class);
    target.fiveImplementationEditActRectificationPeriodeEdit = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_rectification_periode_edit, "field 'fiveImplementationEditActRectificationPeriodeEdit'", TextView.class);
    target.fiveImplementationEditActRectificationFundsTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_rectification_funds_tv, "field 'fiveImplementationEditActRectificationFundsTv'", TextView.class);
    target.fiveImplementationEditActRectificationFundsEdit = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_rectification_funds_edit, "field 'fiveImplementationEditActRectificationFundsEdit'", EditText.class);
    target.fiveImplementationEditActCorrectiveMeasuresTv = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_corrective_measures_tv, "field 'fiveImplementationEditActCorrectiveMeasuresTv'", TextView.class);
    target.fiveImplementationEditActCorrectiveMeasuresEdit = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_corrective_measures_edit, "field 'fiveImplementationEditActCorrectiveMeasuresEdit'", EditText.class);
    target.fiveImplementationEditActRectificationDepartmenteEdit = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_rectification_departmente_edit, "field 'fiveImplementationEditActRectificationDepartmenteEdit'", TextView.class);
    // The three buttons are stored as plain fields only; no click listener is attached to them
    // here.
    target.fiveImplementationEditActRectificationDepartmenteBtn = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_rectification_departmente_btn, "field 'fiveImplementationEditActRectificationDepartmenteBtn'", Button.class);
    target.fiveImplementationEditActPersonInChargeBtn = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_person_in_charge_btn, "field 'fiveImplementationEditActPersonInChargeBtn'", Button.class);
    target.fiveImplementationEditActRectificationPeriodeBtn = Utils.findRequiredViewAsType(source, R.id.five_implementation_edit_act_rectification_periode_btn, "field 'fiveImplementationEditActRectificationPeriodeBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before the check lets a second call be detected. After the first
    // unbind this.target is null, so calling again throws instead of silently doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to the view tree. A field added to
    // the constructor needs a matching line here, or it keeps its view after unbind.
    target.fiveImplementationEditActToolbarTitle = null;
    target.fiveImplementationEditActToorBar = null;
    target.fiveImplementationEditActToolbarSubmitTv = null;
    target.fiveImplementationEditActHiddenContentTv = null;
    target.fiveImplementationEditActHiddenGradeTv = null;
    target.fiveImplementationEditActPersonInChargeTv = null;
    target.fiveImplementationEditActActivityPlaceTv = null;
    target.fiveImplementationEditActPostEquipmentTv = null;
    target.fiveImplementationEditActReportingTimeTv = null;
    target.fiveImplementationEditActRiskNameTv = null;
    target.fiveImplementationEditActHiddenPhotoRv = null;
    target.fiveImplementationEditActRectificationDepartmenteTv = null;
    target.fiveImplementationEditActPersonInChargeEdit = null;
    target.fiveImplementationEditActRectificationPeriodeTv = null;
    target.fiveImplementationEditActRectificationPeriodeEdit = null;
    target.fiveImplementationEditActRectificationFundsTv = null;
    target.fiveImplementationEditActRectificationFundsEdit = null;
    target.fiveImplementationEditActCorrectiveMeasuresTv = null;
    target.fiveImplementationEditActCorrectiveMeasuresEdit = null;
    target.fiveImplementationEditActRectificationDepartmenteEdit = null;
    target.fiveImplementationEditActRectificationDepartmenteBtn = null;
    target.fiveImplementationEditActPersonInChargeBtn = null;
    target.fiveImplementationEditActRectificationPeriodeBtn = null;

    // Cleared last, so the null check above trips on any later call.
    this.target = null;
  }
}
