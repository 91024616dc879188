/*
 * Draws count circles of 8dp in a horizontal row, centred in the view, with the point at index
 * selected in orange-red and the rest grey. build resets count and selection and setPadding sets
 * the gap in dp, both triggering a new measure; setSelected only redraws.
 */
package com.belvifen.kqjr.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator: one point per page in a row, the selected one in a stronger colour.
 */
public class LinePointView extends View {
    private int count;
    private int selected;
    private float padding;
    private final float pointSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePointView(Context context) {
        this(context, null);
    }

    public LinePointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pointSize = 8 * getResources().getDisplayMetrics().density;
    }

    /**
     * Space between two points, in dp.
     */
    public void setPadding(int dp) {
        padding = dp * getResources().getDisplayMetrics().density;
        requestLayout();
    }

    /**
     * Shows {@code count} points with the first selected.
     */
    public void build(int count) {
        this.count = count;
        this.selected = 0;
        requestLayout();
        invalidate();
    }

    public void setSelected(int position) {
        selected = position;
        invalidate();
    }

    public int getSelectedPosition() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the points plus the gaps between them: for example, 3 points of 24px with 12px
        // gaps give 96px. resolveSize then applies the parent's limits.
        int width = (int) (count * pointSize + Math.max(0, count - 1) * padding);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) pointSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The same row width is taken from the actual width and halved, so the row stays centred
        // when the view is laid out wider than measured.
        float start = (getWidth() - (count * pointSize + Math.max(0, count - 1) * padding)) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? 0xFFF25A3F : 0xFFCCCCCC);
            canvas.drawCircle(start + i * (pointSize + padding) + pointSize / 2, getHeight() / 2f, pointSize / 2, paint);
        }
    }
}
