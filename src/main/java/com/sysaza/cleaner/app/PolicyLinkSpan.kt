/*
 * Makes the policy text a clickable link. A tap logs an event and opens the policy page in
 * WebPageActivity, and the link text is drawn in the app's own color.
 */
package com.sysaza.cleaner.app

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.sysaza.phone.manager.robo.ai.fa.R

import com.sysaza.cleaner.lib.log.Logger
import app.di.Analytics

class PolicyLinkSpan(
    private val activity: SplashActivity
) : ClickableSpan() {

    override fun onClick(widget: View) {
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        Analytics.getInstance().trackEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        val policyUrl = StringDecryptor.xorDecode("", "")
        WebPageActivity.start(activity, policyUrl)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This runs after super, which sets the default link color and underline, so the color is
        // replaced while the underline stays.
        ds.color = activity.getColor(R.color.eg)
    }
}
