package com.sysaza.cleaner.app.push

import com.sysaza.cleaner.app.StringDecryptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.p1_2

// 全局单例
object AdClickPush {
    lateinit var clickCallback: ThrottledPushReceiver.ActionListener
    private val scope = CoroutineScope(SupervisorJob() + p1_2.b)

    fun onAdClick(source: String) {
        rb.b_2.u(StringDecryptor.xorDecode("", ""))
        rb.b_2.a("$source${StringDecryptor.xorDecode("", "")}")
        scope.launch {
            delay(1 * 60 * 1000L) // 1 分钟
            if (::clickCallback.isInitialized) {
                rb.b_2.a("${StringDecryptor.xorDecode("", "")}${source}${StringDecryptor.xorDecode("", "")}")
                clickCallback.onAction(PushAction.AD_CLICK)
            }
        }
    }
}
