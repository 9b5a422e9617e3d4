// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.mobilesmart.entry;

import com.qihoo.cleandroid.sdk.i.IPhotoSimilar;

/** One photo in a photo-similar category. */
public class PhotoSimilarItemInfo {
    public String imagePath;
    public long fileSize;
    /** When it was taken (file time), in seconds. */
    public long time;
    public boolean isSelected;
    /** The one to keep in a group of similar shots (the sharpest). */
    public boolean isBest;
    public IPhotoSimilar.EnumPhotoSimilarType similarType;
}
