/*
 * Lets the user rate a risk by choosing a likelihood level and a severity level, each from 1 to 5,
 * in two radio groups, and shows their product as a benchmark score with a coloured risk swatch.
 * The constructor first lets BaseDialog inflate and bind the layout, then preselects buttons from
 * the given levels, computes the starting score and attaches listeners. Each later radio change
 * recomputes the score and colour from the three shared int fields. Pressing the enter button
 * passes the score, likelihood and severity to the registered callback and closes the dialog.
 */
package lormeren.kjyxgs.cn.inspection.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lormeren.kjyxgs.cn.inspection.R;
import lormeren.kjyxgs.cn.inspection.utils.UIUtils;

/**
 * @类 名：ChooseColorDialog
 * @说明：选取风险颜色工具
 */
public class ChooseColorDialog extends BaseDialog {

    /**
     * Each group has five buttons in the order default, blue, yellow, orange and red, which stand
     * for levels 1 to 5 in both the constructor and the listeners.
     */
    @BindView(R.id.choose_color_dialog_possibility_default_color_rb)
    RadioButton chooseColorDialogPossibilityDefaultColorRb;
    @BindView(R.id.choose_color_dialog_possibility_blue_color_rb)
    RadioButton chooseColorDialogPossibilityBlueColorRb;
    @BindView(R.id.choose_color_dialog_possibility_yellow_color_rb)
    RadioButton chooseColorDialogPossibilityYellowColorRb;
    @BindView(R.id.choose_color_dialog_possibility_orange_color_rb)
    RadioButton chooseColorDialogPossibilityOrangeColorRb;
    @BindView(R.id.choose_color_dialog_possibility_red_color_rb)
    RadioButton chooseColorDialogPossibilityRedColorRb;

    @BindView(R.id.choose_color_dialog_ponderance_default_color_rb)
    RadioButton chooseColorDialogPonderanceDefaultColorRb;
    @BindView(R.id.choose_color_dialog_ponderance_blue_color_rb)
    RadioButton chooseColorDialogPonderanceBlueColorRb;
    @BindView(R.id.choose_color_dialog_ponderance_yellow_color_rb)
    RadioButton chooseColorDialogPonderanceYellowColorRb;
    @BindView(R.id.choose_color_dialog_ponderance_orange_color_rb)
    RadioButton chooseColorDialogPonderanceOrangeColorRb;
    @BindView(R.id.choose_color_dialog_ponderance_red_color_rb)
    RadioButton chooseColorDialogPonderanceRedColorRb;

    /**
     * The score text and the colour swatch are both rewritten whenever either group changes.
     */
    @BindView(R.id.choose_color_dialog_benchmark_scores_tv)
    TextView chooseColorDialogBenchmarkScoresTv;
    @BindView(R.id.choose_color_dialog_selecte_color_tv)
    TextView chooseColorDialogSelecteColorTv;

    @BindView(R.id.choose_color_dialog_enter_btn)
    Button chooseColorDialogEnterBtn;
    @BindView(R.id.the_likelihood_of_an_accident_rg)
    RadioGroup theLikelihoodOfAnAccidentRg;
    @BindView(R.id.the_severity_of_the_accident_rg)
    RadioGroup theSeverityOfTheAccidentRg;

    /**
     * Product of mPossibilityNum and mPonderanceNum: 0 when either level is unset and 1 to 25
     * otherwise. It is recomputed whenever either level changes and is reported as it stands on
     * confirm.
     */
    private int mBenchmarkScores;
    /**
     * Levels run from 1 to 5 in button order, and 0 means no button is chosen; the constructor
     * seeds both levels and the listeners overwrite them.
     */
    private int mPossibilityNum;
    private int mPonderanceNum;

    /**
     * 选择颜色点击事件接口
     */
    public interface OnCallbackDateListener {
        /**
         * Arguments arrive in the order score, likelihood, severity, which matches the call made
         * on confirm.
         */
        void onCallBackDate(int benchmarkScores, int possibilityNum, int ponderanceNum);
    }

    /**
     * Optional; when it is null, the enter button only dismisses the dialog.
     */
    private OnCallbackDateListener mOnItemViewClickListener;

    /**
     * May be set after construction, because the listener is read only when the enter button is
     * pressed.
     */
    public void setOnCallbackDateListener(OnCallbackDateListener listener) {
        mOnItemViewClickListener = listener;
    }

