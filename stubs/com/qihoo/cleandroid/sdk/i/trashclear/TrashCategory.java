// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.trashclear;

import java.util.ArrayList;

/** The junk of one category: 32 temporary files, 33 app caches, 34 APK files, 35 log files,
 *  36 leftovers of removed apps, 323 empty folders. */
public class TrashCategory {
    public int type;
    public String desc;
    public long size;
    public long count;
    public long selectedSize;
    public long selectedCount;
    public boolean isSelectedAll;
    public ArrayList<TrashInfo> trashInfoList = new ArrayList<>();

    public TrashCategory(int type) {
        this.type = type;
    }
}
