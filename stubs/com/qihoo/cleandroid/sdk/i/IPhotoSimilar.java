// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory;
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo;

/** Photo groups found on shared storage (get one with MobileSmart.queryInterface). */
public interface IPhotoSimilar {

    enum EnumPhotoSimilarType {
        /** Similar shots taken over time; the sharpest is kept. */
        MORE_SHOOTING,
        /** Blurred photos (low sharpness). */
        BLUR,
        /** Bursts: similar shots within a few seconds. */
        CONTINUOUS_SHOOTING,
        /** Screenshots (found by their folder). */
        SNAPSHOT,
        /** Plain pictures: almost one colour. */
        SIMPLE,
        /** Edited copies: similar pictures of differing size. */
        BEAUTIFY_PHOTO,
        /** Far too dark or too bright. */
        DARK_BRIGHT,
        /** Not detected by this stand-in; always empty. */
        OTHER
    }

    /** Events, delivered on the main thread. */
    interface UiCallback {
        void onScanStart();

        /** Photos looked at, photos to look at, photos found, their bytes. */
        void onScanProgress(int current, int max, int found, long foundSize);

        void onScanFoundOneGroup(EnumPhotoSimilarType type);

        void onScanFinishedAll();

        void onDeleteCompleted(boolean deleted);

        void onSelectStateChanged();
    }

    void registerUiCallback(UiCallback callback);

    void unregisterUiCallback(UiCallback callback);

    /** Scans again from the start (features of unchanged photos come from the cache when on). */
    void startForceScan();

    boolean isScanning();

    void stop();

    PhotoSimilarCategory getCategory(EnumPhotoSimilarType type);

    void selectItem(PhotoSimilarItemInfo item, boolean selected);

    /** Selects every photo of the category but the best of each group, or none. */
    void selectAll(PhotoSimilarCategory category, boolean selected);

    /** Deletes the category's selected photos on a worker thread, then onDeleteCompleted. */
    void deleteItems(PhotoSimilarCategory category);

    /** Drops the scan's held image data (the photo cache). */
    void releaseBitmap();

    void destroy();
}
