/*
 * Gates a feature behind storage access and then hands control to the subclass through
 * onPermissionGranted. initView fills functionId and extraValue. On Android 11 and above it shows
 * an explanatory dialog; on older versions it requests the runtime PERMISSIONS directly. Results
 * come back through onRequestPermissionsResult from the system prompt, or through onActivityResult
 * from StoragePermissionActivity or the settings screen. Both paths match get_requestCode and
 * finish in logAndProceed on success. DialogClickListener instances drive the dialog buttons and
 * call back into manualRequestPermissions, reportFunctionState and the shared dialog field.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import app.di.Analytics
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import androidx.media3.common.v0_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.access.permission.PermissionRequestActivity as StoragePermissionActivity
import com.sysaza.cleaner.lib.FunctionConfig
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.PermissionUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import java.util.ArrayList

abstract class BasePermissionActivity<BINDING : ViewDataBinding> : BaseActivity<BINDING>() {

    /**
     * Holds at most one dialog at a time. Each place that builds a dialog first dismisses a
     * visible one. DialogClickListener dereferences this field with !!, so it must still be set
     * when a button is clicked.
     */
    @JvmField
    var dialog: CommonDialog? = null
    val TAG: String = StringDecryptor.xorDecode("", "")
    /**
     * Used both for the runtime permission request and for the activity launches, so one code
     * routes both result callbacks here. Results with any other code are ignored.
     */
    val get_requestCode = 1011

    @JvmField
    var functionId: String = ""

    @JvmField
    var extraValue: String = ""

    abstract fun getFunctionId(): String

    abstract fun onPermissionGranted()

    /**
     * A subclass returns false to skip the storage check, so initView calls onPermissionGranted at
     * once.
     */
    open fun useDefaultPermissionsCheck(): Boolean {
        return true
    }

    /**
     * Reached only after access is confirmed by either result callback. It logs the function id,
     * the caller's source and extraValue, then runs the subclass's work.
     */
    fun logAndProceed() {
        val from = source
        val key = getFunctionId()
        Analytics.getInstance().logEvent(key, StringDecryptor.xorDecode("", ""), from, extraValue)
        onPermissionGranted()
    }

    /**
     * On Android 11 and above it opens StoragePermissionActivity in mode 1 and expects the answer
     * in onActivityResult. Below that it asks for PERMISSIONS and expects
     * onRequestPermissionsResult. The analytics event is logged right after launching, before any
     * answer exists.
     */
    @Suppress("DEPRECATION")
    fun manualRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            savedState = true
            val intent = Intent(this, StoragePermissionActivity::class.java)
            intent.putExtra(StoragePermissionActivity.modeExtraKey, 1)
            startActivityForResult(intent, get_requestCode)
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, get_requestCode)
        }
        val from = source
        val key = getFunctionId()
        Analytics.getInstance().logEvent(key, StringDecryptor.xorDecode("", ""), from, extraValue)
    }

    /**
     * Declared final so subclasses cannot bypass the denial handling.
     */
    final override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == get_requestCode) {
            val deniedPermissions = ArrayList<String>()
            // grantResults is read in step with permissions. For example, [a, b] with [GRANTED,
            // DENIED] leaves deniedPermissions as [b].
            for (i in permissions.indices) {
                val grantResult = grantResults[i]
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions[i])
                }
            }
            val deniedPermissionCount = deniedPermissions.size
            val deniedPermissionArray = deniedPermissions.toTypedArray()
            // Zero denials, including empty result arrays, go straight to logAndProceed.
            if (deniedPermissionCount != 0) {
                // Determine whether the user checked "Don't ask again" or denied
                var shouldRequestManually = false
                // The loop stops at the first denied permission whose rationale is no longer
                // offered. Only then does the settings dialog appear.
                for (i in 0 until deniedPermissionCount) {
                    shouldRequestManually =
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, deniedPermissionArray[i])
                    if (shouldRequestManually) {
                        break
                    }
                }
                if (shouldRequestManually) {
                    dialog?.let {
                        if (it.isVisible) {
                            dialog!!.dismissAllowingStateLoss()
                            dialog = null
                        }
                    }
                    // The message is chosen by matching functionId against the listed ids, with
                    // R.string.m8 as the fallback.
                    val message = StringBuilder().append(
                        getString(
                            when (functionId) {
                                StringDecryptor.xorDecode("", ""),
                                StringDecryptor.xorDecode("", ""),
                                StringDecryptor.xorDecode("", ""),
                                StringDecryptor.xorDecode("", "") -> R.string.l8
                                StringDecryptor.xorDecode("", "") -> R.string.l7
                                else -> R.string.m8
                            }
                        )
                    )
                    val builder = CommonDialog.Builder()
                    val title = getString(R.string.li)
                    val params = builder.config
                    params.title = title
                    params.message = message.toString()
                    // The neutral button (type 0) closes the feature. The first button (type 1)
                    // opens the app's settings screen with the same request code, so the return
                    // lands in onActivityResult.
                    params.neutralListener = DialogClickListener(this, 0)
                    builder.setFirstButton(getString(R.string.lf), DialogClickListener(this, 1))
                    val newDialog = builder.build()
                    dialog = newDialog
                    // Not cancelable, so the user must press one of the two buttons.
                    newDialog.isCancelable = false
                    dialog?.show(supportFragmentManager, TAG)
                } else {
                    // Every denied permission can still show a rationale, meaning a plain denial,
                    // so the feature just closes.
                    Logger.logDebug(TAG, StringDecryptor.xorDecode("", ""))
                    finish()
                }
            } else {
                logAndProceed()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        functionId = getFunctionId()
        extraValue = intent.getStringExtra(StringDecryptor.xorDecode("", "")) ?: ""

        if (useDefaultPermissionsCheck()) {
            // Only ids listed in storageFunctions that also lack access reach the prompt.
            // Everything else falls through to onPermissionGranted.
            if (FunctionConfig.storageFunctions.contains(functionId) && !PermissionUtils.hasStorageAccess()) {
                if (getFunctionId() == StringDecryptor.xorDecode("", "")) {
                    // For one specific function id, an extra call is made with the Analytics
                    // instance before any prompt.
                    v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
                }
                // Determine if it is Android 11
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    dialog?.let {
                        if (it.isVisible) {
                            dialog!!.dismissAllowingStateLoss()
                            dialog = null
                        }
                    }
                    // The same id matching as the denial dialog, except the fallback here is
                    // R.string.lj.
                    val messageRes = when (functionId) {
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", "") -> R.string.l8
                        StringDecryptor.xorDecode("", "") -> R.string.l7
                        else -> R.string.lj
                    }
                    val builder = CommonDialog.Builder()
                    val title = getString(R.string.li)
                    val params = builder.config
                    params.title = title
                    params.message = getString(messageRes)
                    // The first button (type 2) starts the request and reports a confirmed choice.
                    // The neutral button (type 3) finishes, reports a declined choice and opens
                    // MainActivity.
                    builder.setFirstButton(getString(R.string.lc), DialogClickListener(this, 2))
                    params.neutralListener = DialogClickListener(this, 3)
                    val newDialog = builder.build()
                    dialog = newDialog
                    params.keyListener = KeyConsumeListener()
                    newDialog.isCancelable = false
                    dialog?.show(supportFragmentManager, TAG)
                } else {
                    manualRequestPermissions()
                }
                // Returning here keeps onPermissionGranted from running until a result callback
                // confirms access.
                return
            }
        }
        onPermissionGranted()
    }

    /**
     * Records a value only for one function id. The confirmed flag selects which of two values is
     * recorded.
     */
    fun reportFunctionState(confirmed: Boolean) {
        if (getFunctionId() == StringDecryptor.xorDecode("", "")) {
            val analytics = Analytics.getInstance()
            val name = StringDecryptor.xorDecode("", "")
            val key = StringDecryptor.xorDecode("", "")
            val value = if (confirmed) {
                StringDecryptor.xorDecode("", "")
            } else {
                StringDecryptor.xorDecode("", "")
            }
            analytics.recordValue(name, key, value)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == get_requestCode) {
            // On Android 11 and above, only RESULT_OK proceeds. Below that, the result code is
            // ignored and storage access is checked again directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (resultCode != Activity.RESULT_OK) {
                    Logger.logDebug(TAG, StringDecryptor.xorDecode("", ""))
                    return
                }
            } else if (!PermissionUtils.hasStorageAccess()) {
                Logger.logDebug(TAG, StringDecryptor.xorDecode("", ""))
                return
            }
            logAndProceed()
        }
    }

    companion object {
        /**
         * The two runtime permissions requested below Android 11.
         */
        @JvmField
        val PERMISSIONS = arrayOf(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "")
        )
    }
}
