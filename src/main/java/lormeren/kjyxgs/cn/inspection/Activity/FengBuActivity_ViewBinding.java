/*
 * Fills FengBuActivity's toolbar title, toolbar and photo view fields by id from a root view and
 * clears them again. Each lookup fails if the view is missing or has another type. unbind nulls
 * the fields and the target, so a second call throws.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import lormeren.kjyxgs.cn.inspection.R;

public class FengBuActivity_ViewBinding<T extends FengBuActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FengBuActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.fenbuActToolbarTitle = Utils.findRequiredViewAsType(source, R.id.fenbu_act_toolbar_title, "field 'fenbuActToolbarTitle'", TextView.class);
    target.fenbuActToorBar = Utils.findRequiredViewAsType(source, R.id.fenbu_act_toor_bar, "field 'fenbuActToorBar'", Toolbar.class);
    target.fenbuPhotoView = Utils.findRequiredViewAsType(source, R.id.fenbu_photo_view, "field 'fenbuPhotoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fenbuActToolbarTitle = null;
    target.fenbuActToorBar = null;
    target.fenbuPhotoView = null;

    this.target = null;
  }
}
