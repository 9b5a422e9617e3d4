/*
 * Shows a battery detail screen. initView binds four icon-and-label rows, observes the view
 * model's battery state and registers lifecycleCallback with BatteryUtils. It then calls
 * refreshBattery, which reads the battery intent and BatteryManager on the IO dispatcher and posts
 * one BatteryState for the observer to render. onDestroy stops animator2 if it was set and
 * unregisters the same callback. Both initView and onDestroy queue sendCloseMessage before calling
 * super.
 */
package com.sysaza.cleaner.app.fc.battery

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.BatteryManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.jallazo.AdRequest
import com.ironsource.sdk.controller.a0_2
import com.sysaza.cleaner.app.LambdaDispatcher
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.battery.BaseBatteryFuncActivity
import com.sysaza.cleaner.app.fc.util.BatteryUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.AbstractImageTwoTextBinding
import app.databinding.DetailPageBinding
import app.di.Analytics
import tracking.PageTracker
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.math.abs
import kotlin.math.max

class BatteryInfoActivity : BaseBatteryFuncActivity<DetailPageBinding>() {
    private var animating = false
    /**
     * Created on first access through getBinding(), not when the activity is constructed.
     */
    private val binding2 by lazy(LambdaDispatcher(this, 3) as () -> DetailPageBinding)
    /**
     * Never read before the isInitialized check in onDestroy, so an activity that never assigned
     * it is destroyed without an UninitializedPropertyAccessException.
     */
    private lateinit var animator2: ValueAnimator
    /**
     * One instance is kept for the activity's lifetime, so the object removed in onDestroy is the
     * same one added in initView.
     */
    private val lifecycleCallback: BatteryIntentHandler = BatteryIntentHandler(this)
    /**
     * Scoped to this activity through viewModels(): refreshBattery posts into its batteryState,
     * while initView observes batteryStateLive.
     */
    val viewModel by viewModels<BatteryViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.a3
    }

    @StringRes
    override fun getTitleRes(): Int {
        return R.string.f8
    }

    override fun adRequest(): AdRequest {
        return AdPlacements.interstitialSpot21
    }

    /**
     * Posts a Message to the main looper through a freshly created Handler, with the package-name
     * string as obj and a what value computed by a_2.d(100000).
     */
    fun sendCloseMessage() {
        val message = Message.obtain()
        message.obj = "com.sysaza.cleaner.app"
        message.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
    }

    override fun onDestroy() {
        sendCloseMessage()
        super.onDestroy()
        if (::animator2.isInitialized) {
            animator2.cancel()
            animator2.removeAllUpdateListeners()
        }

        // Without this removal, BatteryUtils would keep reaching this destroyed activity through
        // the handler that was built with it.
        BatteryUtils.batteryListeners.remove(this.lifecycleCallback)
    }

    @SuppressLint("", "UseCompatLoadingForDrawables")
    override fun initView(savedInstanceState: Bundle?) {
        sendCloseMessage()
        super.initView(savedInstanceState)

        PageTracker.onPageEnter(pageName())
        setupToolbar()
        // Each of the four rows gets its own icon and label through bindItem: the header, the left
        // button, the right button and the close button.
        this.bindItem(this.getBinding().headerBar, R.drawable.fl, R.string.aw)
        this.bindItem(this.getBinding().leftButton, R.drawable.ft, R.string.bb)
        this.bindItem(this.getBinding().rightButton, R.drawable.fu, R.string.bd)
        this.bindItem(this.getBinding().closeButton, R.drawable.fv, R.string.bf)
        // With this activity as the LifecycleOwner, updates arrive only while it is active and the
        // observer is dropped once it is destroyed.
        this.viewModel.batteryStateLive.observe(this, a0_2(this, 2))

        BatteryUtils.batteryListeners.add(this.lifecycleCallback)
        // Produces an initial state right away, after the listener is already registered.
        refreshBattery()
        Analytics.getInstance()
        // The spread passes source and eventParam.value as extra parameters. The cast throws if
        // that value is not a String.
        Analytics.logEvent(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            *arrayOf(source, eventParam.value as String)
        )

    }

    /**
     * Does nothing when BatteryUtils has no battery intent. Otherwise the work runs on
     * Dispatchers.IO inside viewModelScope, so it is cancelled when the view model is cleared and
     * not when the activity is destroyed.
     */
    fun refreshBattery() {
        if (BatteryUtils.getBatteryIntent() != null) {
            val value = this.viewModel
            value.viewModelScope.launch(Dispatchers.IO) {
                val manager =
                    AppContext.appContext.getSystemService(android.content.Context.BATTERY_SERVICE) as BatteryManager
                val batteryState = value.batteryState
                val batteryCapacity: Double = BatteryUtils.getBatteryCapacity()
                // Property id 1 is BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, in
                // microampere-hours.
                val intProperty: Int = manager.getIntProperty(1)
                // When BatteryUtils reports no capacity, it is derived from the charge counter.
                // For example, 2,000,000 gives 2000, which divided by 50 percent gives 4000. A 0
                // percent reading makes this quotient non-finite.
                val capacity: Double = if (batteryCapacity > 0.0) {
                    batteryCapacity
                } else {
                    (intProperty.toDouble() / 1000.0) / (BatteryUtils.getBatteryPercent()
                        .toDouble() / 100.0)
                }
                // Uses batteryCapacity rather than the fallback. For example, 4000 at 50 percent
                // gives 2000, times 1000 is 2,000,000, and the result is 0 or below when no
                // capacity is known.
                val chargeEstimate: Int =
                    (batteryCapacity * BatteryUtils.getBatteryPercent() / 100.0f).toInt() * 1000
                val max = max(max(intProperty, chargeEstimate), 0)
                // The larger of the two charge figures, clamped at 0, feeds this. For example,
                // 2,000,000 / 400000 * 60 gives 300, while a result of -1 means there is no charge
                // figure.
                val remainingMinutes: Int = if (max > 0) (max.toDouble() / 400000.0 * 60.0).toInt() else -1
                Logger.logDebug(
                    BatteryViewModel.TAG,
                    StringDecryptor.xorDecode("", "") + intProperty,
                    StringDecryptor.xorDecode("", "") + chargeEstimate
                )
                // The intent is fetched again for each extra, so each read falls back to its own
                // default if the intent is gone: 0 for health, and 1 for plug type and status.
                val health = BatteryUtils.getBatteryIntent()
                    ?.getIntExtra(StringDecryptor.xorDecode("", ""), 0) ?: 0
                val plugType = BatteryUtils.getBatteryIntent()
                    ?.getIntExtra(StringDecryptor.xorDecode("", ""), 1) ?: 1
                val status = BatteryUtils.getBatteryIntent()
                    ?.getIntExtra(StringDecryptor.xorDecode("", ""), 1) ?: 1
                // Divides the raw extra by 10 and truncates, so 4200 becomes 420.
                val voltage: Int = (((BatteryUtils.getBatteryIntent()
                    ?.getIntExtra(StringDecryptor.xorDecode("", ""), 0)
                    ?: 0).toFloat() / 10.0f).toInt()).toInt()
                val intent = BatteryUtils.getBatteryIntent()
                var _temperature = 0
                if (intent != null) {
                    _temperature = intent.getIntExtra(StringDecryptor.xorDecode("", ""), 0)
                    // Keeps dividing by 1000 until the magnitude is at most 5500. For example,
                    // 310000 becomes 310, and 6,000,000 becomes 6000 and then 6.
                    while (abs(_temperature) > 5500) {
                        _temperature /= 1000
                    }
                }
                val technology = BatteryUtils.getBatteryIntent()
                    ?.getStringExtra(StringDecryptor.xorDecode("", "")) ?: ""
                // postValue is required because this runs off the main thread. The capacity,
                // truncated to Int, is what goes into the level field.
                batteryState.postValue(
                    BatteryState(
                        health,
                        plugType,
                        status,
                        voltage,
                        _temperature,
                        technology,
                        capacity.toInt(),
                        remainingMinutes
                    )
                )
            }
        }
    }

    /**
     * Passed to PageTracker.onPageEnter in initView.
     */
    override fun pageName(): String {
        return StringDecryptor.xorDecode("", "")
    }


    fun getBinding(): DetailPageBinding {
        return binding2 as DetailPageBinding
    }

    /**
     * Sets the row's icon image and its title text, resolving the string through this activity.
     */
    fun bindItem(item: AbstractImageTwoTextBinding, @DrawableRes iconRes: Int, @StringRes titleRes: Int) = with(item){
        iconImage.setImageResource(iconRes)
        titleText.text = getText(titleRes)
    }

    companion object

}
