package com.ironsource.sdk.controller

import android.animation.ValueAnimator
import androidx.lifecycle.Observer
import com.sysaza.cleaner.app.fc.battery.BatteryInfoActivity
import com.sysaza.cleaner.app.fc.battery.BatteryState
import com.sysaza.cleaner.app.fc.battery.ProgressAnimatorListener
import com.sysaza.cleaner.app.fc.process.AppProcessStopAdActivity
import com.sysaza.cleaner.app.fc.util.BatteryUtils

/** The app's merged observers and ad-shown callbacks, chosen by [index]; [owner] is the screen they act on. */
class a0_2(private val owner: Any, private val index: Int) : Observer<Any?>, (Boolean) -> Unit {

    override fun onChanged(value: Any?) {
        when (index) {
            // Battery screen: show the new battery state
            2 -> {
                val activity = owner as BatteryInfoActivity
                val state = value as BatteryState
                val binding = activity.getBinding()
                binding.title.text = BatteryUtils.getBatteryPercent().toString()
                binding.subtitle.setText(state.getPlugTypeResId())
                binding.headerBar.subtitleText.text = (state.temperature / 10f).toString()
                binding.leftButton.subtitleText.text = state.voltage.toString()
                binding.rightButton.subtitleText.setText(state.getStatusResId())
                binding.closeButton.subtitleText.text = state.technology
                binding.content.labelText.text = state.level.toString()
                binding.footer.text = state.estimatedMinutes.toString()
                ValueAnimator.ofInt(0, BatteryUtils.getBatteryPercent()).apply {
                    addUpdateListener(ProgressAnimatorListener(activity, 0))
                    start()
                }
            }
            else -> throw IllegalStateException("a0_2: no case $index")
        }
    }

    override fun invoke(shown: Boolean) {
        when (index) {
            // Process stop: once the ad closes, open the app's detail settings
            4 -> (owner as AppProcessStopAdActivity).openAppDetailSettings()
            else -> throw IllegalStateException("a0_2: no case $index")
        }
    }
}
