// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i;

/** How the app wants a photo file deleted (set with MobileSmart.setDeleteFunc). */
public interface IDeleteFunc {
    /** Deletes the file; true when it is gone. */
    boolean deleteFile(String path);
}
