// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.repeatfileclear;

/** One copy of a duplicated file: its folder, its name. */
public class RepeatFileInfo {
    /** The folder the file lies in. */
    public String path;
    public String filename;
    public long size;
    public long modifyTime;
    public boolean isSelected;
}
