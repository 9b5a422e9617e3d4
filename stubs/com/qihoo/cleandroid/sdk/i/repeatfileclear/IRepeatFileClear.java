// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

import java.util.List;

public interface IRepeatFileClear {
    /** Finds duplicated files on shared storage (blocking; run it off the main thread). In each
     *  group every copy but the newest starts selected. */
    List<RepeatFileGroup> scan();

    /** Deletes the files on a worker thread. */
    void clear(List<RepeatFileInfo> files, ICallbackRepeatFileClear callback);
}
