/*
 * Shows a popup with two text options and a scale animation on show and on dismiss. Tapping either
 * option passes that option's displayed text to the registered OnClickChose listener, if there is
 * one, and then dismisses the popup.
 */
package lormeren.kjyxgs.cn.inspection.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.OnClick;

import razerdp.basepopup.BasePopupWindow;

import lormeren.kjyxgs.cn.inspection.R;

public class YinHuanChosePopup extends BasePopupWindow {

    private TextView tvDa;
    private TextView tvXiao;

    /**
     * Set through setOnClickChose and may stay null, which both click handlers check.
     */
    private OnClickChose onClickChose;

    public void setOnClickChose(OnClickChose onClickChose) {
        this.onClickChose = onClickChose;
    }

    public YinHuanChosePopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        // Inflates popup_yinghuan; the two option ids looked up below must exist in that layout,
        // or the post calls fail on a null view.
        View contentView = createPopupById(R.layout.popup_yinghuan);

        tvDa = contentView.findViewById(R.id.tv_da);
        tvXiao = contentView.findViewById(R.id.tv_xiao);

        // The click listeners are attached inside a posted Runnable, so they take effect when the
        // view's message queue runs it rather than during content creation.
        tvDa.post(new Runnable() {
            @Override
            public void run() {
                tvDa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is optional; without one a tap still dismisses the popup.
                        if (onClickChose!=null){
                            onClickChose.onClickName(tvDa.getText().toString());
                        }
                        dismiss();
                    }
                });
            }
        });

        tvXiao.post(new Runnable() {
            @Override
            public void run() {
                tvXiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onClickChose!=null){
                            onClickChose.onClickName(tvXiao.getText().toString());
                        }
                        dismiss();
                    }
                });
            }
        });
        return contentView;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }


    @OnClick({R.id.tv_da, R.id.tv_xiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_da:
                break;
            case R.id.tv_xiao:
                break;
        }
    }

    /**
     * Receives the visible text of whichever option was tapped.
     */
    public interface OnClickChose{
        void onClickName(String name);
    }
}
