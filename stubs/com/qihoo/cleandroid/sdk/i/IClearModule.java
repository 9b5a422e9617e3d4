// A small working stand-in for the Qihoo clean SDK (com.qihoo.cleandroid.sdk): only the members
// this app calls, doing the work itself on the device's own storage and packages.
package com.qihoo.cleandroid.sdk.i;

import com.qihoo.cleandroid.sdk.ClearSDKException;

/** The SDK's module handle: options and version. */
public interface IClearModule {
    void setOption(String key, String value) throws ClearSDKException;

    String getSdkVersionName();
}
