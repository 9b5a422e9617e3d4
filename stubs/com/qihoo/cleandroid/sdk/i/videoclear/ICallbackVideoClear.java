// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.videoclear;

public interface ICallbackVideoClear {
    void onStart();

    void onProgress(int current, int total, VideoInfo info);

    /** 1 when every video was deleted, 0 otherwise. */
    void onFinished(int code);
}