    /**
     * @param context
     * @param possibilityNum 默认可能性可能性
     * @param ponderanceNum  默认严重性状态
     */
    public ChooseColorDialog(final Context context, int possibilityNum, int ponderanceNum) {
        // super(context) calls getView(), which inflates the layout and binds every @BindView
        // field, so the buttons and text views used below are already non-null here.
        super(context);

        mPossibilityNum = possibilityNum;
        mPonderanceNum = ponderanceNum;

        // Marks the radio button that matches the incoming likelihood: 0 clears all five, and 1 to
        // 5 each check exactly one. Values outside 0 to 5 match no case and leave the layout's own
        // checks, yet they still feed the score below. The listeners are attached only after this,
        // so these setChecked calls do not trigger them, and the starting score has to be computed
        // directly.
        switch (mPossibilityNum) {
            case 0:
                mPossibilityNum = 0;
                chooseColorDialogPossibilityDefaultColorRb.setChecked(false);
                chooseColorDialogPossibilityBlueColorRb.setChecked(false);
                chooseColorDialogPossibilityYellowColorRb.setChecked(false);
                chooseColorDialogPossibilityOrangeColorRb.setChecked(false);
                chooseColorDialogPossibilityRedColorRb.setChecked(false);
                break;
            case 1:
                chooseColorDialogPossibilityDefaultColorRb.setChecked(true);
                chooseColorDialogPossibilityBlueColorRb.setChecked(false);
                chooseColorDialogPossibilityYellowColorRb.setChecked(false);
                chooseColorDialogPossibilityOrangeColorRb.setChecked(false);
                chooseColorDialogPossibilityRedColorRb.setChecked(false);
                break;
            case 2:
                chooseColorDialogPossibilityDefaultColorRb.setChecked(false);
                chooseColorDialogPossibilityBlueColorRb.setChecked(true);
                chooseColorDialogPossibilityYellowColorRb.setChecked(false);
                chooseColorDialogPossibilityOrangeColorRb.setChecked(false);
                chooseColorDialogPossibilityRedColorRb.setChecked(false);
                break;
            case 3:
                chooseColorDialogPossibilityDefaultColorRb.setChecked(false);
                chooseColorDialogPossibilityBlueColorRb.setChecked(false);
                chooseColorDialogPossibilityYellowColorRb.setChecked(true);
                chooseColorDialogPossibilityOrangeColorRb.setChecked(false);
                chooseColorDialogPossibilityRedColorRb.setChecked(false);
                break;
            case 4:
                chooseColorDialogPossibilityDefaultColorRb.setChecked(false);
                chooseColorDialogPossibilityBlueColorRb.setChecked(false);
                chooseColorDialogPossibilityYellowColorRb.setChecked(false);
                chooseColorDialogPossibilityOrangeColorRb.setChecked(true);
                chooseColorDialogPossibilityRedColorRb.setChecked(false);
                break;
            case 5:
                chooseColorDialogPossibilityDefaultColorRb.setChecked(false);
                chooseColorDialogPossibilityBlueColorRb.setChecked(false);
                chooseColorDialogPossibilityYellowColorRb.setChecked(false);
                chooseColorDialogPossibilityOrangeColorRb.setChecked(false);
                chooseColorDialogPossibilityRedColorRb.setChecked(true);
                break;
        }

        // Applies the same preselection to the severity group, using the same mapping from 0 to 5.
        switch (mPonderanceNum) {
            case 0:
                mPonderanceNum = 0;
                chooseColorDialogPonderanceDefaultColorRb.setChecked(false);
                chooseColorDialogPonderanceBlueColorRb.setChecked(false);
                chooseColorDialogPonderanceYellowColorRb.setChecked(false);
                chooseColorDialogPonderanceOrangeColorRb.setChecked(false);
                chooseColorDialogPonderanceRedColorRb.setChecked(false);
                break;
            case 1:
                chooseColorDialogPonderanceDefaultColorRb.setChecked(true);
                chooseColorDialogPonderanceBlueColorRb.setChecked(false);
                chooseColorDialogPonderanceYellowColorRb.setChecked(false);
                chooseColorDialogPonderanceOrangeColorRb.setChecked(false);
                chooseColorDialogPonderanceRedColorRb.setChecked(false);
                break;
            case 2:
                chooseColorDialogPonderanceDefaultColorRb.setChecked(false);
                chooseColorDialogPonderanceBlueColorRb.setChecked(true);
                chooseColorDialogPonderanceYellowColorRb.setChecked(false);
                chooseColorDialogPonderanceOrangeColorRb.setChecked(false);
                chooseColorDialogPonderanceRedColorRb.setChecked(false);
                break;
            case 3:
                chooseColorDialogPonderanceDefaultColorRb.setChecked(false);
                chooseColorDialogPonderanceBlueColorRb.setChecked(false);
                chooseColorDialogPonderanceYellowColorRb.setChecked(true);
                chooseColorDialogPonderanceOrangeColorRb.setChecked(false);
                chooseColorDialogPonderanceRedColorRb.setChecked(false);
                break;
            case 4:
                chooseColorDialogPonderanceDefaultColorRb.setChecked(false);
                chooseColorDialogPonderanceBlueColorRb.setChecked(false);
                chooseColorDialogPonderanceYellowColorRb.setChecked(false);
                chooseColorDialogPonderanceOrangeColorRb.setChecked(true);
                chooseColorDialogPonderanceRedColorRb.setChecked(false);
                break;
            case 5:
                chooseColorDialogPonderanceDefaultColorRb.setChecked(false);
                chooseColorDialogPonderanceBlueColorRb.setChecked(false);
                chooseColorDialogPonderanceYellowColorRb.setChecked(false);
                chooseColorDialogPonderanceOrangeColorRb.setChecked(false);
                chooseColorDialogPonderanceRedColorRb.setChecked(true);
                break;
        }

        // Starting score from the two given levels; for example, likelihood 3 and severity 5 give
        // 15, which falls in the orange band.
        mBenchmarkScores = mPossibilityNum * mPonderanceNum;
        chooseColorDialogBenchmarkScoresTv.setText("风险评估基准分数为：" + mBenchmarkScores);
        // The bands are up to 4 blue, 5 to 12 yellow, 13 to 16 orange and 17 to 25 red, and a
        // score above 25 matches no branch and keeps the previous background. The lower-bound
        // checks repeat what the earlier branch already ruled out, and & on booleans evaluates
        // both sides but gives the same result as &&. A score of 0 takes the blue branch, but the
        // swatch is hidden further down.
        if (mBenchmarkScores <= 4) { //蓝色 稍有风险
            chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_4DA2FD));
        } else if ((4 < mBenchmarkScores) & (mBenchmarkScores <= 12)) { //黄色 一般风险
            chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_FFFF00));
        } else if ((12 < mBenchmarkScores) & (mBenchmarkScores <= 16)) { //橙色 较大风险
            chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_FFA500));
        } else if ((16 < mBenchmarkScores) & (mBenchmarkScores <= 25)) { //红色 重大风险
            chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_FF0000));
        }

        //事故发生的可能性，获取风评分数
        theLikelihoodOfAnAccidentRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button id to its level from 1 to 5; any other id, such as -1
                // when the group is cleared, leaves mPossibilityNum unchanged, unlike in the
                // severity listener.
                switch (checkedId) {
                    case R.id.choose_color_dialog_possibility_default_color_rb:
                        mPossibilityNum = 1;
                        break;
                    case R.id.choose_color_dialog_possibility_blue_color_rb:
                        mPossibilityNum = 2;
                        break;
                    case R.id.choose_color_dialog_possibility_yellow_color_rb:
                        mPossibilityNum = 3;
                        break;
                    case R.id.choose_color_dialog_possibility_orange_color_rb:
                        mPossibilityNum = 4;
                        break;
                    case R.id.choose_color_dialog_possibility_red_color_rb:
                        mPossibilityNum = 5;
                        break;
                }
                // Uses the current severity, so choosing a likelihood while severity is 0 gives a
                // score of 0 and keeps the swatch hidden; for example, likelihood 4 with severity
                // 3 gives 12, which is yellow.
                mBenchmarkScores = mPossibilityNum * mPonderanceNum;
                chooseColorDialogBenchmarkScoresTv.setText("风险评估基准分数为：" + mBenchmarkScores);
                if (mBenchmarkScores <= 4) { //蓝色 稍有风险
                    chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_4DA2FD));
                } else if ((4 < mBenchmarkScores) & (mBenchmarkScores <= 12)) { //黄色 一般风险
                    chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_FFFF00));
                } else if ((12 < mBenchmarkScores) & (mBenchmarkScores <= 16)) { //橙色 较大风险
                    chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_FFA500));
                } else if ((16 < mBenchmarkScores) & (mBenchmarkScores <= 25)) { //红色 重大风险
                    chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_FF0000));
                }
                // Hides the swatch whenever the score is 0 or less, so an incomplete rating shows
                // no colour.
                if (mBenchmarkScores <= 0){
                    chooseColorDialogSelecteColorTv.setVisibility(View.GONE);
                }else {
                    chooseColorDialogSelecteColorTv.setVisibility(View.VISIBLE);
                }

            }
        });

        //事故的严重性，获取风评分数
        theSeverityOfTheAccidentRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Uses the same mapping for severity, but an unknown id such as -1 resets
                // mPonderanceNum to 0, which forces the score to 0 and hides the swatch.
                switch (checkedId) {
                    case R.id.choose_color_dialog_ponderance_default_color_rb:
                        mPonderanceNum = 1;
                        break;
                    case R.id.choose_color_dialog_ponderance_blue_color_rb:
                        mPonderanceNum = 2;
                        break;
                    case R.id.choose_color_dialog_ponderance_yellow_color_rb:
                        mPonderanceNum = 3;
                        break;
                    case R.id.choose_color_dialog_ponderance_orange_color_rb:
                        mPonderanceNum = 4;
                        break;
                    case R.id.choose_color_dialog_ponderance_red_color_rb:
                        mPonderanceNum = 5;
                        break;
                    default:
                        mPonderanceNum = 0;
                        break;
                }

                // For example, severity 5 with likelihood 4 gives 20, which falls in the red band.
                mBenchmarkScores = mPossibilityNum * mPonderanceNum;
                chooseColorDialogBenchmarkScoresTv.setText("风险评估基准分数为：" + mBenchmarkScores);
                if (mBenchmarkScores <= 4) { //蓝色 稍有风险
                    chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_4DA2FD));
                } else if ((4 < mBenchmarkScores) & (mBenchmarkScores <= 12)) { //黄色 一般风险
                    chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_FFFF00));
                } else if ((12 < mBenchmarkScores) & (mBenchmarkScores <= 16)) { //橙色 较大风险
                    chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_FFA500));
                } else if ((16 < mBenchmarkScores) & (mBenchmarkScores <= 25)) { //红色 重大风险
                    chooseColorDialogSelecteColorTv.setBackgroundColor(context.getResources().getColor(R.color.color_FF0000));
                }
                if (mBenchmarkScores <= 0){
                    chooseColorDialogSelecteColorTv.setVisibility(View.GONE);
                }else {
                    chooseColorDialogSelecteColorTv.setVisibility(View.VISIBLE);
                }
            }
        });

        // Applies the same visibility rule to the starting score, because the listeners above run
        // only on later changes.
        if (mBenchmarkScores <= 0){
            chooseColorDialogSelecteColorTv.setVisibility(View.GONE);
        }else {
            chooseColorDialogSelecteColorTv.setVisibility(View.VISIBLE);
        }
        //确定点击事件
        chooseColorDialogEnterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the current values even when the score is 0, then dismisses the dialog
                // whether or not a listener is set.
                if (mOnItemViewClickListener != null) {
                    mOnItemViewClickListener.onCallBackDate(mBenchmarkScores,mPossibilityNum , mPonderanceNum);
                }
                dismiss();
            }
        });

    }

    @Override
    protected View getView() {
        // Runs during BaseDialog's constructor; it may use context because the base class sets
        // that field before calling this, and the binding here is what makes the view fields
        // usable in this class's constructor.
        View inflate = LayoutInflater.from(context).inflate(R.layout.choose_color_dialog_layout, null, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public int getWidth() {
        // Read once by BaseDialog's constructor: 90% of the screen width, truncated, so a 1080 px
        // screen gives 972.
        return (int) (UIUtils.getScreenWidth() * 0.9);
    }

    @Override
    public int getHeight() {
        // Likewise 60% of the screen height, so a 1920 px screen gives 1152.
        return (int) (UIUtils.getScreenHeight() * 0.6);
    }

    @Override
    public void show() {
        // Only delegates; the initial selection, score and swatch are already set up by the
        // constructor.
        super.show();
    }

    @Override
    protected int getDialogStyleId() {
        // The style is applied when BaseDialog creates the Dialog, before the content view is set.
        return R.style.DialogNoTitleRoundCornerStyle;
    }
}
