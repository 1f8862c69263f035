/*
 * Wires an AliHomeActivity to its layout: the constructor looks up each widget by resource id
 * inside the given root view and stores it in the matching field of the activity, and unbind later
 * sets the same fields back to null. Every lookup is required, so a layout lacking one of these
 * ids, or holding a widget of another class under it, fails while binding instead of leaving a
 * null field. The binder holds the activity until unbind, which may run only once.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * The type parameter lets one binder serve AliHomeActivity or a subclass of it; the activity's
 * fields are written directly, so they cannot be private there.
 */
public class AliHomeActivity_ViewBinding<T extends AliHomeActivity> implements Unbinder {
    /**
     * Non-null between the constructor and unbind; unbind uses null here to detect a second call.
     */
    protected T target;

    /**
     * Must run on the UI thread; source is the view tree searched for every id, and all widgets
     * are bound in this one call.
     */
    @UiThread
    public AliHomeActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The quoted text names the field in the exception thrown when the id is missing or the
        // view found is not a LinearLayout.
        target.linearSys = Utils.findRequiredViewAsType(source, R.id.linear_sys, "field 'linearSys'", LinearLayout.class);
        target.linearXj = Utils.findRequiredViewAsType(source, R.id.linear_xj, "field 'linearXj'", LinearLayout.class);
        target.linearBg = Utils.findRequiredViewAsType(source, R.id.linear_bg, "field 'linearBg'", LinearLayout.class);
        target.linearFb = Utils.findRequiredViewAsType(source, R.id.linear_fb, "field 'linearFb'", LinearLayout.class);
        target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
        // The two toolbar backgrounds are kept as plain View, so for them only presence is checked
        // and no class check is made.
        target.bgToolbarOpen = Utils.findRequiredView(source, R.id.bg_toolbar_open, "field 'bgToolbarOpen'");
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
        target.ivCharge = Utils.findRequiredViewAsType(source, R.id.iv_charge, "field 'ivCharge'", ImageView.class);
        target.ivMm = Utils.findRequiredViewAsType(source, R.id.iv_mm, "field 'ivMm'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.bgToolbarClose = Utils.findRequiredView(source, R.id.bg_toolbar_close, "field 'bgToolbarClose'");
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.aliHomeActViewpager = Utils.findRequiredViewAsType(source, R.id.ali_home_act_viewpager, "field 'aliHomeActViewpager'", ViewPager.class);
        target.todayTab = Utils.findRequiredViewAsType(source, R.id.today_tab, "field 'todayTab'", RadioButton.class);
        target.recordTab = Utils.findRequiredViewAsType(source, R.id.record_tab, "field 'recordTab'", RadioButton.class);
        target.contactTab = Utils.findRequiredViewAsType(source, R.id.contact_tab, "field 'contactTab'", RadioButton.class);
        target.settingsTab = Utils.findRequiredViewAsType(source, R.id.settings_tab, "field 'settingsTab'", RadioButton.class);
        target.tabsRg = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'tabsRg'", RadioGroup.class);
        target.signIv = Utils.findRequiredViewAsType(source, R.id.sign_iv, "field 'signIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so the field can be cleared before the widget fields are reset.
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the widget tree be collected while the activity object
        // may still be alive; any later read of these fields sees null.
        target.linearSys = null;
        target.linearXj = null;
        target.linearBg = null;
        target.linearFb = null;
        target.ivPlus = null;
        target.bgToolbarOpen = null;
        target.ivScan = null;
        target.ivPay = null;
        target.ivCharge = null;
        target.ivMm = null;
        target.ivSearch = null;
        target.bgToolbarClose = null;
        target.toolbarLayout = null;
        target.appBar = null;
        target.aliHomeActViewpager = null;
        target.todayTab = null;
        target.recordTab = null;
        target.contactTab = null;
        target.settingsTab = null;
        target.tabsRg = null;
        target.signIv = null;
    }
}
