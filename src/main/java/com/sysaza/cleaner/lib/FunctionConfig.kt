package com.sysaza.cleaner.lib

import com.sysaza.cleaner.app.StringDecryptor

/** Function ids of the screens that read shared storage and so ask for storage access first. */
object FunctionConfig {
    @JvmField
    val storageFunctions: Set<String> = hashSetOf(
        StringDecryptor.xorDecode("", ""), // junk files
        StringDecryptor.xorDecode("", ""), // app junk
        StringDecryptor.xorDecode("", ""), // duplicate files
        StringDecryptor.xorDecode("", ""), // videos
        StringDecryptor.xorDecode("", ""), // photos
        StringDecryptor.xorDecode("", "")  // chat app files
    )
}
