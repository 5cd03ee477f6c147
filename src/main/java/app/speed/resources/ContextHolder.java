/*
 * Keeps one Context in a static field shared by all instances: setContext on any instance stores
 * it and getContext returns it, null until the first setContext call. getInstance returns the
 * instance InstanceHolder creates when that class is first initialized.
 */
package app.speed.resources;

import android.content.Context;

public class ContextHolder {
    public static Context context;

    public ContextHolder() {
    }

    public static abstract class InstanceHolder {
        public static final ContextHolder instance = new ContextHolder();

        public static ContextHolder getInstance() {
            return instance;
        }
    }

    public static ContextHolder getInstance() {
        return ContextHolder.InstanceHolder.getInstance();
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        ContextHolder.context = context;
    }
}
