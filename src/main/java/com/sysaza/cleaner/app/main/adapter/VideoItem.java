/*
 * Wraps a VideoInfo and records its file's modification time once at construction, which getTime
 * then returns.
 */
package com.sysaza.cleaner.app.main.adapter;

import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo;

import java.io.File;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

public final class VideoItem {
    @NotNull
    public final VideoInfo info;
    public final long lastModified;
    public VideoItem(@NotNull VideoInfo info){
        super();
        this.info = info;

        File file = new File(info.playPath);
        // File.lastModified returns 0 for a missing or unreadable file, so such items report time
        // 0. The value is never refreshed.
        lastModified = file.lastModified();
    }

    public long getTime() {
        return lastModified;
    }
}
