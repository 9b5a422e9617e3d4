/*
 * Activity whose primary switch reflects notification permission. On creation the switch mirrors
 * both the system notification setting and PushConfig, and when result 1005 comes back it re-reads
 * both, updates the switch and stores the outcome in PrefsStore. The companion starts the activity
 * from any kind of context.
 */
package com.sysaza.cleaner.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.View
import androidx.media3.common.v0_2
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.push.PushConfig
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.GridContentBinding
import app.notification.NotificationPermissionHelper
import prefs.PrefsStore
import app.di.Analytics

class CleanerActivity : BaseActivity<GridContentBinding>() {
    override fun getLayoutId(): Int = R.layout.ax
    override fun getTitleRes(): Int = R.string.pt

    override fun initView(savedInstanceState: Bundle?) {
        val msg = Message.obtain().apply {
            obj = "com.sysaza.cleaner.app"
            what = com.applovin.mediation.adapters.a_2.d(100000)
        }
        Handler(Looper.getMainLooper()).sendMessage(msg)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the wall-minus-uptime offset is taken at the very start
        // of creation; the returned value is not used here.
        logTimeOffset()
        super.onCreate(savedInstanceState)
        // Read only after super.onCreate; the !! throws NullPointerException if BaseActivity has
        // not set the binding by then.
        val binding = binding!!

        // With system notifications off, the switch is forced off whatever PushConfig says;
        // otherwise it mirrors PushConfig.isAllowedNow().
        if (NotificationPermissionHelper.areNotificationsEnabled().not()) {
            binding.slotPrimary.setSwitcherSelectedStatus(false)
        } else {
            binding.slotPrimary.updateSelection(PushConfig.isAllowedNow(), true)
        }
        binding.slotPrimary.setSwitcherClickListener {
        }
        if (binding.slotPrimary.visibility == View.GONE) {
            binding.titleText.visibility = View.GONE
        }

        binding.slotTertiary .setSwitcherRootClickListener {

        }
        binding.slotSecondary .setSwitcherRootClickListener {

        }
        binding.slotQuinary .setSwitcherRootClickListener {

        }
        binding.slotSenary .setSwitcherRootClickListener {

        }

        val settingPush = BooleanConstants.TRUE
        binding.slotQuaternary.visibility = if (settingPush) View.VISIBLE else View.GONE
        binding.slotQuaternary.setSwitcherRootClickListener {

        }
        v0_2.B(
            "",
            "",
            Analytics.getInstance(),
            StringDecryptor.xorDecode("", ""))
    }

    companion object Starter {
        fun start(context: Context, pkgName: String?) {
            val intent = Intent(context, CleanerActivity::class.java)
            intent.putExtra(StringDecryptor.xorDecode("", ""), pkgName)
            // Starting an activity from a non-Activity context, such as a service or the
            // application context, needs FLAG_ACTIVITY_NEW_TASK or Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Returns wall-clock time minus time since boot, the estimated wall-clock instant of boot:
     * walltime 1,700,000 ms and boottime 200,000 ms give 1,500,000 ms. The value shifts if the
     * device clock is changed.
     */
    fun logTimeOffset(): Long {
        val walltime = System.currentTimeMillis()
        val boottime = SystemClock.elapsedRealtime()
        val offset: Long = walltime - boottime
        "${walltime.toString()} ${boottime.toString()}".plus(" ").plus(offset).plus(offset.toString())
        return offset
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logTimeOffset()
        super.onActivityResult(requestCode, resultCode, data)
        // allow is true only when the system and PushConfig both permit notifications; that one
        // value drives the switch and is persisted under PushConfig.prefsFileName.
        if (requestCode == 1005 ) {
            val allow = NotificationPermissionHelper.areNotificationsEnabled() && PushConfig.isAllowedNow()

            binding!!.slotPrimary.updateSelection(allow, true)
            PrefsStore.putBoolean(StringDecryptor.xorDecode("", ""), PushConfig.prefsFileName, allow)
        }
    }
}
