// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressOption;
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressSelectedInfo;

import java.util.List;

/** Re-encodes large JPEG photos smaller (get one with MobileSmart.queryInterface). */
public interface IPhotoCompress extends IPhotoCompressBase {
    /** Finds JPEG photos worth compressing on a worker thread; listsCompressed also lists those
     *  compressed before (flagged isCompressed). */
    void scan(ScanCallback callback, boolean listCompressed);

    /** The last scan's photos by folder; selection is the photos' isSelected. */
    List<PhotoCompressImageGroupInfo> getCanCompressGroupList();

    PhotoCompressSelectedInfo getSelectedList();

    /** Shared options (one object for the whole app). */
    PhotoCompressOption getOption();

    void compress(CompressCallback<ImageInfo> callback, List<ImageInfo> images, boolean deleteOriginal);

    /** Compresses a copy of one photo into the cache folder to show the outcome; quality 0 = option's. */
    void showCompressedPreview(CompressCallback<ImageInfo> callback, ImageInfo image, int quality);
}
