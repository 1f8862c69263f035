/*
 * Fills the two bound views of MySendOutMsgFragment by id when bound and sets them back to null
 * when unbound.
 */
package lormeren.kjyxgs.cn.inspection.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lormeren.kjyxgs.cn.inspection.R;

public class MySendOutMsgFragment_ViewBinding<T extends MySendOutMsgFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MySendOutMsgFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if either id is absent from source or has another type, so
        // the layout must contain both views.
        target.mySendOutMsgFragmentSmrl = Utils.findRequiredViewAsType(source, R.id.my_send_out_msg_fragment_smrl, "field 'mySendOutMsgFragmentSmrl'", SmartRefreshLayout.class);
        target.mySendOutMsgFragmentLayoutRv = Utils.findRequiredViewAsType(source, R.id.my_send_out_msg_fragment_layout_rv, "field 'mySendOutMsgFragmentLayoutRv'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mySendOutMsgFragmentSmrl = null;
        target.mySendOutMsgFragmentLayoutRv = null;
        this.target = null;
    }
}
