/*
 * Tracks whether an observed lifecycle owner is started: onStart sets foreground to true and
 * onStop sets it to false.
 */
package com.sysaza.cleaner.app.push;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

public final class PushProcessObserver implements DefaultLifecycleObserver {
    /**
     * Starts false until the first onStart callback arrives.
     */
    public boolean foreground;
    @Override
    public final void onStart(@NotNull LifecycleOwner owner) {
        this.foreground = true;
    }

    @Override
    public final void onStop(@NotNull LifecycleOwner owner) {
        this.foreground = false;
    }
}
