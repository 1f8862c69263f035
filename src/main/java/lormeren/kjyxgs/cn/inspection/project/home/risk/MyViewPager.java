/*
 * A ViewPager that takes over a gesture only when it moves more sideways than up or down, leaving
 * vertical drags to its children.
 */
package lormeren.kjyxgs.cn.inspection.project.home.risk;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {
    float x, y;
    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                x=event.getX();
                y=event.getY();

                break;
            // Down at (100,100) then a move to (130,110) is 30 across against 10 down, so it is
            // taken. A move to (105,140) is not taken, and neither are equal distances.
            case MotionEvent.ACTION_MOVE:
                // intercept only horizontal movement
                return Math.abs(x-event.getX())>Math.abs(y-event.getY());
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
