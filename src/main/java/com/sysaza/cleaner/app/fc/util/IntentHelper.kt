/*
 * Builds Intents: one whose data URI is a decoded prefix plus this app's package name, and one
 * that opens a given class carrying two string extras under decoded keys.
 */
package com.sysaza.cleaner.app.fc.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.AppContext

/**
 * Intent 构造工具
 */
object IntentHelper {

    @JvmField
    val EXTRA_TITLE = StringDecryptor.xorDecode("", "")

    @JvmField
    val EXTRA_MESSAGE = StringDecryptor.xorDecode("", "")

    @JvmStatic
    fun createAppDetailsIntent(): Intent {
        val intent = Intent(StringDecryptor.xorDecode("", ""))
        intent.data = Uri.parse(StringDecryptor.xorDecode("", "") + AppContext.appContext.packageName)
        return intent
    }

    @JvmStatic
    fun createIntent(context: Context, str: String, str2: String, cls: Class<*>): Intent {
        val intent = Intent(context, cls)
        intent.putExtra(EXTRA_TITLE, str)
        intent.putExtra(EXTRA_MESSAGE, str2)
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }
}
