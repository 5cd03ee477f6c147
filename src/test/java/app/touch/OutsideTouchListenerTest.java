/*
 * Checks that OutsideTouchListener dismisses a dialog set to cancel on outside touches only for
 * touches outside the given window rect, and consumes only those touches.
 */
package app.touch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutsideTouchListenerTest {

    @Test
    public void touchOutsideTheContentGoesToTheDialogOneInsideStays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout content = new FrameLayout(activity);
        // The content view carries android.R.id.content and sits under root, which is the view
        // handed to onTouch.
        content.setId(android.R.id.content);
        root.addView(content);
        content.layout(0, 0, 100, 100);
        // the window sits at (40, 40): the content covers 40..140
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(40, 40, 140, 140));

        // The point (50, 50) lies within 40..140, so the touch is left unconsumed (false) and the
        // dialog stays up.
        assertFalse(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0)));
        assertTrue(dialog.isShowing());

        // The point (20, 20) lies outside the rect, so the listener consumes it and the dialog is
        // dismissed.
        assertTrue(listener.onTouch(root, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 20, 20, 0)));
        assertFalse(dialog.isShowing());
    }
}
