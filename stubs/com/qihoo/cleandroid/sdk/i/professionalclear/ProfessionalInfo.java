// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i.professionalclear;

/** One file in an app's media folder. */
public class ProfessionalInfo {
    public String path;
    public long size;
    public long modifyTime;
    public boolean isSelected;
}
