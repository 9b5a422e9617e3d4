package com.sysaza.cleaner.app.push;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Metadata;

import pb.NotNull;

public final class PushProcessObserver implements DefaultLifecycleObserver {
    public boolean foreground;
    @Override
    public final void g(@NotNull LifecycleOwner owner) {
        this.foreground = true;
    }

    @Override
    public final void e(@NotNull LifecycleOwner owner) {
        this.foreground = false;
    }
}
