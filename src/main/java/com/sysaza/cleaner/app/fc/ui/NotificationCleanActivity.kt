/*
 * Runs the notification-clean screen on top of BaseScanActivity, checking the shared
 * NotificationCache singleton after permission is granted, on each resume and on back press. When
 * the cache holds no entries the screen records the result through saveAndFinish and closes.
 * Otherwise it shows the list views, and back opens a two-button confirm dialog whose actions go
 * through FcDialogActionListener. Progress work is handed to a CleanProgressPage, and the
 * companion builds launch intents that carry the normalized source and an extra value.
 */
package com.sysaza.cleaner.app.fc.ui

import com.sysaza.cleaner.app.filecleaner.ui.FcDialogActionListener
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import app.di.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.media3.common.v0_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.filecheck.worker.CleanProgressPage
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.MainContentBinding
import model.BaseModel
import app.notification.NotificationCache
import prefs.PrefsStore

/**
 * 通知栏清理activity
 */
class NotificationCleanActivity : BaseScanActivity<MainContentBinding, BaseModel>() {
    /**
     * 退出弹窗
     */
    var confirmDialog: CommonDialog? = null

    // 菜单项图标
    @JvmField
    var menuItem: MenuItem? = null

    override fun getLayoutId(): Int {
        return R.layout.ai
    }

    override fun getTitleRes(): Int {
        return R.string.pe
    }

    override fun getMenuId(): Int {
        return R.menu.e
    }

