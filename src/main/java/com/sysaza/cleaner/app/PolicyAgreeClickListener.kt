/*
 * Shows the privacy-policy panel once and suspends the splash flow until the user taps the footer
 * text. runDeferredPolicy returns at once when the agreement flag is already stored. Otherwise it
 * turns the policy text into a link, shows the panel, mask and shadow, and gives the footer a
 * listener that holds the continuation. On a tap, that listener stores the flag, hides the three
 * views and resumes the waiting coroutine.
 */
package com.sysaza.cleaner.app

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.sysaza.phone.manager.robo.ai.fa.R

import app.databinding.ScrollContentBinding
import app.di.Analytics

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

import prefs.PrefsStore

/**
 * Holds the continuation from runDeferredPolicy so that the footer tap can resume it.
 */
private class PolicyAgreeClickListener(
    private val binding: ScrollContentBinding,
    private val continuation: CancellableContinuation<Unit>
) : View.OnClickListener {

    override fun onClick(v: View) {
        Analytics.getInstance().trackEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        // The flag is stored before resuming, so later launches skip the panel.
        PrefsStore.putBoolean("key_user_is_agree_policy_and_terms", null, true)
        binding.policyPanel.visibility = View.GONE
        binding.policyMask.visibility = View.GONE
        binding.policyShadow.visibility = View.GONE
        // Repeated taps, or a tap after cancellation, do not resume the continuation again.
        if (continuation.isActive) {
            continuation.resume(Unit)
        }
    }
}

/** Shows the privacy-policy panel until the user agrees, once. */
suspend fun runDeferredPolicy(activity: SplashActivity) {
    if (PrefsStore.getBoolean("key_user_is_agree_policy_and_terms", null, false)) {
        return
    }
    // The binding must already exist; the !! throws when it is null.
    val binding = activity.binding!!
    suspendCancellableCoroutine<Unit> { continuation ->
        val policyText = binding.contentLayout.findViewById<TextView>(R.id.policy_text)!!
        val text = SpannableString(policyText.text)
        // The span runs from 0 to the full length, so the whole policy text acts as a single link.
        text.setSpan(PolicyLinkSpan(activity), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        policyText.text = text
        // A ClickableSpan only gets clicks when LinkMovementMethod is set on the TextView.
        policyText.movementMethod = LinkMovementMethod.getInstance()
        binding.policyPanel.visibility = View.VISIBLE
        binding.policyMask.visibility = View.VISIBLE
        binding.policyShadow.visibility = View.VISIBLE
        // The coroutine stays suspended until this listener fires.
        binding.footerText.setOnClickListener(PolicyAgreeClickListener(binding, continuation))
    }
}
