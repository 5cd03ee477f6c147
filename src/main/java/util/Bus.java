package util;

/** Hands a task to the main thread, where the views it updates live. */
public class Bus {
    public static void register(Runnable task) {
        MainThread.run(task);
    }
}
