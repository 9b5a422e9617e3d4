/*
 * Turns package broadcasts about other apps into push triggers. onReceive takes the package name
 * from the intent data and skips this app's own package and intents that have a boolean extra set.
 * It then branches on the action. The first two branches save the app's label and package name in
 * PushConfig preferences. The first and third branches also pass a string to the listener.
 */
package com.sysaza.cleaner.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sysaza.cleaner.app.StringDecryptor

class PackageChangeReceiver(
    private val listener: (String) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // ① 取包名
        val pkg = intent.data!!.schemeSpecificPart!!

        // ② 保护本应用
        if (pkg.equals(context.packageName, false)) return

        if (intent.getBooleanExtra(StringDecryptor.xorDecode("", ""), false)) return

        when (intent.action) {
            StringDecryptor.xorDecode("", "") -> {
                // If the lookup fails, for example because the package no longer exists, an empty
                // label is stored instead.
                val label = runCatching {
                    context.packageManager
                        .getApplicationInfo(pkg, 0)
                        .loadLabel(context.packageManager)
                        .toString()
                }.getOrDefault("")
                PushConfig.getPrefs().edit()
                    .putString(StringDecryptor.xorDecode("", ""), label).apply()
                PushConfig.getPrefs().edit()
                    .putString(StringDecryptor.xorDecode("", ""), pkg).apply()
                listener(StringDecryptor.xorDecode("", ""))
            }
            StringDecryptor.xorDecode("", "") -> {
                val label = runCatching {
                    context.packageManager
                        .getApplicationInfo(pkg, 0)
                        .loadLabel(context.packageManager)
                        .toString()
                }.getOrDefault("")
                PushConfig.getPrefs().edit()
                    .putString(StringDecryptor.xorDecode("", ""), label).apply()
                PushConfig.getPrefs().edit()
                    .putString(StringDecryptor.xorDecode("", ""), pkg).apply()
            }
            StringDecryptor.xorDecode("", "") -> {
                // This branch only notifies the listener and writes nothing to preferences.
                listener(StringDecryptor.xorDecode("", ""))
            }
        }
    }
}
