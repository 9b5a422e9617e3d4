// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i;

import java.util.ArrayList;
import java.util.List;

public interface IPhotoCompressBase {

    /** Scan events, called on the scan's worker thread. */
    interface ScanCallback {
        void onScanStart();

        void onScanProgress(int current, int total);

        void onScanFinished();
    }

    /** Compress events, called on the worker thread. */
    interface CompressCallback<T> {
        void onProgress(int progress, ProgressResultInfo info);

        void onComplete(CompleteResultInfo<T> result);

        void onError(Exception e, int error);
    }

    class ProgressResultInfo {
        public int mCurrent;
        public int mTotal;
        public long mFreedSize;
    }

    class CompleteResultInfo<T> {
        /** The photos as they are now (compressed copies, or the preview). */
        public List<T> mList = new ArrayList<>();
        public long mFreedSize;
    }

    void destroy(String tag);
}
