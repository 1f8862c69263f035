/*
 * Connects a SavehidDendangerActivity to the views of its inflated layout and later releases them.
 * The constructor looks up ten views under the given source view by resource id, casts each to its
 * field's type and stores it on the target. unbind sets those same fields to null and drops the
 * target, so it may run only once per binding.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.angmarch.views.NiceSpinner;

import lormeren.kjyxgs.cn.inspection.R;

public class SavehidDendangerActivity_ViewBinding<T extends SavehidDendangerActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  protected T target;

  @UiThread
  public SavehidDendangerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: the quoted text names the field in the error raised if the id is
    // absent under source or the view has another type.
    target.riskAddrTechnologyNameTv = Utils.findRequiredViewAsType(source, R.id.riskAddr_TechnologyName, "field 'riskAddrTechnologyNameTv'", TextView.class);
    target.riskNameTv = Utils.findRequiredViewAsType(source, R.id.risk_name, "field 'riskNameTv'", TextView.class);
    target.dangerContent = Utils.findRequiredViewAsType(source, R.id.danger_Content, "field 'dangerContent'", EditText.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", Button.class);
    target.feedbackActTvContentLimitedToWords = Utils.findRequiredViewAsType(source, R.id.feedback_act_tv_content_limited_to_words, "field 'feedbackActTvContentLimitedToWords'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.controlsTv = Utils.findRequiredViewAsType(source, R.id.controls_tv, "field 'controlsTv'", TextView.class);
    target.dangerGradeSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_simple, "field 'dangerGradeSpinner'", NiceSpinner.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.riskAddrTechnologyNameTv = null;
    target.riskNameTv = null;
    target.dangerContent = null;
    target.button1 = null;
    target.feedbackActTvContentLimitedToWords = null;
    target.gridView = null;
    target.controlsTv = null;
    target.dangerGradeSpinner = null;
    target.toolbarTitle = null;
    target.toorBar = null;

    this.target = null;
  }
}
