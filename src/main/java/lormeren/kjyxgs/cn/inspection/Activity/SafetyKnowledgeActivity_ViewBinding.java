/*
 * Binds and releases SafetyKnowledgeActivity's three view fields. The constructor finds each field
 * by id in the root view, and unbind nulls them and drops the target.
 */
package lormeren.kjyxgs.cn.inspection.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Fills SafetyKnowledgeActivity's three view fields from activity_safety_knowledge.
 */
public class SafetyKnowledgeActivity_ViewBinding<T extends SafetyKnowledgeActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind, and is null after that.
   */
  protected T target;

  @UiThread
  public SafetyKnowledgeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toorBar = Utils.findRequiredViewAsType(source, R.id.toor_bar, "field 'toorBar'", Toolbar.class);
    // Throws if the id is absent or the view is not a WebView, and the quoted field name goes into
    // the error message.
    target.safetyKnowledgeActWebview = Utils.findRequiredViewAsType(source, R.id.safety_knowledge_act_webview, "field 'safetyKnowledgeActWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed. Once target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toorBar = null;
    target.safetyKnowledgeActWebview = null;

    this.target = null;
  }
}
