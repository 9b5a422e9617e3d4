/*
 * Hosts a two-page home screen, a home fragment and a tool fragment in a ViewPager2 kept in step
 * with a bottom navigation bar, and decides when to interrupt the user with dialogs, prompts or a
 * recommendation screen. initView builds the pager, loads a shared settings snapshot under a lock
 * and may show ExitConfirmDialog or a permission prompt. onResume later launches RecommendActivity
 * only when none of those overlays is up and the RecommendPrefs mask and cooldown allow it;
 * onBackPressed uses the same RecommendProvider to offer an ExitDialog first. The launch source
 * read from intent extras is handed to the first pager fragment both at startup and from
 * onNewIntent.
 */
package com.sysaza.cleaner.app.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.di.Analytics as EventTracker
import com.jallazo.provider.ProviderRequest
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.cusview.PermissionButtonView
import com.sysaza.cleaner.app.dialog.ExitConfirmDialog
import com.sysaza.cleaner.app.dialog.ExitDialog
import com.sysaza.cleaner.app.push.FullScreenIntentPrompt
import com.sysaza.cleaner.app.rcmd.PEfd2c555cbb654fad165e7243a04f241dACHCLEANER as RecommendActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.cleaner.lib.utils.DateUtils
import com.sysaza.cleaner.lib.utils.ScreenUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import model.ClearItem as Analytics
import config.AnalyticsStore
import app.databinding.BottomNavPageBinding
import logging.AppLog
import app.ui.AdManager
import app.ui.ScanPagerAdapter
import org.json.JSONException
import org.json.JSONObject
import app.notification.NotificationPermissionHelper
import app.notification.ServiceNotifier
import prefs.PrefsStore as MethodRuntimeAnnotationN
import recommend.RecommendPrefs
import recommend.RecommendProvider
import recommend.RecommendReporter
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MainActivity : BaseActivity<BottomNavPageBinding>() {
    /**
     * Assigned in initView; onNewIntent dereferences it with !!, so it relies on initView having
     * run, and it casts page 0 to BaseHomeFragment.
     */
    var pagerAdapter: ScanPagerAdapter? = null
    /**
     * Created at most once in initView when the settings check passes, then reused; onResume and
     * isActive read its showing state to hold back other UI.
     */
    var loadingDialog2: ExitConfirmDialog? = null
    /**
     * Set by the first back press that shows an ExitDialog; once non-null, every later back press
     * skips the recommendation logic and goes straight to the default handling.
     */
    var exitDialog: ExitDialog? = null

    override fun getLayoutId(): Int = R.layout.ar

    override fun getTitleRes(): Int = 0

    /**
     * Built on first access and shared by onBackPressed and onResume, so both work against one
     * provider bound to this activity.
     */
    val viewModelLazy = lazy { RecommendProvider(this) }

    /**
     * Wall-clock time minus time since boot gives the epoch time at which the device booted, e.g.
     * now 1,000,000 ms and uptime 400,000 ms gives 600,000 ms. The value is logged and returned,
     * but the callers shown here do not use the return value.
     */
    fun getBootTimeOffset():Long {
        val nowMs = System.currentTimeMillis()
        val upMs = SystemClock.elapsedRealtime()

        val offsetMs = nowMs - upMs  // 基准：UTC毫秒
        val offsetText = offsetMs.toString()

        // Timestamps go through the shared log helpers
        com.mbridge.msdk.video.bt.component.e_2.i(
            com.mbridge.msdk.video.bt.component.e_2.g(nowMs, ' ', upMs), ' ', offsetMs, offsetText
        )
        return  offsetMs
    }

    /**
     * Pager position of ToolFragment; it must match the order in which initView adds the
     * fragments, and both the page callback and the nav listener use it.
     */
    val toolTabIndex = 1

    /**
     * The first back press may show an ExitDialog instead of leaving; default back handling runs
     * whenever the mask check fails or no pending item exists.
     */
    override fun onBackPressed() {
        getBootTimeOffset()
        if (exitDialog != null) {
            super.onBackPressed()
            return
        }
        val viewModel = this.viewModelLazy.value
        val tag = RecommendProvider.TAG
        val dialog: ExitDialog?
        if (!AppUtils.isCloudAllowed(RecommendPrefs.backMask, StringDecryptor.xorDecode("", ""))) {
            AppLog.log(
                android.support.v4.media.h_2.y(AppLog, tag)
                    .append(StringDecryptor.xorDecode("", ""))
                    .append(RecommendPrefs.backMask)
                    .append(StringDecryptor.xorDecode("", ""))
                    .toString()
            )
            dialog = null
        } else {
            // The back path asks the provider with false, while onResume asks with true, and the
            // tracked value uses the matching false/true flag.
            val pendingItem = viewModel.getPendingItem(false)
            if (pendingItem != null) {
                val newDialog = ExitDialog()
                newDialog.exitInfo = pendingItem
                // The dialog is attached through the provider's activity, which is this activity,
                // so it lives in this screen's fragment manager.
                newDialog.show(viewModel.activity.supportFragmentManager, StringDecryptor.xorDecode("", ""))
                val routeValue = pendingItem.functionId
                EventTracker.getInstance().trackEventWithValue(
                    StringDecryptor.xorDecode("", ""),
                    routeValue + StringDecryptor.xorDecode("", ""),
                    RecommendReporter.normalize(false)
                )
                dialog = newDialog
            } else {
                AppLog.tag(tag)
                AppLog.log(StringDecryptor.xorDecode("", ""))
                dialog = null
            }
        }
        // Keep the shown dialog so the next back press exits normally
        if (dialog != null) {
            exitDialog = dialog
        } else {
            super.onBackPressed()
        }
    }

    /**
     * setIntent is needed so that the getIntent reads in onResume see the new extras rather than
     * the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // 处理新的 Intent
        if (getIntent() != null) {
            val extra = getIntent().getStringExtra(StringDecryptor.xorDecode("", "")) ?: ""
            source = extra
            // One specific source value is replaced with another before being stored; any other
            // value, or "" when the extra is missing, is passed through unchanged.
            if (TextUtils.equals(extra, StringDecryptor.xorDecode("", ""))){
                source = StringDecryptor.xorDecode("", "")
            }
            (pagerAdapter!!.fragments[0] as BaseHomeFragment<*>).pendingSource =  source
        }

    }

    /**
     * Posts a message with an empty obj to the main looper before the normal resume work runs; the
     * handler that receives it is not part of this class.
     */
    override fun onResume() {
        val msg = Message.obtain()
        msg.obj = ""
        msg.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(msg)
        super.onResume()

        // Hide the permission bar once notifications are granted, otherwise show it below the status bar
        val permissionGranted =
            NotificationPermissionHelper.getInstance() != null && NotificationPermissionHelper.areNotificationsEnabled()
        // Comparing with the current visibility means the pending notification is shown only when
        // the bar goes from visible to gone, not on every resume.
        val visibility = binding!!.customBottomBar.visibility
        if (permissionGranted) {
            if (visibility != View.GONE) {
                binding!!.customBottomBar.visibility = View.GONE
                ServiceNotifier.showPendingNotification()
            }
        } else if (visibility != View.VISIBLE) {
            binding!!.customBottomBar.visibility = View.VISIBLE
            val layoutParams = binding!!.customBottomBar.layoutParams as ConstraintLayout.LayoutParams
            val statusBarHeight = ScreenUtils.getStatusBarHeight(this)
            // Places the bar below the status bar and toolbar, e.g. a 24 px status bar and a 56 px
            // toolbar give an 80 px top margin.
            layoutParams.topMargin = ScreenUtils.getToolbarHeight() + statusBarHeight
            binding!!.customBottomBar.layoutParams = layoutParams
            binding!!.customBottomBar.from = StringDecryptor.xorDecode("", "")
        }

        // Each of the four guards stops onResume early, so the recommendation screen never opens
        // over the exit-confirm dialog, the notification permission dialog, the full-screen prompt
        // or a visible ExitDialog.
        if (loadingDialog2?. isShowing == true) {
            AppLog.log(com.mbridge.msdk.video.bt.component.e_2.f("", "", AppLog, "", ""))
            return
        }
        if (NotificationPermissionHelper.getInstance()!!.isDialogShowing(this)) {
            AppLog.log(com.mbridge.msdk.video.bt.component.e_2.f("", "", AppLog, "", ""))
            return
        }
        if (FullScreenIntentPrompt.promptShown) {
            AppLog.log(com.mbridge.msdk.video.bt.component.e_2.f("", "", AppLog, "", ""))
            return
        }
        if (this.exitDialog?. isVisible == true) {
            AppLog.log(com.mbridge.msdk.video.bt.component.e_2.f("", "", AppLog, "", ""))
            return
        }

        // A missing or empty extra falls back to a fixed value; the next line overwrites the extra
        // with "", so the launch source is used once and later resumes use the fallback.
        val source: String = getIntent().getStringExtra(StringDecryptor.xorDecode("", "")).let { link ->
            return@let if (link.isNullOrEmpty()) StringDecryptor.xorDecode("", "") else link
        }
        getIntent().putExtra(StringDecryptor.xorDecode("", ""), "")
        val viewModel = this.viewModelLazy.value

        // 检查区域权限位掩码
        if (!AppUtils.isCloudAllowed(RecommendPrefs.resumeMask, StringDecryptor.xorDecode("", ""))) {
            AppLog.log(
                android.support.v4.media.h_2.y(AppLog, RecommendProvider.TAG)
                    .append(StringDecryptor.xorDecode("", ""))
                    .append(RecommendPrefs.resumeMask)
                    .append(StringDecryptor.xorDecode("", ""))
                    .toString()
            )
            return
        }

        // 2. 检查冷却时间
        val elapsed = (System.currentTimeMillis() - RecommendPrefs.lastTime).toDuration(DurationUnit.MILLISECONDS)
        val interval = RecommendPrefs.intervalSec.toDuration(DurationUnit.SECONDS)
        if (elapsed < interval) {
            AppLog.log(
                android.support.v4.media.h_2.y(AppLog, RecommendProvider.TAG)
                    .append(StringDecryptor.xorDecode("", ""))
                    .append(interval.toString())
                    .append(StringDecryptor.xorDecode("", ""))
                    .append(elapsed.toString())
                    .append(StringDecryptor.xorDecode("", ""))
                    .toString()
            )
            return
        }

        // 3. 验证待处理项
        val pendingItem = viewModel.getPendingItem(true)
        if (pendingItem == null) {
            AppLog.tag(RecommendProvider.TAG)
            AppLog.log(StringDecryptor.xorDecode("", ""))
            return
        }
        // The timestamp is written only after a pending item is found, so failed attempts do not
        // restart the cooldown.
        RecommendPrefs.lastTime = System.currentTimeMillis()
        val routeValue = pendingItem.functionId
        val context: Context = viewModel.activity

        // 7. 启动Activity
        val intent = Intent(context, RecommendActivity::class.java)
        intent.putExtra(StringDecryptor.xorDecode("", ""), routeValue)

        // Starting an activity from a context that is not an AppCompatActivity gets
        // FLAG_ACTIVITY_NEW_TASK, which Android needs when starting from a non-activity context.
        if (context !is AppCompatActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
        EventTracker.getInstance().trackEventWithValues(
            StringDecryptor.xorDecode("", ""),
            routeValue + StringDecryptor.xorDecode("", ""),
            arrayOf(
                RecommendReporter.normalize(true),
                source
            )
        )
    }

    /**
     * Runs once during creation: it sets up tracking from source, the pager and navigation, the
     * settings-driven dialog, ads and a daily report, in that order.
     */
    override fun initView(savedInstanceState: Bundle?) {
        getBootTimeOffset()

        // Two distinct source values are tracked differently; the first is also replaced before it
        // reaches the home fragment.
        if (TextUtils.equals(source, StringDecryptor.xorDecode("", ""))){
            EventTracker.getInstance().trackEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            source = StringDecryptor.xorDecode("", "")
        } else if (TextUtils.equals(source, StringDecryptor.xorDecode("", ""))){
            androidx.media3.common.v0_2.B("", "", EventTracker.getInstance(), StringDecryptor.xorDecode("", ""))
        }
       // The date extra is read and tracked only when the boolean extra is set; otherwise nothing
       // is reported here.
       if ( intent.getBooleanExtra(StringDecryptor.xorDecode("", ""), false)) {
           val date = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
           AnalyticsUtils.trackWithSource(source, date, "")
        }
        // Initialize fragments
        val pageFragments = HomeFragment().let { fragment ->
        ArrayList<Fragment>().apply {
            add(fragment)
            add(ToolFragment())
        }
        }

        pagerAdapter = ScanPagerAdapter(
            supportFragmentManager,
            lifecycle,
            pageFragments
        )
        binding!!.pager.adapter = pagerAdapter
        // Swiping the pager selects the matching nav item, and the listener below moves the pager
        // when an item is tapped, so the two stay in step.
        binding!!.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> binding!!.bottomNavigation.setSelectedItemId(R.id.b0)
                    toolTabIndex -> binding!!.bottomNavigation.setSelectedItemId(R.id.bb)
                }
            }
        })
        // Propagate source to HomeFragment
        (pagerAdapter!!.fragments[0] as BaseHomeFragment<*>).pendingSource = source

        // Update bottom navigation texts

        val menu = binding!!.bottomNavigation.menu
        val homeTab: MenuItem = menu.findItem(R.id.b0)
        val toolTab: MenuItem = menu.findItem(R.id.bb)
        homeTab.title = getString(R.string.k_)
        toolTab.title = getString(R.string.kf)

        // Setup navigation listener
        binding!!.bottomNavigation.setOnItemSelectedListener { item: MenuItem ->
            if (item.itemId == R.id.b0) {
                binding!!.pager.setCurrentItem(0, true)
                return@setOnItemSelectedListener true
            } else if (item.itemId == R.id.bb) {
                binding!!.pager.setCurrentItem(toolTabIndex, true)
                return@setOnItemSelectedListener true
            }
            false
        }

        // Returning false leaves long presses unconsumed.
        binding!!.bottomNavigation.findViewById<View>(R.id.b0)!!.setOnLongClickListener {
            false
        }
        binding!!.bottomNavigation.findViewById<View>(R.id.bb)!!.setOnLongClickListener {
            false
        }


        // Handle dialog logic
        val copy = synchronized<Analytics>(AnalyticsStore::class.java) {
            val cached = AnalyticsStore.instance
            if (cached != null) {
                return@synchronized cached.clone()
            } else {
                // The instance is stored before parsing, so when the saved JSON is empty or
                // invalid the Analytics defaults remain and later calls skip parsing.
                AnalyticsStore.instance = Analytics()

                val cachedConfig: String? = MethodRuntimeAnnotationN.getString("", null)

                var json: JSONObject? = null

                if (!TextUtils.isEmpty(cachedConfig)) {
                    try {
                        // A parse error is only printed; json stays null and the defaults are
                        // kept.
                        json = JSONObject(cachedConfig)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                if (json != null && json.length() > 0) {
                    AnalyticsStore.instance!!.enabled = json.optBoolean("")
                    AnalyticsStore.instance!!.cloudAllowed = json.optBoolean("")
                    // 100 * 60 gives a default of 6000 seconds, which is applied both through
                    // optInt and when the key is absent.
                    AnalyticsStore.instance!!.intervalSec = json.optInt("", 100 * 60)

                    if (!json.has("")) {
                        AnalyticsStore.instance!!.intervalSec = 100 * 60
                    }

                    AnalyticsStore.instance!!.cloudKey = json.optInt("")
                    AnalyticsStore.instance!!.name = json.optString("")
                    AnalyticsStore.instance!!.extra = json.optString("")
                }


                return@synchronized AnalyticsStore.instance!!.clone()
            }
        }

        // The dialog needs enabled true and cloudKey above 4 (5 passes, 4 fails); if cloudAllowed
        // is false, the time since the stored timestamp must also reach intervalSec.
        val enabled = if ((!copy.enabled)) {
            Logger.logDebug("", "")
            false
        } else if (4 < copy.cloudKey) {
            // Set default extra if empty
            if (TextUtils.isEmpty(copy.extra)) {
                Logger.logDebug("", "")
                copy.extra = AppContext.appContext.getString(R.string.q0)
            }
            if (!copy.cloudAllowed) {
                val enableBackDialog = MethodRuntimeAnnotationN.getLong("", null, 0L)
                val backDialogIntervalMin = copy.intervalSec
                // intervalSec is in seconds, so 6000 becomes 6,000,000 ms before it is compared
                // with the millisecond gap since the stored time.
                val backDialogIntervalMs = TimeUnit.SECONDS.toMillis(backDialogIntervalMin.toLong())
                val currentTime = System.currentTimeMillis()
                val timeSinceLastDialog = currentTime - enableBackDialog
                if (timeSinceLastDialog < backDialogIntervalMs) {
                    Logger.logDebug("", "")
                    false
                } else {
                    true
                }
            } else {
                true
            }

        } else {
            Logger.logDebug("", "" + copy.cloudKey)
            false
        }
        if (enabled) {
            // The dialog is not shown on a finishing activity, but the timestamp below is still
            // written whenever enabled is true.
            if (!isFinishing) {
                if (loadingDialog2 == null) {
                    loadingDialog2 = ExitConfirmDialog(this, copy)
                }
                loadingDialog2!!.setCanceledOnTouchOutside(false)
                loadingDialog2!!.show()
            }
            MethodRuntimeAnnotationN.putLong(
                StringDecryptor.xorDecode("", ""),
                null,
                System.currentTimeMillis()
            )
        }

        // When the exit-confirm dialog is not chosen, the notification permission dialog is
        // offered if the helper asks for it; otherwise the full-screen prompt is offered. Both
        // callbacks are empty.
        if (!enabled) {
            val main = NotificationPermissionHelper.getInstance()
            if (main != null && main.shouldShowPermissionDialog()) {
                NotificationPermissionHelper.getInstance()
                    ?.showPermissionDialog(this, StringDecryptor.xorDecode("", "")) {
                    }
            } else {
                FullScreenIntentPrompt.showPermissionPrompt(this) {
                }
            }

        } else {
            // Stored count, read with the count itself as fallback default
            val backDialogCount = MethodRuntimeAnnotationN.getInt(MethodRuntimeAnnotationN.getInt(5, "", null), "", null)
            // The counter goes up once for each initView that decides to show the exit-confirm
            // dialog.
            val newCount = backDialogCount + 1
            MethodRuntimeAnnotationN.putInt(newCount, "", null)
        }

        // A tap on the permission bar sets savedState, which the next isActive call consumes.
        binding!!.customBottomBar.setOnPermClickListener(object : PermissionButtonView.OnPermissionClickListener {
            override fun onPermissionClick() {
                savedState = true
            }
        })
        // Show ads
        AdManager.showAd(ProviderRequest(this, AdPlacements.interstitialSpot19))
        AdManager.showAd(ProviderRequest(this, AdPlacements.nativeSpot3))
        AdManager.showAd(ProviderRequest(this, AdPlacements.bannerSpot3))

        // Report the full-screen permission state at most once per day
        val key1 = StringDecryptor.xorDecode("", "")
        val lastReportTime = MethodRuntimeAnnotationN.getLong(key1, null, 0L)
        val currentTime = System.currentTimeMillis()
        val lastReportDay = DateUtils.toDay(lastReportTime)
        val currentDay = DateUtils.toDay(currentTime)
        // The day difference is divided by 86,400,000 ms, so values one day apart give 1 and
        // trigger a report; the time is stored first, so at most one report is sent per day.
        val daysDifference = (abs(currentDay - lastReportDay) / (24 * 60 * 60 * 1000L)).toInt()
        if (daysDifference > 0) {
            MethodRuntimeAnnotationN.putLong(key1, null, System.currentTimeMillis())
            EventTracker.getInstance().trackEventWithValue(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", ""),
                if (FullScreenIntentPrompt.isFullScreenAllowed(false)) {
                    StringDecryptor.xorDecode("", "")
                } else {
                    StringDecryptor.xorDecode("", "")
                }
            )
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context?, route: String?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecryptor.xorDecode("", ""), route)
            return intent
        }
    }

    /**
     * Returns true only when no permission tap is pending and the exit-confirm dialog is not
     * showing, e.g. savedState false and the dialog hidden gives true.
     */
    override fun isActive(): Boolean {
        val isExitDialogActive = loadingDialog2?.isShowing ?: false
        val shouldHandleEvent = !savedState && !isExitDialogActive

        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + savedState + StringDecryptor.xorDecode("", "") + isExitDialogActive
        )

        if (!shouldHandleEvent) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        }

        // Reset the flag after consumption
        if (savedState) {
            savedState = false
        }

        return shouldHandleEvent
    }
}
