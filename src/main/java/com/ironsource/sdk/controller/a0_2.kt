package com.ironsource.sdk.controller

import android.app.Activity
import androidx.lifecycle.Observer
import com.sysaza.cleaner.app.fc.battery.BatteryInfoActivity
import com.sysaza.cleaner.app.fc.battery.BatteryState
import com.sysaza.cleaner.app.fc.process.AppProcessStopAdActivity
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker

/**
 * The app's merged one-argument lambdas (ad results and an observer), picked by [index]; [target] is the
 * object the lambda was written in.
 */
class a0_2(private val target: Any, private val index: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(arg: Any?) {
        when (index) {
            // a new battery reading: show it on the battery detail page
            2 -> {
                val state = arg as BatteryState
                val binding = (target as BatteryInfoActivity).getBinding()
                binding.progress.progress = state.level
                binding.headerBar.subtitleText.setText(state.getStatusResId())
                binding.leftButton.subtitleText.text = "${state.temperature / 10f}°C"
                binding.rightButton.subtitleText.text = "${state.voltage}mV"
                binding.closeButton.subtitleText.setText(state.getPlugTypeResId())
            }
            // the interstitial after stopping a process has closed: go on to the app's settings page
            4 -> (target as AppProcessStopAdActivity).openAppDetailSettings()
            // the back interstitial has closed: leave the page
            6 -> (target as Activity).finish()
            10 -> (target as ActivityWorker<*>).activity?.finish()
            else -> throw IllegalStateException("a0_2: no case $index")
        }
    }
}
