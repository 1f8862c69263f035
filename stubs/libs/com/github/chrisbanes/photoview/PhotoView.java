// Stand-in for PhotoView (com.github.chrisbanes.photoview).
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that shows its image as usual and can be zoomed by pinching (1x to 3x about the
 * fingers), moved by dragging while zoomed, and reset by a double tap.
 */
public class PhotoView extends ImageView {
    private final ScaleGestureDetector scaleGestures;
    private final GestureDetector gestures;
    private final Matrix matrix = new Matrix();
    private ScaleType baseScaleType;
    private float zoom = 1f;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f, Math.min(3f, zoom * detector.getScaleFactor())) / zoom;
                startZoom();
                zoom *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (zoom > 1f) {
                    matrix.postTranslate(-dx, -dy);
                    setImageMatrix(matrix);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (baseScaleType != null) {
                    zoom = 1f;
                    setScaleType(baseScaleType);
                    baseScaleType = null;
                }
                return true;
            }
        });
    }

    /** On the first zoom, keep the image where the normal scale type put it and zoom from there. */
    private void startZoom() {
        if (baseScaleType == null) {
            matrix.set(getImageMatrix());
            baseScaleType = getScaleType();
            setScaleType(ScaleType.MATRIX);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestures.onTouchEvent(event);
        gestures.onTouchEvent(event);
        return getDrawable() != null || super.onTouchEvent(event);
    }
}
