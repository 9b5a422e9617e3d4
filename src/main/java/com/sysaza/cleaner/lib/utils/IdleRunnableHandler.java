/*
 * Runs a stored runnable once, the first time the UI thread's message queue becomes idle after
 * this handler is registered.
 */
package com.sysaza.cleaner.lib.utils;

import android.os.MessageQueue;

/**
 * UI线程空闲时执行
 */
public final class IdleRunnableHandler implements MessageQueue.IdleHandler
{
    public final Runnable runnable;

    public IdleRunnableHandler( com.applovin.impl.sdk.y_2 runnable ) {
        this.runnable = runnable;
    }

    @Override
    public final boolean queueIdle() {
        // The runnable runs on the thread whose queue is idle, so long work here delays that
        // thread's next message.
        runnable.run();
        //返回true时，每次循环结束后都会调用，false就只会调用一次
        return false;
    }
}