    /**
     * No model is supplied here; the return type allows null for screens without one.
     */
    override fun createModel(): BaseModel? {
        return null
    }

    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    /**
     * Base handling runs first, then analytics are logged and the used flag is stored before the
     * cache is checked.
     */
    override fun onPermissionGranted() {
        super.onPermissionGranted()
        if (TextUtils.equals(this@NotificationCleanActivity.source, StringDecryptor.xorDecode("", ""))) {
            v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
        }
        Analytics.getInstance().logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), this@NotificationCleanActivity.source, this@NotificationCleanActivity.extraValue)
        PrefsStore.put("key_user_is_used_notification_clean", null, true)

        // The double-bang throws if the cache holder was never set, so the cache must exist before
        // permission is granted.
        val cache = NotificationCache.holder.instance!!
        // With zero entries, for example, saveAndFinish receives 0L and the screen closes at once.
        if (cache.entries.size <= 0) {
            val notificationCache = NotificationCache.holder.instance!!
            saveAndFinish(notificationCache.entries.size.toLong())
            finish()
        }
    }

    /**
     * The icon is set again each time the menu is prepared, and the found item is kept in
     * menuItem.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menuItem = menu.findItem(R.id.b9)
        if (menuItem != null) {
            menuItem!!.setIcon(R.mipmap.bi)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only the b9 item is handled; it opens CleanListActivity with this screen's source and extra
     * value.
     */
    override fun onExtraMenuItem(itemId: Int) {
        if (itemId == R.id.b9) {
            Analytics.getInstance().logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), this@NotificationCleanActivity.source, this@NotificationCleanActivity.extraValue)
            CleanListActivity.start(this, source, this@NotificationCleanActivity.extraValue)
        }
    }

    /**
     * An empty cache sends the user to MainActivity and performs the normal back. Otherwise super
     * is not called, so the screen stays open until a dialog button acts.
     */
    override fun onBackPressed() {
        sendAppMessage()
        val cache = NotificationCache.holder.instance!!
        if (cache.entries.isEmpty()) {
            val from = StringDecryptor.xorDecode("", "")
            startActivity(MainActivity.newIntent(this, from))
            super.onBackPressed()
            return
        }
        // The dialog only appears when the click checker allows it and the activity is neither
        // destroyed nor finishing, so rapid back presses do not stack dialogs.
        if (DoubleClickChecker.getInstance()
                .isAllowedClick() && !this.isDestroyed && !this.isFinishing()
        ) {
            val builder = CommonDialog.Builder()
            val params = builder.config
            params.title = getString(R.string.pe)
            params.message = getString(R.string.ll)
            confirmDialog = builder.build()
            builder.setSecondButton(getString(R.string.jz), FcDialogActionListener(this, 0))
            builder.setFirstButton(getString(R.string.jy), FcDialogActionListener(this, 1))
            AnalyticsUtils.reportFcItemE(this)
            confirmDialog!!.show(
                this.supportFragmentManager,
                StringDecryptor.xorDecode("", "")
            )
        }
    }

    /**
     * sendAppMessage and the source check run before super.initView, so they happen ahead of the
     * base view setup.
     */
    override fun initView(bundle: Bundle?) {
        sendAppMessage()
        if (TextUtils.equals(
                this@NotificationCleanActivity.source,
                StringDecryptor.xorDecode("", "")
            )
        ) {
            v0_2.B(
                "", "",
                Analytics.getInstance(),
                StringDecryptor.xorDecode("", "")
            )
        }
        super.initView(bundle)
    }

    override fun onResume() {
        // 计算开机时间点并拼接成字符串(结果未使用)
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall-clock time minus time since boot gives the boot moment, e.g. 1,000,000 ms minus
        // 400,000 ms gives 600,000 ms.
        val bootTime = currentTimeMillis - elapsedRealtime
        val bootTimeText = bootTime.toString()
        com.mbridge.msdk.video.bt.component.e_2.i(
            com.mbridge.msdk.video.bt.component.e_2.g(currentTimeMillis, ' ', elapsedRealtime),
            ' ', bootTime, bootTimeText
        )
        super.onResume()
        val cache = NotificationCache.holder.instance!!
        // An empty cache finishes with a count of 0. Otherwise the text and recycler views are
        // shown and the linear layout is hidden.
        if (cache.entries.isEmpty()) {
            saveAndFinish(0)
        } else {
            (this.binding as MainContentBinding).textView.setVisibility(View.VISIBLE)
            (this.binding as MainContentBinding).linearLayout.setVisibility(View.GONE)
            (this.binding as MainContentBinding).recyclerView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * After finishing, a visible confirm dialog is dismissed with state loss allowed, which avoids
     * the fragment exception if state was already saved.
     */
    override fun finish() {
        super.finish()
        if (confirmDialog != null && this.confirmDialog!!.isVisible()) {
            confirmDialog!!.dismissAllowingStateLoss()
        }
    }

    override fun createWorker(): ActivityWorker<*> {
        return CleanProgressPage(this)
    }

    /**
     * leftForExternal acts as a one-shot flag: when set, this returns false once and clears it, so
     * the next call returns true.
     */
    override fun isActive(): Boolean {
        val blocked = this.leftForExternal
        if (blocked) {
            Logger.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "")
            )
            this.leftForExternal = false
        }
        return !blocked
    }

    fun sendAppMessage() {
        // The message is taken from the shared pool and posted to a new Handler on the main
        // looper. That Handler has no callback or override here.
        val message = Message.obtain()
        message.obj = "com.sysaza.cleaner.app"
        message.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
    }


    companion object {
        /**
         * 获取Intent
         * @param context The context
         * @param str  The str
         */
        fun createIntent(context: Context?, str: String?): Intent {
            val intent = Intent(context, NotificationCleanActivity::class.java)
            // Without an Activity context, the new-task flag is needed to start an activity.
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            intent.putExtra(
                StringDecryptor.xorDecode("", ""),
                AnalyticsUtils.normalize(str)
            )
            return intent
        }

        /**
         * Builds the base intent with the normalized source, then adds str2 as a second extra
         * before starting.
         */
        fun start(context: Context, str: String?, str2: String) {
            val createIntent = createIntent(context, AnalyticsUtils.normalize(str))
            createIntent.putExtra(
                StringDecryptor.xorDecode("", ""),
                str2
            )
            context.startActivity(createIntent)
        }
    }
}
