/*
 * Exposes one eagerly created shared instance and no other members.
 */
package com.sysaza.cleaner.app.push;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

public final class PushHelper2 {
    @NotNull
    public static final PushHelper2 instance=new PushHelper2();
}
