package com.sysaza.cleaner.app.push

import com.sysaza.cleaner.app.StringDecryptor

/**
 * What started a push attempt; [value] is the name the notification carries as its source.
 * The order matters: PushManager sends the third one to a single push, the others to the rotation.
 */
enum class PushAction(val value: String) {
    GENERAL(StringDecryptor.xorDecode("", "")),
    FILTERED(StringDecryptor.xorDecode("", "")),
    DIRECT(StringDecryptor.xorDecode("", "")),
    AD_CLICK(StringDecryptor.xorDecode("", "")),
}
