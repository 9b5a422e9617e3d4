// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

import java.util.ArrayList;
import java.util.List;

/** Files with the same size and content digest. */
public class RepeatFileGroup {
    public String digest;
    /** Bytes of all copies together. */
    public long totalSize;
    public int totalCount;
    public List<RepeatFileInfo> repeatFileList = new ArrayList<>();
}
