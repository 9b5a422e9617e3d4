/*
 * Shows installed apps with their running state through an AppProcessViewModel: the activity
 * dispatches LoadApps, RemoveApp and RefreshApp intents, and ProcessStateCollector draws each
 * emitted state. A tap stores the position and item, then opens AppProcessStopAdActivity, and
 * onRestart dispatches RefreshApp for that stored tap so the row can update. A
 * PackageChangeListener is registered with InstalledAppScanner in initView and removed in
 * onDestroy, and it turns uninstalls into RemoveApp. The adapter is lateinit and is assigned only
 * by the collector on the first Loaded state, so code that touches it checks isInitialized first.
 */
package com.sysaza.cleaner.app.fc.process

import app.di.Analytics
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.v0_2
import com.jallazo.provider.ProviderRequest
import com.applovin.mediation.adapters.a_2
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.app.battery.BaseBatteryFuncActivity
import com.sysaza.cleaner.app.fc.process.mvi.vm.AppProcessViewModel
import com.sysaza.cleaner.app.fc.util.IntentHelper
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import com.sysaza.cleaner.lib.utils.PackageChangeListener
import com.sysaza.cleaner.lib.widget.EmptyAndRetryView
import com.sysaza.phone.manager.robo.ai.fa.R
import processintent.AppProcessIntent
import app.databinding.ProcessListPageBinding
import app.feature.FeatureAdapter
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import processmodel.ProcessAppInfo
import tracking.PageTracker

class AppProcessActivity : BaseBatteryFuncActivity<ProcessListPageBinding>(),
    BaseListAdapter.ItemClickListener<ProcessAppInfo> {

    override fun getLayoutId() = R.layout.a2
    override fun getTitleRes() = R.string.ah
    override fun pageName(): String = StringDecryptor.xorDecode("", "")
    override fun adRequest() = AdPlacements.interstitialSpot24

    lateinit var adapter: FeatureAdapter

    val viewModel by lazy { ViewModelProvider(this)[AppProcessViewModel::class.java] }
    /**
     * Holds the most recent tap as position to item; it is not reset here, so every later restart
     * refreshes that same row.
     */
    var pendingClick: Pair<Int, ProcessAppInfo>? = null
    /**
     * Counts taps for the interval check in onItemClick.
     */
    var clickCount = 0

    val eventListener = object : PackageChangeListener {
        override fun onPackageAdded(s: String) {}
        override fun onPackageRemoved(s: String) {
            // Before the first Loaded state there is no adapter, so uninstall events that arrive
            // earlier are dropped; Idle is dispatched ahead of RemoveApp.
            if (::adapter.isInitialized) {
                viewModel.dispatch(AppProcessIntent.Idle())
                viewModel.dispatch(AppProcessIntent.RemoveApp(s))
            }
        }
    }

    /**
     * Kotlin allows isInitialized only where the lateinit property is lexically visible, so
     * ProcessStateCollector, which is in another file, reads it through this property.
     */
    internal val isAdapterInitialized: Boolean
        get() = ::adapter.isInitialized

    override fun initView(bundle: Bundle?) {
        // Built but never sent
        val intent = Intent("com.sysaza.cleaner.app.intent")
        intent.putExtra("context", "com.sysaza.cleaner.app")
        intent.putExtra("index", 72000)
        super.initView(bundle)
        // Paired with the removal in onDestroy, so the scanner does not keep calling into a
        // destroyed activity.
        InstalledAppScanner.getInstance().listeners.add(eventListener)

        Analytics.getInstance().logEvent(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            packageName, eventParam.value
        )

        PageTracker.onPageEnter(pageName())

        // Preload ad
        AdManager.adProvider.delegate.setup(ProviderRequest(this, AdPlacements.interstitialSpot25))

        // Collection is started before LoadApps is dispatched, and lifecycleScope cancels it when
        // the activity is destroyed.
        lifecycleScope.launch {
            viewModel.state.asSharedFlow().collect(ProcessStateCollector(this@AppProcessActivity))
        }
        viewModel.dispatch(AppProcessIntent.LoadApps())

        binding?.emptyRetryView?.setWidgetClickListener(
            object : EmptyAndRetryView.OnWidgetClickListener {
                override fun onRetry(value: View) {
                    viewModel.dispatch(AppProcessIntent.LoadApps())
                }

                override fun onOpenSettings(view: View) {
                    startActivity(IntentHelper.createAppDetailsIntent())
                    // Makes the next isActive call return false once, when the user comes back
                    // from the settings screen.
                    leftForExternal = true
                }
            },
        )
    }

    /**
     * Formats the number of running items into R.string.ai, so 3 running out of 10 gives 3, and
     * shows the retry view once the adapter list is empty; it reads adapter directly, so callers
     * must check isAdapterInitialized first.
     */
    fun refreshSummary(items: List<ProcessAppInfo>) {
        binding?.apply {
            countText.text = getString(R.string.ai).format(items.count { it.running })
            if (adapter.items.isEmpty()) emptyRetryView.visibility = View.VISIBLE
        }
    }

    override fun onItemClick(holder: BindingViewHolder, position: Int, item: ProcessAppInfo) {
        pendingClick = position to item
        clickCount++
        v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
        if (Logger.consoleEnabled) {
            Logger.logInternal(Logger.LogLevel.WARN, null, StringDecryptor.xorDecode("", ""), null)
        }

        // Set before leaving, so isActive reports false once on return.
        leftForExternal = true
        startActivity(Intent(this, AppProcessStopAdActivity::class.java).apply {
            putExtra(StringDecryptor.xorDecode("", ""), item.packageName)
            val settings = AdManager.loadConfig(AdPlacements.interstitialSpot25)
            // True on every stopInterval-th tap; with stopInterval 3, taps 3, 6 and 9 send true.
            // stopInterval must be nonzero, because Int % 0 throws.
            putExtra(StringDecryptor.xorDecode("", ""), clickCount % settings.stopInterval == 0)
        })
    }

    /**
     * Returns false once after leftForExternal was set and clears the flag, so the following call
     * returns true.
     */
    override fun isActive() = when {
        leftForExternal -> false.also { leftForExternal = false }
        (this as Any) is MainActivity -> false
        else -> true
    }

    override fun onDestroy() {
        // Posted to the main looper without a target callback
        val message = Message.obtain()
        message.obj = "com.sysaza.cleaner.app"
        message.what = a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
        super.onDestroy()
        // Unregisters after super.onDestroy.
        InstalledAppScanner.getInstance().listeners.remove(eventListener)
    }

    override fun onRestart() {
        // Built but never sent
        val intent = Intent("com.sysaza.cleaner.app.intent")
        intent.putExtra("context", "com.sysaza.cleaner.app")
        intent.putExtra("index", 72000)
        super.onRestart()
        // The ViewModel answers with AppUpdated, which redraws the tapped row.
        pendingClick?.let { viewModel.dispatch(AppProcessIntent.RefreshApp(it)) }
    }

}
