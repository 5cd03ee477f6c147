/*
 * Returns a string resource through ContextHolder's context; the holder must already have been
 * given a context before any call.
 */
package util;

import app.speed.resources.ContextHolder;

/**
 * Looks up a string resource without a Context of the caller's own: it uses the context that
 * ContextInitializer put into ContextHolder.
 */
public class StringResolver {
    public static String getString(int resId) {
        return ContextHolder.getInstance().getContext().getString(resId);
    }
}
