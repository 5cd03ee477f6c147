/*
 * Provides one shared executor for background work. execute and executeWithPriority both pass the
 * runnable to that executor. PoolThreadFactory builds each of its threads with a numbered name, a
 * set priority and non-daemon status.
 */
package com.melnovio.test.utils;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadPool {

    /**
     * Four core threads are kept. The fair SynchronousQueue stores no tasks, so a task that finds
     * no idle thread gets a new thread, up to Integer.MAX_VALUE. Threads beyond the core four end
     * after 60000 seconds idle.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(4, Integer.MAX_VALUE, 60000, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(true),
            new PoolThreadFactory(Thread.NORM_PRIORITY));

    public static void execute(Runnable runnable) {

        executeWithPriority(runnable, Priority.NORMAL);
    }

    public static void executeWithPriority(Runnable runnable, Priority priority) {
        executor.execute(runnable);
    }

    public enum Priority {
        NORMAL,
        LOW
    }

    public static class PoolThreadFactory implements ThreadFactory {
        /**
         * Static, so each factory built takes the next pool number, while threadNumber counts per
         * factory. With priority 5, the first factory names its threads pool-5-1-thread-1,
         * pool-5-1-thread-2 and so on.
         */
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;
        public final int priority;

        public PoolThreadFactory(int priority) {
            this.priority = priority;

            group = Thread.currentThread().getThreadGroup();
            namePrefix = "pool-" +
                    priority +
                    "-" +
                    poolNumber.getAndIncrement() +
                    "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 leaves the stack at the platform default.
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            // A new thread inherits daemon status from the thread that creates it. Clearing it
            // keeps pool threads non-daemon even when the executor grows from a daemon thread.
            if (t.isDaemon())
                t.setDaemon(false);
            // The executor passes Thread.NORM_PRIORITY.
            t.setPriority(priority);
            return t;
        }
    }
}
