// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk;

public class ClearSDKException extends Exception {
    public ClearSDKException(String message) {
        super(message);
    }
}
