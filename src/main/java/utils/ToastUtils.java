/*
 * Shows a short toast for callers without a Context of their own; ContextHolder must already hold
 * one.
 */
package utils;

import android.widget.Toast;

import app.speed.resources.ContextHolder;

/**
 * Short toast of a string resource, on the context that ContextInitializer put into ContextHolder.
 */
public class ToastUtils {
    public static void show(int resId) {
        Toast.makeText(ContextHolder.getInstance().getContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
