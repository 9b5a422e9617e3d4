/*
 * Builds an Intent for one of six screens, chosen by kind, from a context, a name and a path.
 * Kinds 0, 2 and 3 build it inline. They add the path extra only when it is non-empty and add
 * FLAG_ACTIVITY_NEW_TASK when the context is not an AppCompatActivity. They always add the name
 * extra. All other kinds pass the same three arguments and a target class to
 * IntentHelper.createIntent.
 */
package com.sysaza.cleaner.app.fc.flavor

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.battery.BatteryInfoActivity
import com.sysaza.cleaner.app.fc.device.activity.DeviceInfoActivity
import com.sysaza.cleaner.app.fc.folder.FolderScanActivity
import com.sysaza.cleaner.app.fc.permission.manager.PermissionManagerActivity
import com.sysaza.cleaner.app.fc.process.AppProcessActivity
import com.sysaza.cleaner.app.fc.uninstallapp.UnInstallAppActivity
import com.sysaza.cleaner.app.fc.util.IntentHelper

/**
 * Implementing Function3 lets an instance be passed wherever a (Context, String, String) -> Intent
 * function is expected.
 */
class IntentFactory(private val kind: Int) : Function3<Context, String, String, Intent> {

    override fun invoke(context: Context, name: String, path: String): Intent {
        return when (kind) {
            0 -> {
                val intent = Intent(context, BatteryInfoActivity::class.java)
                // An empty path leaves that extra out entirely rather than storing an empty value.
                if (path.isNotEmpty()) {
                    intent.putExtra(
                        StringDecryptor.xorDecode("", ""),
                        path
                    )
                }
                // Starting an activity from a context that is not an activity, such as the
                // application context, requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(
                    StringDecryptor.xorDecode("", ""),
                    name
                )
                intent
            }
            1 -> IntentHelper.createIntent(
                context, name, path,
                PermissionManagerActivity::class.java
            )
            2 -> {
                val intent = Intent(context, UnInstallAppActivity::class.java)
                if (path.isNotEmpty()) {
                    intent.putExtra(
                        StringDecryptor.xorDecode("", ""),
                        path
                    )
                }
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(
                    StringDecryptor.xorDecode("", ""),
                    name
                )
                intent
            }
            3 -> {
                val intent = Intent(context, FolderScanActivity::class.java)
                if (path.isNotEmpty()) {
                    intent.putExtra(
                        StringDecryptor.xorDecode("", ""),
                        path
                    )
                }
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(
                    StringDecryptor.xorDecode("", ""),
                    name
                )
                intent
            }
            // Kind 4 goes to AppProcessActivity; every value outside 0 to 4, negatives included,
            // falls to DeviceInfoActivity.
            4 -> IntentHelper.createIntent(
                context, name, path,
                AppProcessActivity::class.java
            )
            else -> IntentHelper.createIntent(
                context, name, path,
                DeviceInfoActivity::class.java
            )
        }
    }
}
