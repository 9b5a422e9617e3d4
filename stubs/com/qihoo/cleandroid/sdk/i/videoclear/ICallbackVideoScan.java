// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.videoclear;

public interface ICallbackVideoScan {
    void onStart();

    void onProgress(int current, int total, String path);

    /** 1 when the scan ran to its end, 0 when it was stopped. */
    void onFinished(int code);
}
