/*
 * Defines a photo-scanning screen that inherits all behaviour from PhotoScanActivity and only
 * supplies its own function id. A launcher builds and starts its intent.
 */
package com.sysaza.cleaner.app.fc.ui.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoScanActivity

class PhotoFunctionActivity : PhotoScanActivity() {

    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    companion object {
        @JvmField
        val LAUNCHER = Launcher
    }

    object Launcher {
        @JvmStatic
        fun createIntent(context: Context, fromPkg: String?): Intent {
            val intent = Intent(context, PhotoFunctionActivity::class.java).apply {
                if (context !is AppCompatActivity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            intent.putExtra(StringDecryptor.xorDecode("", ""), fromPkg)
            return intent
        }

        @JvmStatic
        fun start(activity: Activity, fromPkg: String?, extraValue: String) {
            // Adds the extra value on top of the fromPkg extra that createIntent already set.
            activity.startActivity(createIntent(activity, fromPkg).apply {
                putExtra(StringDecryptor.xorDecode("", ""), extraValue)
            })
        }
    }
}
