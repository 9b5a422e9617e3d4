// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.mobilesmart.entry;

import com.qihoo.cleandroid.sdk.i.IPhotoSimilar;

import java.util.concurrent.CopyOnWriteArrayList;

/** All photos of one IPhotoSimilar type; counts are kept up to date by IPhotoSimilar. */
public class PhotoSimilarCategory {
    public IPhotoSimilar.EnumPhotoSimilarType similarType;
    public CopyOnWriteArrayList<PhotoSimilarGroupInfo> mGroupList = new CopyOnWriteArrayList<>();
    /** Every photo of the category in one list. */
    public CopyOnWriteArrayList<PhotoSimilarItemInfo> singleList = new CopyOnWriteArrayList<>();
    public int count;
    public int selectedCount;
    public long totalSize;
    public long selectedSize;
    /** Every photo that may go (all but the best of each group) is selected. */
    public boolean isSelectAll;
    /** The select-all box as last shown; set with isSelectAll on every change, callers may set it. */
    public boolean isSelectAllDirty;

    public PhotoSimilarCategory(IPhotoSimilar.EnumPhotoSimilarType type) {
        similarType = type;
    }
}
