/*
 * Binds the four widgets of AllMsgMoreListActivity by id from the given view and clears them again
 * in unbind. Each lookup is required and class-checked, so a missing id or a wrong widget class
 * fails at bind time with the quoted field name in the message; unbind may be called only once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lormeren.kjyxgs.cn.inspection.R;

public class AllMsgMoreListActivity_ViewBinding<T extends AllMsgMoreListActivity> implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    protected T target;

    @UiThread
    public AllMsgMoreListActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.allMsgMoreListActRv = Utils.findRequiredViewAsType(source, R.id.all_msg_more_list_act_rv, "field 'allMsgMoreListActRv'", RecyclerView.class);
        target.allMsgMoreListActSml = Utils.findRequiredViewAsType(source, R.id.all_msg_more_list_act_sml, "field 'allMsgMoreListActSml'", SmartRefreshLayout.class);
        target.allMsgMoreListActToolbarTitle = Utils.findRequiredViewAsType(source, R.id.all_msg_more_list_act_toolbar_title, "field 'allMsgMoreListActToolbarTitle'", TextView.class);
        target.allMsgMoreListActToorBar = Utils.findRequiredViewAsType(source, R.id.all_msg_more_list_act_toor_bar, "field 'allMsgMoreListActToorBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws, so the activity must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allMsgMoreListActRv = null;
        target.allMsgMoreListActSml = null;
        target.allMsgMoreListActToolbarTitle = null;
        target.allMsgMoreListActToorBar = null;
    }
}
