// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.photocompress.entry;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/** The selected photos not compressed yet, and the bytes compressing them would free. */
public class PhotoCompressSelectedInfo {
    public List<ImageInfo> mImageList = new ArrayList<>();
    public int mSelectedCount;
    public long mFreedSpaceSizes;
    /** Listed photos not compressed yet. */
    public int mUnCompressedCount;
}
