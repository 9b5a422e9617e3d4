// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

public interface ICallbackRepeatFileClear {
    void onStart();

    void onProgress(int current, int total, RepeatFileInfo info);

    /** The number of files deleted. */
    void onFinished(int deleted);
}
