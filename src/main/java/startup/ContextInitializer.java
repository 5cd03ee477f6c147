/*
 * One shared instance whose init stores the application context rather than the context it is
 * given, so the holder never keeps a screen alive.
 */
package startup;

import android.content.Context;

import app.speed.resources.ContextHolder;

/**
 * Puts the application context into ContextHolder, where the helpers that take no Context
 * (StringResolver, ToastUtils) find it.
 */
public class ContextInitializer {
    private static final ContextInitializer instance = new ContextInitializer();

    public static ContextInitializer getInstance() {
        return instance;
    }

    public void init(Context context) {
        ContextHolder.getInstance().setContext(context.getApplicationContext());
    }
}
