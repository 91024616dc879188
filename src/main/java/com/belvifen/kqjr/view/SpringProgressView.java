/*
 * Draws a grey rounded track across the whole view and, over it, a coloured rounded bar whose
 * width is the share currentCount/maxCount of the view's width. Either setter stores its value and
 * calls invalidate so the next draw uses it; the corner radius is half the height, which gives
 * round ends.
 */
package com.belvifen.kqjr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar: currentCount of maxCount filled from the left, with rounded ends.
 */
public class SpringProgressView extends View {
    private float maxCount = 100;
    private float currentCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SpringProgressView(Context context) {
        super(context);
    }

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(0xFFE5E5E5);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The share is clamped to 0..1 and is 0 when maxCount is not positive: for example, 30 of
        // 120 fills a quarter. A zero share skips the bar entirely.
        float fraction = maxCount > 0 ? Math.max(0, Math.min(1, currentCount / maxCount)) : 0;
        if (fraction > 0) {
            paint.setColor(0xFFF25A3F);
            rect.set(0, 0, getWidth() * fraction, getHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
