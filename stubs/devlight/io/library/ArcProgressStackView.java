/*
 * Draws a grey 270° track from 135°, with the progress over it; the stroke is a tenth of the
 * smaller side.
 */
package devlight.io.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for devlight's ArcProgressStackView (not served by any registry here): one arc track
 * with the progress drawn over it, the only use the WiFi info screen makes of it.
 */
public class ArcProgressStackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;

    public ArcProgressStackView(Context context) {
        super(context);
    }

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Percent, 0 to 100. */
    public void setProgress(int progress) {
        // Clamps, so 150 draws a full arc.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 135, 270, false, paint);
        paint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        canvas.drawArc(bounds, 135, 270 * progress / 100f, false, paint);
    }
}
