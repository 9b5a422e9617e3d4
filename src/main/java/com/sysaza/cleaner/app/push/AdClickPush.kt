/*
 * Schedules a delayed push action after each ad click. Every call logs its source, then launches a
 * main-thread coroutine that sends AD_CLICK to clickCallback one minute later.
 */
package com.sysaza.cleaner.app.push

import com.sysaza.cleaner.app.StringDecryptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import logging.AppLog

// 全局单例
object AdClickPush {
    lateinit var clickCallback: ThrottledPushReceiver.ActionListener
    /**
     * SupervisorJob keeps one failed launch from cancelling the other pending ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun onAdClick(source: String) {
        AppLog.tag(StringDecryptor.xorDecode("", ""))
        AppLog.d("$source${StringDecryptor.xorDecode("", "")}")
        scope.launch {
            delay(1 * 60 * 1000L) // 1 分钟
            // If no callback has been assigned by the time the delay ends, the action is dropped.
            if (::clickCallback.isInitialized) {
                AppLog.d("${StringDecryptor.xorDecode("", "")}${source}${StringDecryptor.xorDecode("", "")}")
                clickCallback.onAction(PushAction.AD_CLICK)
            }
        }
    }
}
