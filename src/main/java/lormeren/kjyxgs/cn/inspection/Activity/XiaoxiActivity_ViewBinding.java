/*
 * Connects XiaoxiActivity's annotated view fields to views under the given root and later clears
 * them. The constructor looks up each id and casts the view to the field's type, and unbind sets
 * every field back to null along with the target.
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

import lormeren.kjyxgs.cn.inspection.R;

public class XiaoxiActivity_ViewBinding<T extends XiaoxiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public XiaoxiActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the layout or the view has another type,
    // and the error names the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.xiaoxi_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.xiaoxi_toor_bar, "field 'toorBar'", Toolbar.class);
    target.xiaoxiActAllMsgRb = Utils.findRequiredViewAsType(source, R.id.xiaoxi_act_all_msg_rb, "field 'xiaoxiActAllMsgRb'", RadioButton.class);
    target.xiaoxiActMySendOutMsgRb = Utils.findRequiredViewAsType(source, R.id.xiaoxi_act_my_send_out_msg_rb, "field 'xiaoxiActMySendOutMsgRb'", RadioButton.class);
    target.xiaoxiActRg = Utils.findRequiredViewAsType(source, R.id.xiaoxi_act_rg, "field 'xiaoxiActRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toorBar = null;
    target.xiaoxiActAllMsgRb = null;
    target.xiaoxiActMySendOutMsgRb = null;
    target.xiaoxiActRg = null;

    this.target = null;
  }
}
