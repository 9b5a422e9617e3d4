/*
 * Shows one recommendation screen, chosen by a name taken from the launching intent and looked up
 * through RecommendProvider. It closes at once when the name is empty or unknown. The entry found
 * supplies resource ids for the title, description, icon and button text. The action button runs
 * the entry's clean and finishes, and an interstitial for interstitialSpot20 starts loading unless
 * one is cached.
 */
package com.sysaza.cleaner.app.rcmd

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.util.Log
import androidx.media3.common.v0_2
import com.jallazo.provider.ProviderRequest
import com.applovin.mediation.adapters.a_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.RecommendActivityBinding
import logging.AppLog
import recommend.RecommendProvider

class PEfd2c555cbb654fad165e7243a04f241dACHCLEANER : BaseActivity<RecommendActivityBinding>() {

    companion object {}


    override fun initView(savedInstanceState: Bundle?) {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall-clock time minus time since boot, e.g. 1,000,000 − 400,000 = 600,000 ms. The result
        // is only logged, with the number itself as the log tag.
        val time = currentTimeMillis - elapsedRealtime
        Log.d(time.toString(), "$currentTimeMillis $elapsedRealtime $time")
        val name = intent.getStringExtra(StringDecryptor.xorDecode("", ""))

        // Leaving here before binding is touched means no view is filled for a missing name.
        if (name.isNullOrEmpty()) {
            finish()
            return
        }

        // A name with no matching entry also closes the activity.
        val info = RecommendProvider(this).findByName(name)
        if (info == null) {
            finish()
            return
        }

        // The !! throws if the binding has not been inflated yet.
        val binding = this.binding!!
        // The entry's fields are used as resource ids, so getString throws if any of them is not a
        // valid string id.
        binding.title.text = getString(info.status)
        binding.description.text = getString(info.kind)
        binding.icon.setImageResource(info.level)

        binding.actionButton.text = getString(info.priority)
        binding.closeView.setOnClickListener(ClickListener(0x10, this, name))
        binding.actionButton.setOnClickListener {
            // The callback is empty and finish runs at once, without waiting for clean to
            // complete.
            info.clean {}
            finish()
        }
        preloadAd()
    }

    /**
     * super is not called, so the back key does not close this activity.
     */
    override fun onBackPressed() {
        val obtain = Message.obtain()
        obtain.obj = ""
        obtain.what = a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(obtain)
    }

    private fun preloadAd() {
        val slotKey = AdPlacements.interstitialSpot20
        // A cached ad is only logged; otherwise the ad provider is asked to load one for this
        // slot.
        if (AdManager.hasCachedAd(slotKey)) {
            AppLog.d(
                v0_2.q("", "", AppLog).append(slotKey.tag)
                    .append(StringDecryptor.xorDecode("", "")).toString()
            )
        } else {
            AdManager.adProvider.delegate.setup(ProviderRequest(this, slotKey))
        }
    }


    override fun getLayoutId() = R.layout.recommend_activity

    override fun getTitleRes() = 0
}
