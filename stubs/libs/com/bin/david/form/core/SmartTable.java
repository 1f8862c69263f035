// Stand-in for SmartTable (com.bin.david.form).
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.count.ICountFormat;
import com.bin.david.form.data.table.TableData;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Draws a table: the table name, a header row of column names, one row per bean (each cell is the
 * bean field named by its column, read by reflection) and, when asked, a count row made by the
 * columns' count formats. Content cells are styled by the config's background format. Drag to
 * scroll a table larger than the view; pinch to zoom when zoom is on.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final CellInfo cellInfo = new CellInfo();
    private final Rect rect = new Rect();
    private final float dp;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;
    private TableData<T> tableData;
    private String[][] cells = new String[0][0];
    private String[] countTexts = new String[0];
    private float[] widths = new float[0];
    private float rowHeight;
    private boolean zoom;
    private float scale = 1f, offsetX, offsetY;

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(13 * dp);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(Math.max(1f, dp / 2));
        rowHeight = textPaint.getTextSize() * 1.3f + 16 * dp;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollContent(dx, dy);
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zoom is held between fixed bounds of 0.5 and 3 in this stub, while the library's
                // setZoom also has an overload that takes its own maximum and minimum zoom.
                scale = Math.max(0.5f, Math.min(3f, scale * detector.getScaleFactor()));
                scrollContent(0f, 0f);
                return true;
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    /** Reads every cell from the beans, works out the count row and the column widths, then redraws. */
    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        List<Column> columns = tableData.getColumns();
        List<T> rows = tableData.getT();
        Object[][] values = new Object[rows.size()][columns.size()];
        cells = new String[rows.size()][columns.size()];
        for (int r = 0; r < rows.size(); r++) {
            for (int c = 0; c < columns.size(); c++) {
                values[r][c] = readField(rows.get(r), columns.get(c).getFieldName());
                cells[r][c] = values[r][c] == null ? "" : String.valueOf(values[r][c]);
            }
        }
        countTexts = new String[columns.size()];
        for (int c = 0; c < columns.size(); c++) {
            ICountFormat format = columns.get(c).getCountFormat();
            if (columns.get(c).isAutoCount() && format != null) {
                format.clearCount();
                for (Object[] row : values) {
                    format.count(row[c]);
                }
                countTexts[c] = format.getCountString();
            } else {
                countTexts[c] = c == 0 ? "总计" : "";
            }
        }
        widths = new float[columns.size()];
        for (int c = 0; c < columns.size(); c++) {
            float w = textPaint.measureText(String.valueOf(columns.get(c).getColumnName()));
            for (String[] row : cells) {
                w = Math.max(w, textPaint.measureText(row[c]));
            }
            if (tableData.isShowCount()) {
                w = Math.max(w, textPaint.measureText(countTexts[c]));
            }
            widths[c] = w + 20 * dp;
        }
        offsetX = 0f;
        offsetY = 0f;
        requestLayout();
        invalidate();
    }

    private static Object readField(Object bean, String fieldName) {
        for (Class<?> c = bean.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(bean);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + bean.getClass().getName());
    }

    private int rowCount() {
        return tableData == null ? 0 : 2 + cells.length + (tableData.isShowCount() ? 1 : 0);
    }

    private float contentWidth() {
        float sum = 0f;
        for (float w : widths) {
            sum += w;
        }
        return sum;
    }

    /** Width of the drawn table before zooming: the columns, stretched to fill the view if narrower. */
    private float tableWidth() {
        return Math.max(contentWidth(), getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private void scrollContent(float dx, float dy) {
        float maxX = Math.max(0f, tableWidth() * scale - (getWidth() - getPaddingLeft() - getPaddingRight()));
        float maxY = Math.max(0f, rowCount() * rowHeight * scale - (getHeight() - getPaddingTop() - getPaddingBottom()));
        offsetX = Math.max(0f, Math.min(maxX, offsetX + dx));
        offsetY = Math.max(0f, Math.min(maxY, offsetY + dy));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(contentWidth()) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(rowCount() * rowHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoom) {
            scaleGestures.onTouchEvent(event);
        }
        gestures.onTouchEvent(event);
        return tableData != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) {
            return;
        }
        float total = tableWidth();
        float stretch = contentWidth() > 0f ? total / contentWidth() : 1f;
        List<Column> columns = tableData.getColumns();
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft() - offsetX, getPaddingTop() - offsetY);
        canvas.scale(scale, scale);
        float baseline = rowHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        textPaint.setColor(Color.BLACK);
        textPaint.setFakeBoldText(true);
        canvas.drawText(String.valueOf(tableData.getTableName()), total / 2f, baseline, textPaint);
        fillPaint.setColor(0xFFF2F2F2);
        canvas.drawRect(0f, rowHeight, total, 2 * rowHeight, fillPaint);
        ICellBackgroundFormat<CellInfo> format = config.getContentCellBackgroundFormat();
        int rows = rowCount();
        for (int r = 1; r < rows; r++) {
            float top = r * rowHeight;
            float x = 0f;
            for (int c = 0; c < columns.size(); c++) {
                float w = widths[c] * stretch;
                String text;
                int color = 0;
                if (r == 1) {
                    text = String.valueOf(columns.get(c).getColumnName());
                } else if (r - 2 < cells.length) {
                    text = cells[r - 2][c];
                    if (format != null) {
                        cellInfo.row = r - 2;
                        cellInfo.col = c;
                        cellInfo.value = text;
                        rect.set((int) x, (int) top, (int) (x + w), (int) (top + rowHeight));
                        fillPaint.reset();
                        fillPaint.setAntiAlias(true);
                        format.drawBackground(canvas, rect, cellInfo, fillPaint);
                        color = format.getTextColor(cellInfo);
                    }
                } else {
                    text = countTexts[c];
                }
                textPaint.setFakeBoldText(r == 1);
                textPaint.setColor(color != 0 ? color : 0xFF333333);
                canvas.drawText(text, x + w / 2f, top + baseline, textPaint);
                x += w;
            }
        }
        float x = 0f;
        for (int c = 0; c <= columns.size(); c++) {
            canvas.drawLine(x, rowHeight, x, rows * rowHeight, linePaint);
            x += c < widths.length ? widths[c] * stretch : 0f;
        }
        for (int r = 0; r <= rows; r++) {
            canvas.drawLine(0f, r * rowHeight, total, r * rowHeight, linePaint);
        }
        canvas.restore();
    }
}
