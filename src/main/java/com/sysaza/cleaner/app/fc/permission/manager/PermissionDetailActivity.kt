/*
 * Shows the detail screen for one permission entry. initView reads a key from the launching
 * intent, finishes if it is missing, dispatches it to PermissionManagerDetailViewModel, then
 * collects the view model's state and renders it through StateCollector; only DetailLoadedState
 * changes the views. The interstitial placement is set up first, and the companion showInsertAd
 * shows it when the launch count passed in the intent is a multiple of three. On restart the key
 * is read again and two more states are dispatched.
 */
package com.sysaza.cleaner.app.fc.permission.manager

import app.state.ViewState
import app.cleaner.list.GroupAdapter
import app.di.Analytics
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.v0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallazo.item.AdItem
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import com.mbridge.msdk.video.bt.component.e_2
import com.sysaza.cleaner.app.CallbackFactory
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.fc.permission.manager.mvi.vm.PermissionManagerDetailViewModel
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.ButtonListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import permissionstate.PermissionManagerDetailState

class PermissionDetailActivity : BaseActivity<ButtonListBinding>() {

    /**
     * Returned unchanged by getLayoutId and getTitleRes.
     */
    val layoutRes: Int = R.layout.`as`
    @get:JvmName("titleResValue")
    val titleRes: Int = R.string.ip

    /**
     * Assigned in initView; onRestart reads it, so an access before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PermissionManagerDetailViewModel

    /**
     * The class is final and not a MainActivity, so the else branch always yields true.
     */
    override fun isActive(): Boolean {
        // The skip flag is one-shot: consume it and report inactive once
        return if (leftForExternal) {
            leftForExternal = false
            false
        } else {
            (this as Any) !is MainActivity
        }
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun getTitleRes(): Int {
        return titleRes
    }

    /**
     * Wall-clock time minus time since boot gives the boot moment in epoch milliseconds; for
     * example, now 1,000,000 with elapsed 400,000 gives 600,000, which is logged and returned.
     */
    fun logClockOffset(): Long {
        val now = System.currentTimeMillis()
        val elapsed = SystemClock.elapsedRealtime()
        val delta = now - elapsed
        e_2.i(e_2.g(now, ' ', elapsed), ' ', delta, delta.toString())
        return delta
    }

    override fun onRestart() {
        logClockOffset()
        super.onRestart()
        // EmptyState is dispatched before TitleState, and both are skipped when the key is null or
        // empty.
        lifecycleScope.launch(Dispatchers.IO) {
            val dataKey = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
            if (!dataKey.isNullOrEmpty()) {
                viewModel.dispatch(ViewState.EmptyState)
                viewModel.dispatch(ViewState.TitleState(dataKey))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        logClockOffset()
        // Runs before the key check, so the placement is set up even when the activity finishes at
        // once.
        AdManager.adProvider.delegate.setup(
            request = ProviderRequest(activity = this, placement = AdPlacements.interstitialSpot27)
        )
        viewModel = ViewModelProvider(this)[PermissionManagerDetailViewModel::class.java]
        val dataKey = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
        // Returning here skips state collection and the ad logic entirely.
        if (dataKey.isNullOrEmpty()) {
            finish()
            return
        }

        viewModel.dispatch(ViewState.TextState(dataKey))

        lifecycleScope.launch {
            // Each emission is cast, so a state of another type throws ClassCastException; a new
            // collector is created per emission.
            viewModel.state.collect { StateCollector(this@PermissionDetailActivity).emit(it as PermissionManagerDetailState) }
        }

        // The default of 1 means a missing extra never triggers an ad; counts 3 and 6 do, while 1,
        // 2 and 4 do not.
        val launchCountInt = intent.getIntExtra(StringDecryptor.xorDecode("", ""), 1)
        if (Logger.consoleEnabled) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), "${StringDecryptor.xorDecode("", "")}$launchCountInt")
        }
        // Every third open tries to show an interstitial
        if (launchCountInt % 3 == 0) {
            lifecycleScope.launch {
                val canShow = this@PermissionDetailActivity.canShowInsertAd(AdPlacements.interstitialSpot27)
                if (canShow) {
                    // With a loading dialog the ad is requested only once the dialog is dismissed.
                    this@PermissionDetailActivity.showLoadingDialog(object : listener.DismissListener {
                        override fun onDismiss() = showInsertAd(this@PermissionDetailActivity)
                    })
                } else {
                    showInsertAd(this@PermissionDetailActivity)
                }
            }
        }

    }

    /**
     * Renders DetailLoadedState into the binding; when binding is null, only the analytics call
     * runs.
     */
    private class StateCollector(private val activity: PermissionDetailActivity) : FlowCollector<PermissionManagerDetailState> {
        override suspend fun emit(value: PermissionManagerDetailState) {
            when (value) {
                is PermissionManagerDetailState.DetailInitialState -> Unit
                is PermissionManagerDetailState.DetailNotFoundState -> Unit
                is PermissionManagerDetailState.DetailLoadedState -> {
                    val (head, children) = value.content
                    activity.binding?.apply {

                        avatarImage.setImageDrawable(head.icon)
                        titleText.text = head.path
                        // A missing entry at key 1, or a null file list, counts as 0; 0 or 1 picks
                        // R.string.it, and any other count, such as 5, picks R.string.is.
                        val count = head.children[1]?.files?.size ?: 0
                        subtitleText.text = String.format(activity.getString(if (count == 0 || count == 1) R.string.it else R.string.`is`), count)

                        actionButton.setOnClickListener(ClickListener(2, activity, head))

                        recyclerView.apply {
                            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                            // The adapter is created once and reused, and setItems replaces its
                            // items on each emission, while the layout manager is rebuilt every
                            // time.
                            if (adapter == null) {
                                adapter = GroupAdapter()
                            }
                            (adapter as GroupAdapter).setItems(children)
                        }
                    }
                    v0_2.B("", "", Analytics.current(), StringDecryptor.xorDecode("", ""))
                }
            }
        }
    }

    companion object {

        /**
         * Only a Success result is shown, with its value cast to AdItem; any other result is
         * ignored without feedback.
         */
        fun showInsertAd(activity: PermissionDetailActivity) {
            when (val result = AdManager.loadAd(ProviderRequest(activity = activity, placement = AdPlacements.interstitialSpot27))) {
                is ProviderResult.Success<*> -> {
                    val ads = result.value as AdItem
                    ads.show(
                        activity = activity,
                        request = AdPlacements.interstitialSpot27,
                        callback = CallbackFactory(7)
                    )
                }

                else -> {}
            }

        }
    }

}
