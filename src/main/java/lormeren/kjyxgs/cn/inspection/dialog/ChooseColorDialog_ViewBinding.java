/*
 * Wires ChooseColorDialog's views to its fields from an inflated layout and later releases them,
 * following ButterKnife's Unbinder pattern. The constructor looks up fifteen views by id under the
 * source view and writes each one straight into a field of the dialog. Every view must exist and
 * have the expected type. unbind() writes null back into the same fields and then drops the
 * target. The calls must come in that order, and unbind may run only once, because a second call
 * finds target null and throws.
 */
package lormeren.kjyxgs.cn.inspection.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lormeren.kjyxgs.cn.inspection.R;

/**
 * Generic over T, so the binding also accepts a subclass of ChooseColorDialog; the fields it
 * assigns cannot be private in the target.
 */
public class ChooseColorDialog_ViewBinding<T extends ChooseColorDialog> implements Unbinder {
  /**
   * The dialog being bound; it is non-null from construction until unbind(), and its null value is
   * what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread; source is the root view whose subtree is searched for each id.
   */
  @UiThread
  public ChooseColorDialog_ViewBinding(T target, View source) {
    this.target = target;

    // If an id is absent or its view has another type, findRequiredViewAsType throws with the
    // quoted field name in the message, and the fields after it stay unassigned.
    target.chooseColorDialogPossibilityDefaultColorRb = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_possibility_default_color_rb, "field 'chooseColorDialogPossibilityDefaultColorRb'", RadioButton.class);
    target.chooseColorDialogPossibilityBlueColorRb = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_possibility_blue_color_rb, "field 'chooseColorDialogPossibilityBlueColorRb'", RadioButton.class);
    target.chooseColorDialogPossibilityYellowColorRb = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_possibility_yellow_color_rb, "field 'chooseColorDialogPossibilityYellowColorRb'", RadioButton.class);
    target.chooseColorDialogPossibilityOrangeColorRb = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_possibility_orange_color_rb, "field 'chooseColorDialogPossibilityOrangeColorRb'", RadioButton.class);
    target.chooseColorDialogPossibilityRedColorRb = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_possibility_red_color_rb, "field 'chooseColorDialogPossibilityRedColorRb'", RadioButton.class);
    target.theLikelihoodOfAnAccidentRg = Utils.findRequiredViewAsType(source, R.id.the_likelihood_of_an_accident_rg, "field 'theLikelihoodOfAnAccidentRg'", RadioGroup.class);
    target.chooseColorDialogPonderanceDefaultColorRb = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_ponderance_default_color_rb, "field 'chooseColorDialogPonderanceDefaultColorRb'", RadioButton.class);
    target.chooseColorDialogPonderanceBlueColorRb = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_ponderance_blue_color_rb, "field 'chooseColorDialogPonderanceBlueColorRb'", RadioButton.class);
    target.chooseColorDialogPonderanceYellowColorRb = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_ponderance_yellow_color_rb, "field 'chooseColorDialogPonderanceYellowColorRb'", RadioButton.class);
    target.chooseColorDialogPonderanceOrangeColorRb = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_ponderance_orange_color_rb, "field 'chooseColorDialogPonderanceOrangeColorRb'", RadioButton.class);
    target.chooseColorDialogPonderanceRedColorRb = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_ponderance_red_color_rb, "field 'chooseColorDialogPonderanceRedColorRb'", RadioButton.class);
    target.theSeverityOfTheAccidentRg = Utils.findRequiredViewAsType(source, R.id.the_severity_of_the_accident_rg, "field 'theSeverityOfTheAccidentRg'", RadioGroup.class);
    target.chooseColorDialogBenchmarkScoresTv = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_benchmark_scores_tv, "field 'chooseColorDialogBenchmarkScoresTv'", TextView.class);
    target.chooseColorDialogSelecteColorTv = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_selecte_color_tv, "field 'chooseColorDialogSelecteColorTv'", TextView.class);
    target.chooseColorDialogEnterBtn = Utils.findRequiredViewAsType(source, R.id.choose_color_dialog_enter_btn, "field 'chooseColorDialogEnterBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a repeated call, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor set, so the dialog no longer refers to views of this
    // layout after unbinding.
    target.chooseColorDialogPossibilityDefaultColorRb = null;
    target.chooseColorDialogPossibilityBlueColorRb = null;
    target.chooseColorDialogPossibilityYellowColorRb = null;
    target.chooseColorDialogPossibilityOrangeColorRb = null;
    target.chooseColorDialogPossibilityRedColorRb = null;
    target.theLikelihoodOfAnAccidentRg = null;
    target.chooseColorDialogPonderanceDefaultColorRb = null;
    target.chooseColorDialogPonderanceBlueColorRb = null;
    target.chooseColorDialogPonderanceYellowColorRb = null;
    target.chooseColorDialogPonderanceOrangeColorRb = null;
    target.chooseColorDialogPonderanceRedColorRb = null;
    target.theSeverityOfTheAccidentRg = null;
    target.chooseColorDialogBenchmarkScoresTv = null;
    target.chooseColorDialogSelecteColorTv = null;
    target.chooseColorDialogEnterBtn = null;

    // Done last so the binding stops keeping the dialog reachable and the check above catches a
    // repeat call.
    this.target = null;
  }
}
