/*
 * Wraps a RepeatFileInfo from the cleaning SDK with a mutable selected flag that starts false.
 */
package com.sysaza.cleaner.app.main.adapter;

import com.qihoo.cleandroid.sdk.i.repeatfileclear.RepeatFileInfo;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

public final class RepeatFileItem {
    @NotNull
    public final RepeatFileInfo info;
    public boolean selected;
    public RepeatFileItem(@NotNull RepeatFileInfo info){
        super();
        this.info = info;
    }
}
