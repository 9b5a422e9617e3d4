/*
 * Decides whether to show a back-press interstitial on the result page. Both the cloud flag read
 * from preferences and the ad manager's readiness for this request must hold; the activity then
 * shows the ad and reports the outcome through onResult.
 */
package com.sysaza.cleaner.app.fc.ui.result

import com.jallazo.AdRequest
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.lib.utils.AppUtils
import logging.AppLog
import prefs.PrefsStore

object BackInsertAdController {

    // 云控开关与广告就绪时展示插屏并返回 true；否则在返回触发时直接回调 false
    @JvmStatic
    fun showInsertAd(
        insertId: AdRequest,
        activity: BaseActivity<*>,
        isBackTrigger: Boolean,
        onResult: (Boolean) -> Unit
    ): Boolean {
        // The value stored under key_back_insert_open is passed to AppUtils.isCloudAllowed, which
        // produces the enable flag.
        val enable = AppUtils.isCloudAllowed(
            PrefsStore.getInt(0, "key_back_insert_open", null),
            StringDecryptor.xorDecode("", "")
        )
        val canShow = AdManager.canShow(insertId)
        AppLog.info("${StringDecryptor.xorDecode("", "")}${insertId.tag}${StringDecryptor.xorDecode("", "")}${enable}${StringDecryptor.xorDecode("", "")}${canShow} ")
        return if (canShow && enable) {
            AppLog.debug(StringDecryptor.xorDecode("", ""))
            AppLog.info("${insertId.tag}${StringDecryptor.xorDecode("", "")}")
            // onResult runs later, from tryShowScanInsert. The true return comes back right away,
            // so a true result does not mean the ad has closed.
            activity.tryShowScanInsert(insertId) { onResult(it) }
            true
        } else {
            // When the ad is not shown, the callback runs only for back-triggered calls. Other
            // callers rely on the false return alone.
            if (isBackTrigger) onResult(false)
            false
        }
    }
}
