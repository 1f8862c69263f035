/*
 * Binds the widgets of DetailsOfRiskControlActivity by id and routes clicks on its three buttons
 * to the activity's onViewClicked. The constructor fills the activity's fields, attaching a click
 * listener to each button as it finds it, and keeps those three views so unbind can detach the
 * listeners later. All lookups are required, so a missing id or a wrong widget class fails during
 * binding. After unbind the fields are null and the buttons no longer call into the activity; a
 * second unbind throws.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.angmarch.views.NiceSpinner;

import lormeren.kjyxgs.cn.inspection.R;

public class DetailsOfRiskControlActivity_ViewBinding<T extends DetailsOfRiskControlActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the listener set on each button; without them the buttons
     * would keep calling the released activity.
     */
    private View ratingStateBtnView;
    private View departmentInChargeBtnView;
    private View chiefInspectorBtnView;

    @UiThread
    public DetailsOfRiskControlActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.riskControlOfDetailsActToolbarTitle = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_toolbar_title, "field 'riskControlOfDetailsActToolbarTitle'", TextView.class);
        target.riskControlOfDetailsActToorBar = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_toor_bar, "field 'riskControlOfDetailsActToorBar'", Toolbar.class);
        target.riskControlOfDetailsActRiskOriginTv = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_risk_origin_tv, "field 'riskControlOfDetailsActRiskOriginTv'", TextView.class);
        target.riskControlOfDetailsActControlMissingItem = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_control_missing_item, "field 'riskControlOfDetailsActControlMissingItem'", TextView.class);
        target.riskControlOfDetailsActTheRatingStateTv = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_the_rating_state_tv, "field 'riskControlOfDetailsActTheRatingStateTv'", TextView.class);
        // One local reused for each clickable view: found once as a plain View, then cast for the
        // field and used as the host of its listener.
        View view;
        // The description names both the field and the method, so a failed lookup reports both
        // uses of this id.
        view = Utils.findRequiredView(source, R.id.risk_control_of_details_act_the_rating_state_btn, "field 'riskControlOfDetailsActTheRatingStateBtn' and method 'onViewClicked'");
        // castView checks that the view already found is a Button without searching again, and
        // throws with this description if it is not.
        target.riskControlOfDetailsActTheRatingStateBtn = Utils.castView(view, R.id.risk_control_of_details_act_the_rating_state_btn, "field 'riskControlOfDetailsActTheRatingStateBtn'", Button.class);
        ratingStateBtnView = view;
        // The debouncing listener drops clicks that arrive before the previous click's re-enable
        // has run on the main thread, across all such listeners, so a fast double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three buttons call the same method with the clicked view, so the activity
                // must tell them apart by that view's id.
                target.onViewClicked(clicked);
            }
        });
        target.riskControlOfDetailsActDepartmentInChargeTv = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_department_in_charge_tv, "field 'riskControlOfDetailsActDepartmentInChargeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.risk_control_of_details_act_department_in_charge_btn, "field 'riskControlOfDetailsActDepartmentInChargeBtn' and method 'onViewClicked'");
        target.riskControlOfDetailsActDepartmentInChargeBtn = Utils.castView(view, R.id.risk_control_of_details_act_department_in_charge_btn, "field 'riskControlOfDetailsActDepartmentInChargeBtn'", Button.class);
        departmentInChargeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.riskControlOfDetailsActChiefInspectorTv = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_chief_inspector_tv, "field 'riskControlOfDetailsActChiefInspectorTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.risk_control_of_details_act_chief_inspector_btn, "field 'riskControlOfDetailsActChiefInspectorBtn' and method 'onViewClicked'");
        target.riskControlOfDetailsActChiefInspectorBtn = Utils.castView(view, R.id.risk_control_of_details_act_chief_inspector_btn, "field 'riskControlOfDetailsActChiefInspectorBtn'", Button.class);
        chiefInspectorBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.riskControlOfDetailsActPollingPeriodTv = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_polling_period_tv, "field 'riskControlOfDetailsActPollingPeriodTv'", TextView.class);
        // Only presence and the NiceSpinner class are checked here; its entries are not set by
        // this binder.
        target.riskControlOfDetailsActPollingPeriodSpinner = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_polling_period_spinner, "field 'riskControlOfDetailsActPollingPeriodSpinner'", NiceSpinner.class);
        target.riskControlOfDetailsActCheckingTheNumberEdt = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_checking_the_number_edt, "field 'riskControlOfDetailsActCheckingTheNumberEdt'", EditText.class);
        target.riskControlOfDetailsActLimitedToWordsTv = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_limited_to_words_tv, "field 'riskControlOfDetailsActLimitedToWordsTv'", TextView.class);
        target.riskControlOfDetailsActControlsContentEdt = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_controls_Content_edt, "field 'riskControlOfDetailsActControlsContentEdt'", EditText.class);
        target.riskControlOfDetailsActToolbarSubmitTv = Utils.findRequiredViewAsType(source, R.id.risk_control_of_details_act_toolbar_submit_tv, "field 'riskControlOfDetailsActToolbarSubmitTv'", TextView.class);
    }

    /**
     * Resets each bound field to null, then detaches the three click listeners so the buttons stop
     * reaching the activity through them.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, since the saved button views are already null and could not be
        // detached again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.riskControlOfDetailsActToolbarTitle = null;
        target.riskControlOfDetailsActToorBar = null;
        target.riskControlOfDetailsActRiskOriginTv = null;
        target.riskControlOfDetailsActControlMissingItem = null;
        target.riskControlOfDetailsActTheRatingStateTv = null;
        target.riskControlOfDetailsActTheRatingStateBtn = null;
        target.riskControlOfDetailsActDepartmentInChargeTv = null;
        target.riskControlOfDetailsActDepartmentInChargeBtn = null;
        target.riskControlOfDetailsActChiefInspectorTv = null;
        target.riskControlOfDetailsActChiefInspectorBtn = null;
        target.riskControlOfDetailsActPollingPeriodTv = null;
        target.riskControlOfDetailsActPollingPeriodSpinner = null;
        target.riskControlOfDetailsActCheckingTheNumberEdt = null;
        target.riskControlOfDetailsActLimitedToWordsTv = null;
        target.riskControlOfDetailsActControlsContentEdt = null;
        target.riskControlOfDetailsActToolbarSubmitTv = null;

        // Clearing the listener before dropping the saved view means a late click on a
        // still-visible button no longer reaches the released activity.
        ratingStateBtnView.setOnClickListener(null);
        ratingStateBtnView = null;
        departmentInChargeBtnView.setOnClickListener(null);
        departmentInChargeBtnView = null;
        chiefInspectorBtnView.setOnClickListener(null);
        chiefInspectorBtnView = null;
    }
}
