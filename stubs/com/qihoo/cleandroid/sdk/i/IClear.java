// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo;

public interface IClear {

    /** Scan events, delivered on the Handler given to BaseClearHelper.registerCallback. */
    interface ICallbackScan {
        void onStart();

        /** Scan progress: tasks done, task count, the path being looked at. */
        void onProgressUpdate(int progress, int max, String path);

        /** One entry found, with its category's size and count so far. */
        void onFoundJunk(int categoryId, long categorySize, long categoryCount, TrashInfo info);

        /** One entry found, with the size and count of all categories so far. */
        void onFoundJunk(long totalSize, long totalCount, TrashInfo info);

        /** A category is done: its whole size and its selected size. */
        void onSingleTaskEnd(int categoryId, long size, long selectedSize);

        void onAllTaskEnd(boolean forceStop);
    }

    /** Clear events, delivered on the Handler given to BaseClearHelper.registerCallback. */
    interface ICallbackClear {
        void onStart();

        /** The entry numbered current (from 1) of total was just deleted. */
        void onProgressUpdate(int current, int total, TrashInfo info);

        void onFinish(boolean forceStop);
    }
}
