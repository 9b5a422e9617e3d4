/*
 * Shows the similar-photo onboarding step. A tap anywhere on its root view asks the hosting
 * GuideActivity to advance through nextStep. Each resume logs an analytics event whose name and
 * arguments come from StringDecryptor.xorDecode.
 */
package com.sysaza.cleaner.app.main.guide

import app.di.Analytics
import android.os.Bundle
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseFragment
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.IncludeBinding

class SimilarPhotoCleanAnimFragment: BaseFragment<IncludeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        getBinding.root.setOnClickListener {
            // The tap is silently dropped if the fragment sits in any activity other than
            // GuideActivity.
            val activity = activity as? GuideActivity ?: return@setOnClickListener
            activity.nextStep(start = 0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.c9
    }

    override fun onResume() {
        super.onResume()
        Analytics.getInstance()
        Analytics.logEvent(StringDecryptor.xorDecode("", ""), String.format(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")))
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
