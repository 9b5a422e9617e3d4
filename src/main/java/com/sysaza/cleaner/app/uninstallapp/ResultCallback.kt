/*
 * Resumes a coroutine suspended in UnInstallAppActivity once an activity result arrives. Kind 0
 * ignores the result and resumes permissionContinuation with a fresh permission check. Other kinds
 * resume storageContinuation with whether resultCode equals -1, the value of Activity.RESULT_OK.
 */
package com.sysaza.cleaner.app.uninstallapp

import com.sysaza.cleaner.app.fc.uninstallapp.UnInstallAppActivity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.resume

/**
 * 功能说明：结果回调
 */
class ResultCallback(private val activity: UnInstallAppActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // kind 区分恢复哪一个等待中的协程
        when (kind) {
            0 -> {
                val continuation = activity.permissionContinuation
                // The isActive check keeps a continuation that is already completed or cancelled
                // from being resumed again, which would throw.
                if (continuation != null && continuation.isActive) {
                    activity.permissionContinuation!!.resume(
                        AppOpsPermissionChecker.isPermissionGranted())
                }
            }
            else -> {
                val continuation2 = activity.storageContinuation
                if (continuation2 != null && continuation2.isActive) {
                    activity.storageContinuation!!.resume(result.resultCode == -1)
                }
            }
        }
    }
}
