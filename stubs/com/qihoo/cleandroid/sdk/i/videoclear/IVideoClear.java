// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.videoclear;

import java.util.List;

public interface IVideoClear {
    /** Scans shared storage for videos on a worker thread; callbacks come on that thread. */
    void scan(ICallbackVideoScan callback);

    /** The last scan's videos, one category per app folder. */
    List<VideoCategory> getAppVideoList();

    /** Deletes the videos on a worker thread. */
    void clear(List<VideoInfo> videos, ICallbackVideoClear callback);
}
