/*
 * Binds and releases TongJiActivity's views: the toolbar and its title, the school name, a radio
 * group with two month buttons, two last-month text views, two SmartTable tables and a pie chart.
 * The constructor fills each field from the given root view, and unbind sets every one of them
 * back to null. The activity can use these fields only between the two calls.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.PieChart;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Fills TongJiActivity's eleven view fields. Each id must exist in activity_tong_ji with the given
 * type, or the lookup fails and names the quoted field.
 */
public class TongJiActivity_ViewBinding<T extends TongJiActivity> implements Unbinder {
  /**
   * Set by the constructor; unbind clears it, which marks the bindings as spent.
   */
  protected T target;

  @UiThread
  public TongJiActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has a different type, and
    // the quoted text names the field in the error.
    target.tongjiActActToorBar = Utils.findRequiredViewAsType(source, R.id.tongji_act_act_toor_bar, "field 'tongjiActActToorBar'", Toolbar.class);
    target.tongjiActToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tongji_act_toolbar_title, "field 'tongjiActToolbarTitle'", TextView.class);
    target.tongjiActSchoolNameTv = Utils.findRequiredViewAsType(source, R.id.tongji_act_school_name_tv, "field 'tongjiActSchoolNameTv'", TextView.class);
    target.tongjiActRg = Utils.findRequiredViewAsType(source, R.id.tongji_act_rg, "field 'tongjiActRg'", RadioGroup.class);
    target.tongjiActRiskControlLastMonthTv = Utils.findRequiredViewAsType(source, R.id.tongji_act_risk_control_last_month_tv, "field 'tongjiActRiskControlLastMonthTv'", TextView.class);
    target.tongjiActHiddenTroubleCheckLastMonthhTv = Utils.findRequiredViewAsType(source, R.id.tongji_act_hidden_trouble_check_last_monthh_tv, "field 'tongjiActHiddenTroubleCheckLastMonthhTv'", TextView.class);
    // Both tables are looked up as SmartTable, so the layout must declare that class for these ids
    // or the cast fails.
    target.tongjiActRiskTable = Utils.findRequiredViewAsType(source, R.id.tongji_act_risk_table, "field 'tongjiActRiskTable'", SmartTable.class);
    target.tongjiActDangerTable = Utils.findRequiredViewAsType(source, R.id.tongji_act_danger_table, "field 'tongjiActDangerTable'", SmartTable.class);
    target.tongjiActLastMonthRb = Utils.findRequiredViewAsType(source, R.id.tongji_act_Last_month_rb, "field 'tongjiActLastMonthRb'", RadioButton.class);
    target.tongjiActThisMonthTheStatisticsRb = Utils.findRequiredViewAsType(source, R.id.tongji_act_this_month_the_statistics_rb, "field 'tongjiActThisMonthTheStatisticsRb'", RadioButton.class);
    // The chart must be a PieChart in the layout for the same reason.
    target.tongjiActPieChart = Utils.findRequiredViewAsType(source, R.id.tongji_act_pieChart, "field 'tongjiActPieChart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tongjiActActToorBar = null;
    target.tongjiActToolbarTitle = null;
    target.tongjiActSchoolNameTv = null;
    target.tongjiActRg = null;
    target.tongjiActRiskControlLastMonthTv = null;
    target.tongjiActHiddenTroubleCheckLastMonthhTv = null;
    target.tongjiActRiskTable = null;
    target.tongjiActDangerTable = null;
    target.tongjiActLastMonthRb = null;
    target.tongjiActThisMonthTheStatisticsRb = null;
    target.tongjiActPieChart = null;

    // Dropping the reference also releases the activity from this binding object.
    this.target = null;
  }
}
