// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.mobilesmart.entry;

import java.util.concurrent.CopyOnWriteArrayList;

/** Photos shown together: similar shots, or the photos of one day. */
public class PhotoSimilarGroupInfo {
    /** The first photo's time, in seconds. */
    public long time;
    public CopyOnWriteArrayList<PhotoSimilarItemInfo> mItemList = new CopyOnWriteArrayList<>();
}
