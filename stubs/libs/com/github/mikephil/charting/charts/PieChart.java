// Stand-in for MPAndroidChart (com.github.mikephil.charting).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

/**
 * Draws a pie of the data's slices (clockwise from 12 o'clock) with a hole holding the centre text,
 * each slice's label and value (or percent) on it, and the legend below the pie.
 */
public class PieChart extends View {
    private PieData data;
    private CharSequence centerText = "";
    private boolean usePercentValues;
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float dp;

    /**
     * No touch handling is set up, so taps and drags do nothing here, unlike MPAndroidChart's
     * PieChart, which rotates on drag and highlights a slice on tap.
     */
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
    }

    public void setData(PieData data) {
        this.data = data;
        requestLayout();
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (300 * dp);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /**
     * Without data this stub still draws the hole and the centre text, unlike MPAndroidChart,
     * which draws its no-data message in place of the chart.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float legendHeight = drawLegend(null, w);
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - legendHeight;
        float radius = Math.max(0f, Math.min(w, h) / 2f - 8 * dp);
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = valueSum();
        if (sum > 0f) {
            List<PieEntry> values = data.getDataSet().getValues();
            paint.setStyle(Paint.Style.FILL);
            float start = -90f;
            for (int i = 0; i < values.size(); i++) {
                float sweep = values.get(i).getValue() / sum * 360f;
                paint.setColor(data.getDataSet().getColor(i));
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
            // Labels go after all arcs so no later slice covers them.
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(11 * dp);
            start = -90f;
            for (PieEntry e : values) {
                float sweep = e.getValue() / sum * 360f;
                if (sweep > 0f) {
                    double mid = Math.toRadians(start + sweep / 2f);
                    float x = cx + (float) Math.cos(mid) * radius * 0.75f;
                    float y = cy + (float) Math.sin(mid) * radius * 0.75f;
                    if (e.getLabel() != null) {
                        canvas.drawText(e.getLabel(), x, y, paint);
                    }
                    canvas.drawText(formatValue(e.getValue(), sum), x, y + paint.getTextSize() * 1.2f, paint);
                }
                start += sweep;
            }
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.5f, paint);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * dp);
        String text = centerText.toString();
        float textWidth = paint.measureText(text);
        if (textWidth > radius * 0.9f && textWidth > 0f) {
            paint.setTextSize(paint.getTextSize() * radius * 0.9f / textWidth);
        }
        canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
        if (legendHeight > 0f) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + h);
            drawLegend(canvas, w);
            canvas.restore();
        }
    }

    /** Sum of all slice values; 0 without data. */
    private float valueSum() {
        float sum = 0f;
        if (data != null) {
            for (PieEntry e : data.getDataSet().getValues()) {
                sum += e.getValue();
            }
        }
        return sum;
    }

    private String formatValue(float value, float sum) {
        if (usePercentValues) {
            return String.format(Locale.US, "%.1f %%", value / sum * 100f);
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** Lays the legend out in wrapping rows of the given width; draws it when canvas is not null. Returns its height. */
    private float drawLegend(Canvas canvas, float width) {
        if (!legend.isEnabled() || data == null || data.getDataSet().getValues().isEmpty()) {
            return 0f;
        }
        PieDataSet set = data.getDataSet();
        paint.setTextSize(12 * dp);
        paint.setTextAlign(Paint.Align.LEFT);
        float box = 10 * dp, gap = 6 * dp, line = 18 * dp;
        float x = gap, y = 0f;
        for (int i = 0; i < set.getValues().size(); i++) {
            String label = String.valueOf(set.getValues().get(i).getLabel());
            float itemWidth = box + gap / 2 + paint.measureText(label) + gap * 2;
            if (x > gap && x + itemWidth > width) {
                x = gap;
                y += line;
            }
            if (canvas != null) {
                paint.setColor(set.getColor(i));
                canvas.drawRect(x, y + (line - box) / 2, x + box, y + (line + box) / 2, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(label, x + box + gap / 2, y + line / 2 - (paint.descent() + paint.ascent()) / 2, paint);
            }
            x += itemWidth;
        }
        return y + line + gap;
    }
}
