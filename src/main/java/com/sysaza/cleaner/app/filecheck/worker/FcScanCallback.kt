/*
 * Receives scan results for a CleanPresenter, stores the first trash category and passes its size
 * as text to onScanResult.
 */
package com.sysaza.cleaner.app.filecheck.worker

import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.helper.FileClearHelper
import com.sysaza.cleaner.lib.log.Logger
import com.qihoo.cleandroid.sdk.i.trashclear.TrashCategory

/**
 * 文件垃圾扫描结果回调监听
 */
class FcScanCallback(private val owner: CleanPresenter) : FileClearHelper.ScanCallback {
    override fun onScanStart() {
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
    }

    override fun onScanFinished(isFinished: Boolean) {
        // 只处理第一次收到的扫描结果
        if (!owner.resultReceived) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            val categoryList = owner.clearHelper.categoryList
            // Only the first category is used, and an empty list throws here.
            owner.trashCategory = categoryList[0] as TrashCategory
            owner.resultReceived = true
            // A size of 1048576 is passed as "1048576"; the field is read again through ?. because
            // it is a mutable property.
            owner.onScanResult(owner.trashCategory?.size.toString() + "", isFinished)
        }
    }
}
