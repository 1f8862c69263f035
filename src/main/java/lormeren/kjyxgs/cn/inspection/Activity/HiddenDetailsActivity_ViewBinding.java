/*
 * Connects the ten view fields of a HiddenDetailsActivity to the views in its layout, and later
 * clears them. The constructor looks up each view by id under the given root and stores it
 * straight into the activity's fields, so the activity's layout must already be set. unbind nulls
 * the same fields and drops the target, and it may run only once.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

public class HiddenDetailsActivity_ViewBinding<T extends HiddenDetailsActivity> implements Unbinder {
  /**
   * Held until unbind runs. Its being null is how a second unbind call is detected.
   */
  protected T target;

  @UiThread
  public HiddenDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source or the view is not of the given class. The first missing view stops binding of all
    // the fields after it.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
    target.hiddenDetailsActHiddenContent = Utils.findRequiredViewAsType(source, R.id.hidden_details_act_hidden_content, "field 'hiddenDetailsActHiddenContent'", TextView.class);
    target.hiddenDetailsActHiddenGrade = Utils.findRequiredViewAsType(source, R.id.hidden_details_act_hidden_grade, "field 'hiddenDetailsActHiddenGrade'", TextView.class);
    target.hiddenDetailsActHiddenPersonInCharge = Utils.findRequiredViewAsType(source, R.id.hidden_details_act_hidden_person_in_charge, "field 'hiddenDetailsActHiddenPersonInCharge'", TextView.class);
    target.hiddenDetailsActHiddenRectificationPeriod = Utils.findRequiredViewAsType(source, R.id.hidden_details_act_hidden_rectification_period, "field 'hiddenDetailsActHiddenRectificationPeriod'", TextView.class);
    target.hiddenDetailsActHiddenCheckTime = Utils.findRequiredViewAsType(source, R.id.hidden_details_act_hidden_check_time, "field 'hiddenDetailsActHiddenCheckTime'", TextView.class);
    target.hiddenDetailsActHiddenRectificationStatus = Utils.findRequiredViewAsType(source, R.id.hidden_details_act_hidden_rectification_status, "field 'hiddenDetailsActHiddenRectificationStatus'", TextView.class);
    target.hiddenDetailsActHiddenRectificationMeasures = Utils.findRequiredViewAsType(source, R.id.hidden_details_act_hidden_rectification_measures, "field 'hiddenDetailsActHiddenRectificationMeasures'", TextView.class);
    target.hiddenDetailsActHiddenRv = Utils.findRequiredViewAsType(source, R.id.hidden_details_act_hidden_rv, "field 'hiddenDetailsActHiddenRv'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call it, or these fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toorBar = null;
    target.hiddenDetailsActHiddenContent = null;
    target.hiddenDetailsActHiddenGrade = null;
    target.hiddenDetailsActHiddenPersonInCharge = null;
    target.hiddenDetailsActHiddenRectificationPeriod = null;
    target.hiddenDetailsActHiddenCheckTime = null;
    target.hiddenDetailsActHiddenRectificationStatus = null;
    target.hiddenDetailsActHiddenRectificationMeasures = null;
    target.hiddenDetailsActHiddenRv = null;

    // Dropping the reference releases the activity and arms the check above.
    this.target = null;
  }
}
