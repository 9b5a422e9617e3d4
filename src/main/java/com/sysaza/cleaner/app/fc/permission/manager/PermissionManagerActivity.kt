/*
 * Shows a list of ScanItem summaries driven by PermissionManagerViewModel. initView registers an
 * installed-app listener, sets up the view model and RecyclerView, then collects the view model's
 * state and maps InitialState, LoadedState and EmptyState to the loading, list and empty views.
 * InitialState dispatches FlagIntent(false) to start loading, while the empty view's retry
 * dispatches FlagIntent(true). Row taps go to PermissionItemClickListener, which reads and
 * increments launchCount here, and onDestroy removes the package listener.
 */
package com.sysaza.cleaner.app.fc.permission.manager

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.v0_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleaner.list.SummaryAdapter
import app.cleaner.model.ScanItem
import app.databinding.AbstractEmptyRecyclerBinding
import app.di.Analytics
import app.state.ViewIntent
import app.ui.spacing.SpacingDecoration
import com.jallazo.AdRequest
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.permission.manager.mvi.vm.PermissionManagerViewModel
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.battery.BaseBatteryFuncActivity
import com.sysaza.cleaner.app.fc.util.IntentHelper
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import com.sysaza.cleaner.lib.utils.PackageChangeListener
import com.sysaza.cleaner.lib.widget.EmptyAndRetryView
import com.sysaza.phone.manager.robo.ai.fa.R
import permissionstate.PermissionManagerState
import kotlinx.coroutines.launch

class PermissionManagerActivity :
    BaseBatteryFuncActivity<AbstractEmptyRecyclerBinding>() {

    private lateinit var viewModel: PermissionManagerViewModel
    private var adapter: SummaryAdapter? = null

    override fun adRequest(): AdRequest = AdPlacements.interstitialSpot26

    /**
     * Returns false once after onOpenSettings has sent the user to system settings, clearing the
     * flag so later checks pass. Otherwise it returns true, since this final class can never be a
     * MainActivity.
     */
    override fun isActive(): Boolean {
        if (leftForExternal) {
            leftForExternal = false
            return false
        }

        return (this as Any) !is MainActivity
    }

    override fun getLayoutId(): Int = R.layout.au

    override fun getTitleRes(): Int = R.string.ip

    override fun pageName(): String = StringDecryptor.xorDecode("", "")

    fun isFullScreen() = false


    private val dataListener = object : PackageChangeListener {
        override fun onPackageAdded(packageName: String) {
        }

        // Only removals trigger work, and nothing is dispatched until the first LoadedState has
        // created the adapter. DefaultIntent is sent before FilterIntent carrying the removed
        // package name.
        override fun onPackageRemoved(packageName: String) {
            // 更新列表
            if (adapter != null) {
                viewModel.dispatch(ViewIntent.DefaultIntent())
                viewModel.dispatch(ViewIntent.FilterIntent(packageName))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val intent = Intent("com.sysaza.cleaner.app.intent")
        intent.putExtra("context", "com.sysaza.cleaner.app")
        intent.putExtra("index", 72000)
        super.initView(savedInstanceState)

        // 注册应用变化监听
        InstalledAppScanner.getInstance().listeners.add(dataListener)

        // 设置 ViewModel
        viewModel = ViewModelProvider(this)[PermissionManagerViewModel::class.java]

        // 设置 RecyclerView
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@PermissionManagerActivity)
            recyclerView.addItemDecoration(SpacingDecoration())
        }

        // eventParam.value is cast to String, so a value of any other type throws
        // ClassCastException.
        AnalyticsUtils.trackWithSource(source, pageName(), eventParam.value as String)

        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it continues until the activity's lifecycle
            // ends and each emitted state updates the views.
            viewModel.state.collect { state ->
                when (state) {
                    is PermissionManagerState.InitialState -> {
                        showLoading(true)
                        binding?.emptyView?.visibility = View.GONE
                        binding?.recyclerView?.visibility = View.GONE
                        viewModel.dispatch(ViewIntent.FlagIntent(false))
                    }

                    is PermissionManagerState.LoadedState -> {
                        showLoading(false)
                        binding?.emptyView?.visibility = View.GONE
                        binding?.recyclerView?.visibility = View.VISIBLE
                        updateList(state.items)
                        //有数据才上报浏览
                        if (!state.reported) {
                            v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
                        }
                    }

                    is PermissionManagerState.EmptyState -> {
                        showLoading(false)
                        binding?.emptyView?.visibility = View.VISIBLE
                        binding?.recyclerView?.visibility = View.GONE
                    }
                }
            }
        }

        binding?.emptyView?.setWidgetClickListener(object :
            EmptyAndRetryView.OnWidgetClickListener {
            override fun onRetry(view: View) {
                viewModel.dispatch(ViewIntent.FlagIntent(true))
            }

            override fun onOpenSettings(view: View) {
                val intent = IntentHelper.createAppDetailsIntent()
                startActivity(intent)
                // Set after starting the settings screen so the next isActive check returns false
                // once when the user comes back.
                leftForExternal = true
            }

        })
    }


    private val adapterListener = PermissionItemClickListener(this)

    /**
     * Incremented by PermissionItemClickListener before each detail launch, so the first opened
     * detail receives 1. It is never reset while this activity lives.
     */
    var launchCount = 0

    /**
     * The first call creates the SummaryAdapter with the click listener, and later calls reuse it
     * through setItems. The adapter is attached only when the RecyclerView has none.
     */
    private fun updateList(data: List<ScanItem>) {
        if (adapter != null) {
            adapter!!.setItems(data)
        } else {
            adapter = SummaryAdapter(this, data).apply {
                clickListener = adapterListener
            }
        }

        if (binding?.recyclerView?.adapter == null) {
            binding?.recyclerView?.adapter = adapter
        }
    }

    /**
     * Switches customView between its loading and content displays and hides it entirely when
     * loading ends. Callers set the visibility of emptyView and recyclerView themselves.
     */
    private fun showLoading(show: Boolean) {
        binding?.apply {
            if (show) {
                customView?.showLoading()
            } else {
                customView?.showContent()
            }
            customView?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        val intent = Intent("com.sysaza.cleaner.app.intent")
        intent.putExtra("context", "com.sysaza.cleaner.app")
        intent.putExtra("index", 72000)
        super.onDestroy()
        // Removing the listener stops the scanner from holding this destroyed activity and calling
        // back into it.
        InstalledAppScanner.getInstance().listeners.remove(dataListener)
    }

    companion object {
        const val SCREEN_VERSION = 0
    }
}
