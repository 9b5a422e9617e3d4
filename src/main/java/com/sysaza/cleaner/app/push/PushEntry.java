/*
 * An immutable pair of title and body strings, both declared non-null and fixed at construction.
 */
package com.sysaza.cleaner.app.push;


import org.jetbrains.annotations.NotNull;

public final class PushEntry {
    @NotNull
    public final String title;
    @NotNull
    public final String body;
    public PushEntry(@NotNull String title, @NotNull String body){
        super();
        this.title = title;
        this.body = body;
    }
}
