/*
 * Binds the popup's two option views to its onViewClicked method and releases them on unbind. The
 * constructor looks up each view by id, keeps it in a field and sets a debouncing click listener
 * that forwards the tapped view. unbind clears those listeners and references and can run only
 * once.
 */
package lormeren.kjyxgs.cn.inspection.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

public class YinHuanChosePopup_ViewBinding<T extends YinHuanChosePopup> implements Unbinder {
  protected T target;

  private View view2131297038;

  private View view2131297044;

  @UiThread
  public YinHuanChosePopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string describes this binding in the error raised when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_da, "method 'onViewClicked'");
    view2131297038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiao, "method 'onViewClicked'");
    view2131297044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131297044.setOnClickListener(null);
    view2131297044 = null;

    this.target = null;
  }
}
