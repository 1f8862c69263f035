/*
 * Binds RiskWorningActivity's title, toolbar, tab row and pager fields to views found in the given
 * root, and clears them again in unbind.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Fills RiskWorningActivity's four view fields from activity_risk_worning.
 */
public class RiskWorningActivity_ViewBinding<T extends RiskWorningActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws at bind time if its id is missing from source or the view is of another
   * class; the string names the field in that error.
   */
  @UiThread
  public RiskWorningActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
    // The view under this id must be a design-library TabLayout, or the lookup throws.
    target.riskWorningActTablayout = Utils.findRequiredViewAsType(source, R.id.risk_worning_act_tablayout, "field 'riskWorningActTablayout'", TabLayout.class);
    target.riskWorningActViewpager = Utils.findRequiredViewAsType(source, R.id.risk_worning_act_viewpager, "field 'riskWorningActViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed. Once target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point the activity must not touch these views until it binds again.
    target.toolbarTitle = null;
    target.toorBar = null;
    target.riskWorningActTablayout = null;
    target.riskWorningActViewpager = null;

    this.target = null;
  }
}
