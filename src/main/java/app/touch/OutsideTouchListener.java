package app.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch event listener that checks if the touch event was inside the dialog's content area, offset by the given <tt>window</tt>
 * rectangle. If the touch event was outside, a copy of it (an <tt>ACTION_UP</tt> becomes <tt>ACTION_OUTSIDE</tt>; before Android P it
 * becomes an <tt>ACTION_DOWN</tt> placed outside the window) is sent to the <tt>dialog</tt> to handle.
 */
public class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int    left;
    public final int    top;
    public final int    touchSlop;

    public OutsideTouchListener(final Dialog dialog, final Rect window) {
        this.dialog = dialog;
        left = window.left;
        top = window.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The touched view must contain a view with android.R.id.content, or contentView is null.
        final View contentView = view.findViewById(android.R.id.content);
        final int x = left + contentView.getLeft();
        final int width = contentView.getWidth();
        final int y = top + contentView.getTop();
        final int height = contentView.getHeight();
        // Content bounds are shifted by the window offset taken at construction. For example,
        // window left 40 plus content left 0 gives x 40.
        final RectF viewRect = new RectF(x, y, x + width, y + height);

        if (viewRect.contains(event.getX(), event.getY()))
            return false;

        // Copying leaves the caller's event untouched.
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP)
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        // Here the action is overwritten whatever it was, including the ACTION_OUTSIDE set just
        // above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) { // send as a down event placed beyond the touch slop
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();

        boolean handled = dialog.onTouchEvent(outsideEvent);
        outsideEvent.recycle();
        return handled;
    }

}
