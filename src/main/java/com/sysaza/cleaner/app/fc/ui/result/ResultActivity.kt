/*
 * Drives the result page. initView reads the config and scene from the intent, starts an
 * interstitial attempt in a coroutine, and runs a delayed ValueAnimator whose listeners shrink the
 * loading animation and react to its end. adPending is true while that ad attempt runs.
 * pendingRate asks onResume for a rating prompt, which appears only once the ad attempt is over.
 * skipRating is true when the page was recreated from saved state. Back, the rating dialog and the
 * permission prompts call back into this activity through small dispatcher objects with numeric
 * codes.
 */
package com.sysaza.cleaner.app.fc.ui.result

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.actions.ActionItem
import app.databinding.ScreenBinding
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.dialog.DialogKeyListener
import com.sysaza.cleaner.app.dialog.FiveStarDialog
import com.sysaza.cleaner.app.fc.helper.RatingPromptHelper
import com.sysaza.cleaner.app.push.FullScreenIntentPrompt
import com.sysaza.phone.manager.robo.ai.fa.R
import config.ExcuseConfig
import kotlinx.coroutines.launch

// The page every cleaning feature ends on: a short animation, then the list of further actions
class ResultActivity : BaseActivity<ScreenBinding>() {
    var adapter: ResultAdapter? = null
    var resultInfo: ExcuseConfig? = null
    var viewModel: ResultViewModel? = null
    var items: MutableList<ActionItem>? = null
    var fiveStarDialog: FiveStarDialog? = null
    /**
     * Scene string from the intent, empty when the extra is missing; it is also handed to the view
     * model.
     */
    var extraValue: String = ""

    @JvmField
    var adPending = false

    @JvmField
    var pendingRate = false

    @JvmField
    var skipRating = false

    override fun getLayoutId(): Int = R.layout.result_screen

    override fun getTitleRes(): Int = R.string.result_title

    override fun initView(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being recreated, for example after a
        // configuration change, so the rating is marked to be skipped.
        skipRating = savedInstanceState != null
        extraValue = intent.getStringExtra(EXTRA_VALUE) ?: ""
        // Falls back to a new config built from 0 and the source when the extra is absent or not
        // an ExcuseConfig, so resultInfo is set after this line.
        resultInfo = intent.getSerializableExtra(EXTRA_CONFIG) as? ExcuseConfig ?: ExcuseConfig.create(0L, source)
        viewModel = ViewModelProvider(this)[ResultViewModel::class.java].also {
            it.sourceName = source
            it.scene = extraValue
        }
        binding!!.ratingView.setOnPermClickListener(ResultFlagCallback(this))
        binding!!.actionButton.setOnClickListener(ResultClickListener(this, 0))
        binding!!.emptyText.setOnClickListener(ResultClickListener(this, 1))

        // Set before launching, so the flag is already true while tryShowInsertAd runs. It is
        // cleared only after that call returns, and it stays true if the coroutine is cancelled
        // first.
        adPending = true
        lifecycleScope.launch {
            tryShowInsertAd()
            adPending = false
        }

        binding!!.loadingAnimation.playAnimation()
        // The starting width is passed to the shrink listener as its reference size, while the
        // animator value runs from 0 to 1.
        val startSize = binding!!.loadingAnimation.layoutParams.width.toFloat()
        // With ANIM_DELAY at 1500 ms and ANIM_DURATION at 600 ms, the shrink starts 1.5 s after
        // start() and ends at 2.1 s.
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = ANIM_DURATION
            startDelay = ANIM_DELAY
            addUpdateListener(ShrinkAnimationListener(this@ResultActivity, startSize))
            addListener(ResultAnimationEndListener(this@ResultActivity))
            start()
        }
    }

    override fun onResume() {
        super.onResume()
        // The rating prompt waits until the ad shown over this page has closed
        if (pendingRate && !adPending) {
            pendingRate = false
            // When no rating is due, the full-screen intent permission prompt is offered instead,
            // with action code 2.
            if (RatingPromptHelper.shouldShowRatingPrompt()) {
                showFiveStarDialog(this)
            } else {
                FullScreenIntentPrompt.showPermissionPrompt(this, ResultFlagAction(this, 2))
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back does not call super: leaving is left to ResultDispatchAction with code 0, which is
        // handed to the interstitial controller.
        BackInsertAdController.showInsertAd(viewModel!!.insertAdRequest, this, true, ResultDispatchAction(this, 0))
    }

    /**
     * Same ad call as back, but with false and dispatch code 1; it returns the controller's
     * result.
     */
    fun tryShowAd(): Boolean =
        BackInsertAdController.showInsertAd(viewModel!!.insertAdRequest, this, false, ResultDispatchAction(this, 1))

    /**
     * The dialog stays in fiveStarDialog until launchNextScreen clears it. Its key, dismiss and
     * rating listeners all hold the given activity.
     */
    fun showFiveStarDialog(activity: ResultActivity) {
        fiveStarDialog = FiveStarDialog().also {
            it.keyListener = DialogKeyListener(activity, 3)
            it.dismissListener = ResultDismissListener(activity)
            it.ratingListener = androidx.core.view.inputmethod.d_2(activity, 0)
            it.show(activity.supportFragmentManager, StringDecryptor.xorDecode("", ""))
        }
    }

    /**
     * Drops the dialog reference and moves on to the permission prompt with action code 1.
     */
    fun launchNextScreen() {
        fiveStarDialog = null
        FullScreenIntentPrompt.showPermissionPrompt(this, ResultFlagAction(this, 1))
    }

    object IntentLauncher {
        @JvmStatic
        fun start(context: Context, config: ExcuseConfig, source: String?, extraValue: String?) {
            val intent = Intent(context, ResultActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application or a
            // service, needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(EXTRA_FROM, source)
            intent.putExtra(EXTRA_CONFIG, config)
            intent.putExtra(EXTRA_VALUE, extraValue)
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_ID = 0
        /**
         * Durations are in milliseconds and are used by the shrink animator in initView.
         */
        const val ANIM_DURATION = 600L
        const val ANIM_DELAY = 1500L

        @JvmField
        val EXTRA_CONFIG = StringDecryptor.xorDecode("", "")

        @JvmField
        val EXTRA_VALUE = StringDecryptor.xorDecode("", "")

        @JvmStatic
        fun start(context: Context, config: ExcuseConfig, source: String?, extraValue: String?) {
            // Static entry point for callers; it only delegates to IntentLauncher.
            IntentLauncher.start(context, config, source, extraValue)
        }
    }
}
