/*
 * Connects the activity's annotated view fields to the views in its layout and releases them
 * again. The constructor looks up each id in the source view and casts it to the field's type.
 * findRequiredViewAsType throws when an id is missing, so every listed view must exist in the
 * layout. unbind clears the same fields and the target reference, after which a second call
 * throws.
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
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.custom.AutoGridView;

public class SaveDangerreFormActivity_ViewBinding<T extends SaveDangerreFormActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SaveDangerreFormActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the exception message if the lookup or cast fails.
    target.zgButtonCommit = Utils.findRequiredViewAsType(source, R.id.zg_button_commit, "field 'zgButtonCommit'", Button.class);
    target.gzButton1 = Utils.findRequiredViewAsType(source, R.id.gz_button1, "field 'gzButton1'", Button.class);
    target.saveDangerreFormActTvContentLimitedToWords = Utils.findRequiredViewAsType(source, R.id.save_dangerre_form_act_tv_content_limited_to_words, "field 'saveDangerreFormActTvContentLimitedToWords'", TextView.class);
    target.saveDangerreFormActEdt = Utils.findRequiredViewAsType(source, R.id.save_dangerre_form_act_edt, "field 'saveDangerreFormActEdt'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", AutoGridView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran; the activity calls it once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zgButtonCommit = null;
    target.gzButton1 = null;
    target.saveDangerreFormActTvContentLimitedToWords = null;
    target.saveDangerreFormActEdt = null;
    target.gridView = null;
    target.toolbarTitle = null;
    target.toorBar = null;

    this.target = null;
  }
}
