// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.photocompress.entry;

import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/** The photos of one folder. */
public class PhotoCompressImageGroupInfo {
    public String mName;
    public List<ImageInfo> mImageList = new ArrayList<>();
}
