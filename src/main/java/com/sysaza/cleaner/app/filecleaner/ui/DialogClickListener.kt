/*
 * Runs one action per button of BasePermissionActivity's dialogs, chosen by type. Type 0 dismisses
 * and finishes. Type 1 opens the app's settings screen for a result. Type 2 starts the permission
 * request. Any other value also finishes, then reports a declined choice and opens MainActivity.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.main.MainActivity

class DialogClickListener(
    private val activity: BasePermissionActivity<*>,
    private val type: Int
) : View.OnClickListener {

    @Suppress("DEPRECATION")
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // activity.dialog must still be set, or the !! throws.
                activity.dialog!!.dismissAllowingStateLoss()
                activity.finish()
            }
            1 -> {
                val capturedRequestCode = activity.get_requestCode
                // The intent is wrapped in runCatching, so if no activity handles it the failure
                // is swallowed and the dialog stays open.
                activity.savedState = true
                runCatching {
                    val intent = Intent()
                    intent.setAction(StringDecryptor.xorDecode("", ""))
                    intent.setData(Uri.fromParts(StringDecryptor.xorDecode("", ""), activity.applicationContext.packageName, null))
                    activity.startActivityForResult(intent, capturedRequestCode)
                }
            }
            2 -> {
                activity.manualRequestPermissions()
                activity.reportFunctionState(true)
            }
            else -> {
                activity.dialog!!.dismissAllowingStateLoss()
                activity.finish()
                activity.reportFunctionState(false)
                val from = StringDecryptor.xorDecode("", "")
                activity.startActivity(MainActivity.newIntent(activity, from))
            }
        }
    }
}
