/*
 * Shows device details in one RecyclerView. initView creates the ViewModel, starts collecting its
 * state in lifecycleScope, then dispatches the application context to it. The nested collector
 * reacts only to Loaded states. On the first one it builds two adapters from the result pair and
 * attaches them through a ConcatAdapter; later ones refresh the same adapters in place.
 */
package com.sysaza.cleaner.app.fc.device.activity

import app.mvi.context.ContextAction
import adapter.InfoAdapter
import adapter.ListAdapter
import app.di.Analytics
import android.os.Bundle
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.v0_2
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallazo.AdRequest
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.battery.BaseBatteryFuncActivity
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.RecyclerBinding2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import state.DeviceInfoState
import viewmodel.DeviceInfoViewModel

/**
 * 手机信息详情 Activity
 * Device Info Detail Activity
 */
class DeviceInfoActivity : BaseBatteryFuncActivity<RecyclerBinding2>() {

    override fun getTitleRes(): Int = R.string.dd
    override fun getLayoutId(): Int = R.layout.a4
    override fun pageName(): String = StringDecryptor.xorDecode("", "")
    override fun adRequest(): AdRequest = AdPlacements.interstitialSpot23

    /**
     * Set in initView; both adapters stay uninitialised until the first Loaded state arrives.
     */
    lateinit var viewModel: DeviceInfoViewModel
    lateinit var infoAdapter: InfoAdapter
    lateinit var listAdapter: ListAdapter

    override fun initView(savedInstanceState: Bundle?) {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall-clock time of boot, e.g. 1,000,000 ms now minus 400,000 ms since boot gives
        // 600,000.
        val bootTime = currentTimeMillis - elapsedRealtime
        val bootTimeText = bootTime.toString()
        // Timing text is built here but not used further
        com.mbridge.msdk.video.bt.component.e_2.i(
            com.mbridge.msdk.video.bt.component.e_2.g(currentTimeMillis, ' ', elapsedRealtime),
            ' ', bootTime, bootTimeText
        )

        super.initView(savedInstanceState)
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        viewModel = ViewModelProvider(this)[DeviceInfoViewModel::class.java]

        // Collection runs until lifecycleScope is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.state.collect(DeviceInfoFlowCollector(this@DeviceInfoActivity))
        }

        viewModel.dispatch(ContextAction.WithContext(applicationContext))
    }

    private class DeviceInfoFlowCollector(
        private val activity: DeviceInfoActivity,
    ) : FlowCollector<DeviceInfoState> {
        override suspend fun emit(value: DeviceInfoState) {
            // Every other state is ignored, so the list keeps its last loaded contents.
            if (value is DeviceInfoState.Loaded) {
                val result = value.result
                // The first element becomes a one-item list for the header adapter; an existing
                // adapter gets setItems, so the ConcatAdapter keeps the same instances.
                if (!activity::infoAdapter.isInitialized) {
                    activity.infoAdapter = InfoAdapter(activity, arrayListOf(result.first))
                } else {
                    activity.infoAdapter.setItems(arrayListOf(result.first))
                }

                if (!activity::listAdapter.isInitialized) {
                    activity.listAdapter = ListAdapter(activity, result.second)
                } else {
                    activity.listAdapter.setItems(result.second)
                }

                // Attaches only once. If binding is null nothing is attached, and the next Loaded
                // state tries again because the adapter is still null.
                if (activity.binding?.recyclerView?.adapter == null) {
                    val adapter = ConcatAdapter(activity.infoAdapter, activity.listAdapter)
                    activity.binding?.recyclerView?.adapter = adapter
                    activity.binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
                }
                v0_2.B(
                    "", "", Analytics.getInstance(),
                    StringDecryptor.xorDecode("", "")
                )
            }
        }
    }
}
