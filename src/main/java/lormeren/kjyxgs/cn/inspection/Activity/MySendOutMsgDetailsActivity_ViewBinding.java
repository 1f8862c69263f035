/*
 * Binds and releases MySendOutMsgDetailsActivity's five annotated views for ButterKnife. The
 * constructor looks up each id in the source view and writes the view into the activity's
 * package-visible field, and unbind sets those fields and the stored target back to null.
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

public class MySendOutMsgDetailsActivity_ViewBinding<T extends MySendOutMsgDetailsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MySendOutMsgDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or of
    // another view type, so the layout must contain all five ids.
    target.mySendOutMsgDetailsActToolbarTitle = Utils.findRequiredViewAsType(source, R.id.my_send_out_msg_details_act_toolbar_title, "field 'mySendOutMsgDetailsActToolbarTitle'", TextView.class);
    target.mySendOutMsgDetailsActToorBar = Utils.findRequiredViewAsType(source, R.id.my_send_out_msg_details_act_toor_bar, "field 'mySendOutMsgDetailsActToorBar'", Toolbar.class);
    target.mySendOutMsgDetailsActRv = Utils.findRequiredViewAsType(source, R.id.my_send_out_msg_details_act_rv, "field 'mySendOutMsgDetailsActRv'", RecyclerView.class);
    target.mySendOutMsgDetailsActSamrtRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_send_out_msg_details_act_samrt_refresh_layout, "field 'mySendOutMsgDetailsActSamrtRefreshLayout'", SmartRefreshLayout.class);
    target.detailPageDoComment = Utils.findRequiredViewAsType(source, R.id.detail_page_do_comment, "field 'detailPageDoComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mySendOutMsgDetailsActToolbarTitle = null;
    target.mySendOutMsgDetailsActToorBar = null;
    target.mySendOutMsgDetailsActRv = null;
    target.mySendOutMsgDetailsActSamrtRefreshLayout = null;
    target.detailPageDoComment = null;

    this.target = null;
  }
}
