package com.sysaza.cleaner.app.uninstallapp

import app.di.Analytics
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
            (viewModel.resultFlow.first { it is OperationResult.Success } as? OperationResult.Success)
                ?: return
        val appsSelected = result.apps.filter { it.selected }
        //全部字节数
        val spaceSum = appsSelected.sumOf { it.dataSize }

        Analytics.getInstance().logEvent(
            pBase = StringDecryptor.xorDecode("", ""),
            pSpot = StringDecryptor.xorDecode("", ""),
            pRefer = appsSelected.size.toString()
        )

        val builder = CommonDialog.Builder()
        val dialog = builder.build()
        builder.apply {
            config.title = getString(R.string.qr)
            config.message = getString(R.string.qp) + if (spaceSum > 0) getString(
                R.string.qq,
                FormatUtils.formatTrashSize(spaceSum)
            ) else ""
            setSecondButton(
                getString(R.string.qo), UninstallClickListener(
                    dialog = dialog,
                    activity = this@onDeleteClickCoroutine,
                    appList = appsSelected
                )
            )
//取消
            setFirstButton(getString(R.string.qn), ClickListener(dialog))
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
                    pBase = StringDecryptor.xorDecode("", ""),
                    pSpot = StringDecryptor.xorDecode("", ""),
                    pRefer = it.packageName
                )
                viewModel.removeApp(it.packageName)
            }
        }
    }
