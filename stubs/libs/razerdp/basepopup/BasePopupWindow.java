// Stand-in for BasePopup (razerdp.basepopup).
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose content comes from onCreateContentView(). The show animation runs on the
 * content after it is shown; dismiss() runs the dismiss animation first, then closes.
 */
public abstract class BasePopupWindow extends PopupWindow {
    /**
     * Here the popup is itself an Android PopupWindow shown through its own show methods. In the
     * library, BasePopupWindow does not extend PopupWindow and is shown through showPopupWindow
     * calls.
     */
    private final Context context;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(onCreateContentView());
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Scales the content up from nothing (in) or down to nothing (out), about its centre. */
    public Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f;
        float to = in ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        return animation;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        startShowAnimation();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        startShowAnimation();
    }

    private void startShowAnimation() {
        dismissing = false;
        Animation animation = onCreateShowAnimation();
        if (animation != null && getContentView() != null) {
            getContentView().startAnimation(animation);
        }
    }

    @Override
    public void dismiss() {
        Animation animation = onCreateDismissAnimation();
        View content = getContentView();
        if (dismissing || !isShowing() || animation == null || content == null) {
            super.dismiss();
            return;
        }
        dismissing = true;
        content.startAnimation(animation);
        content.postDelayed(new Runnable() {
            @Override
            public void run() {
                BasePopupWindow.super.dismiss();
            }
        }, animation.getDuration());
    }
}
