// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i;

/** Rule-data update. */
public interface IUpdate {
    /** Returns 1 when new rule data was installed, 0 when there was nothing to update. */
    int doUpdate();
}
