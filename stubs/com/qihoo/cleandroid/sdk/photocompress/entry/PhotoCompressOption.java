// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.photocompress.entry;

public class PhotoCompressOption {
    /** Replace the original with the compressed photo (true) or keep both. */
    public boolean mDeleteOriginal = true;
    /** JPEG quality used. */
    public int mQuality = 80;
    /** Longest side of the compressed photo, in pixels. */
    public int mMaxSide = 2560;
}
