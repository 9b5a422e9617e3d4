// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.videoclear;

import java.util.ArrayList;
import java.util.List;

/** The videos lying in one app's folder. */
public class VideoCategory {
    public int id;
    /** The app's label when the folder is an installed app's, else the folder name. */
    public String name;
    public String packageName;
    public long totalSize;
    public int selectedCount;
    public boolean isAllSelected;
    public List<VideoInfo> videoList = new ArrayList<>();
}
