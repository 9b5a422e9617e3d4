// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.videoclear;

/** One video file. */
public class VideoInfo {
    public String path;
    /** The file to play (the same file here). */
    public String playPath;
    /** What to draw as its thumbnail (the video file; image loaders take a frame from it). */
    public String iconPath;
    public String title;
    public long size;
    /** Length in ms; 0 when not read yet. */
    public long duration;
    public long modifyTime;
    public boolean isSelected;
}
