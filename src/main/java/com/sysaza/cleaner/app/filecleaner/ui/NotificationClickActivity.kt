package com.sysaza.cleaner.app.filecleaner.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sysaza.cleaner.app.StringDecryptor

/**
 * Click target of the notification bar buttons on Android 12 and later, where a notification may no
 * longer start a broadcast that opens a screen: sends on the broadcast it carries and closes.
 */
class NotificationClickActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action: Intent? = intent.getParcelableExtra(StringDecryptor.xorDecode("", ""))
        if (action != null) {
            sendBroadcast(action.setPackage(packageName))
        }
        finish()
    }
}
