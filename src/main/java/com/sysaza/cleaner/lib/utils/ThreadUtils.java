/*
 * Provides a shared background thread pool and helpers for posting work to the main thread. The
 * pool sizes come from the CPU count in a static initializer, and the executor is created on the
 * first runInBackground call. The main-thread helpers use one Handler bound to the main Looper.
 */
package com.sysaza.cleaner.lib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtils {

    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;

    public static final ThreadFactory THREAD_FACTORY;

    public static final Handler MAIN_HANDLER;

    public static final Looper MAIN_LOOPER;

    public static ThreadPoolExecutor executor = null;

    static {
        int CPU_COUNT = Runtime.getRuntime().availableProcessors();
        // For example, 8 CPUs give min(7, 4) = 4 core threads. With 2 CPUs, min(1, 4) = 1 is
        // raised to the floor of 2.
        CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
        // For example, 8 CPUs allow up to 17 threads, but threads beyond the core count start only
        // once the 128-slot queue is full.
        MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
        THREAD_FACTORY = new ThreadFactory() {
            private final AtomicInteger threadNumber = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable runnable) {
                // The counter is atomic, so each thread gets a unique number even when several
                // threads are created at the same time.
                return new Thread(runnable, "ThreadUtil #" + threadNumber.getAndIncrement());
            }
        };
        MAIN_LOOPER = Looper.getMainLooper();
        MAIN_HANDLER = new Handler(MAIN_LOOPER);
    }


    public static synchronized void runInBackground(Runnable r) {
        // The method is synchronized on the class, so concurrent first calls create only one
        // executor.
        if (executor == null) {
            // Threads above the core count exit after 30 idle seconds. When the queue is full and
            // all threads are busy, the default policy throws RejectedExecutionException.
            executor = new ThreadPoolExecutor(
                    CORE_POOL_SIZE, MAX_POOL_SIZE,
                    30, TimeUnit.SECONDS,
                    new LinkedBlockingDeque<Runnable>(128),
                    THREAD_FACTORY);
        }
        executor.execute(r);
    }

    //运行在UI线程
    public static void runOnMainThread(Runnable r) {
        // On the main thread the runnable runs immediately and in the caller's order, instead of
        // waiting behind queued messages.
        if (Thread.currentThread() == MAIN_LOOPER.getThread()) {
            r.run();
        } else {
            MAIN_HANDLER.post(r);
        }
    }

    //运行在UI线程
    public static void runOnMainThreadDelayed(Runnable r, long delay) {
        // The runnable is always posted, even from the main thread, so it never runs inline.
        MAIN_HANDLER.postDelayed(r, delay);
    }

}
