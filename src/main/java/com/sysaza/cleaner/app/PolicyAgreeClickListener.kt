package com.sysaza.cleaner.app

import android.view.View

import app.databinding.ScrollContentBinding
import app.di.Analytics

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

import prefs.PrefsStore

private class PolicyAgreeClickListener(
    private val binding: ScrollContentBinding,
    private val continuation: CancellableContinuation<Unit>
) : View.OnClickListener {

    override fun onClick(v: View) {
        Analytics.getInstance().trackEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        PrefsStore.putBoolean("key_user_is_agree_policy_and_terms", null, true)
        binding.policyPanel.visibility = View.GONE
        binding.policyMask.visibility = View.GONE
        binding.policyShadow.visibility = View.GONE
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}
