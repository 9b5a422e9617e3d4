/*
 * Drives the uninstall flow for UnInstallAppActivity. onDeleteClickCoroutine waits for a Loaded
 * state, sums the selected apps' dataSize and shows a confirm dialog whose second button holds an
 * UninstallClickListener carrying the selection. deleteApps then walks the selected apps one at a
 * time, each suspending until storageContinuation, stored on the activity, is resumed; only a true
 * result logs the package and tells the view model. launchDeleteApps starts that loop in
 * lifecycleScope.
 */
package com.sysaza.cleaner.app.uninstallapp

import app.di.Analytics
import com.sysaza.cleaner.app.fc.uninstallapp.UnInstallAppActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.content.Intent
import android.net.Uri
import androidx.media3.common.v0_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun UnInstallAppActivity.onDeleteClickCoroutine() {
        //删除app

        //找出结果
        val result =
            (viewModel.uiState.first { it is UninstallState.Loaded } as? UninstallState.Loaded)
                ?: return
        val appsSelected = result.apps.filter { it.selected }
        //全部字节数
        val spaceSum = appsSelected.sumOf { it.dataSize }

        Analytics.getInstance().logEvent(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            appsSelected.size.toString()
        )

        val builder = CommonDialog.Builder()
        // The dialog exists before the buttons are set so both listeners can be handed it.
        val dialog = builder.build()
        builder.apply {
            config.title = getString(R.string.qr)
            config.message = getString(R.string.qp) + if (spaceSum > 0) getString(
                R.string.qq,
                FormatUtils.formatTrashSize(spaceSum)
            ) else ""
            setSecondButton(
                getString(R.string.qo), UninstallClickListener(
                    dialog,
                    this@onDeleteClickCoroutine,
                    appsSelected, 0
                )
            )
//取消
            setFirstButton(getString(R.string.qn), ClickListener(dialog, 0))
        }
        dialog.show(this@onDeleteClickCoroutine.supportFragmentManager, StringDecryptor.xorDecode("", ""))

        v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
    }

    suspend fun UnInstallAppActivity.deleteApps(appsSelected: List<AppInfo>) {
        appsSelected.forEach { it ->
            //用户确认删除
            if (suspendCancellableCoroutine { cancellableContinuation ->
                    storageContinuation = cancellableContinuation

                    val packageURI = Uri.fromParts("", it.packageName, null)
                    val uninstallIntent = Intent("", packageURI).apply {
                        putExtra("", true)
                    }
                    storageLauncher.launch(uninstallIntent)
                }) {
                //删除App
                Analytics.getInstance().logEvent(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""),
                    it.packageName
                )
                // Reached only when the continuation resumed with true.
                viewModel.onPackageRemoved(it.packageName)
            }
        }
    }

    fun UnInstallAppActivity.launchDeleteApps(appsSelected: List<AppInfo>) {
        // Bound to the activity's lifecycle, so the loop is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { deleteApps(appsSelected) }
    }
