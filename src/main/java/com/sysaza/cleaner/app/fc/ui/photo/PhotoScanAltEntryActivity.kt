/*
 * A photo scan screen that reports a fixed function id. Its static helpers build the launch intent
 * with the caller's function id, and can start it with a title.
 */
package com.sysaza.cleaner.app.fc.ui.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoScanActivity

class PhotoScanAltEntryActivity : PhotoScanActivity() {
    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    companion object {
        @JvmStatic
fun createIntent(context: Context, functionId: String): Intent {
            val intent = Intent(context, PhotoScanAltEntryActivity::class.java)
            // A start from a non-activity context needs a new task, so the flag is added for any
            // context that is not an AppCompatActivity.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecryptor.xorDecode("", ""), functionId)
            return intent
        }


        @JvmStatic
fun start(activity: Activity, functionId: String, title: String) {
            val intent = createIntent(activity, functionId)
            // The title travels as a separate extra beside the function id.
            intent.putExtra(StringDecryptor.xorDecode("", ""), title)
            activity.startActivity(intent)
        }
    }
}
