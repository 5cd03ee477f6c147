/*
 * Draws a grey track, then a coloured bar from the left whose colour and width follow percent.
 */
package com.evretor.analyzer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled to a percent.
 */
public class ProgressView extends View {

    public int percent;
    private final Paint paint = new Paint();

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercent(int percent) {
        this.percent = percent;
        // invalidate triggers a redraw. Assigning the public field directly skips it.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(0xffdddddd);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // The thresholds are 60 and 30. A value of 45 falls in the middle band, at least 30 but
        // under 60.
        paint.setColor(percent >= 60 ? 0xff2e7d32 : percent >= 30 ? 0xfff9a825 : 0xffc62828);
        // A value of 45 on a 200 px wide view gives a 90 px bar. percent is not clamped.
        canvas.drawRect(0, 0, getWidth() * percent / 100f, getHeight(), paint);
    }
}
