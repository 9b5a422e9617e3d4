/*
 * Provides a data-binding base screen that binds the subclass layout, sets up a toolbar and a
 * transparent status bar, and tracks resume and saved-state flags. onCreate runs
 * initBeforeContent, reads the EXTRA_FROM extra into source, binds getLayoutId(), sets up the
 * toolbar and then calls initView, so binding and toolbar are ready inside initView. The
 * full-screen ad flow starts at tryShowScanInsert. Once the screen is resumed, it checks
 * canShowInsertAd; if that passes, it shows AdLoadingDialog while a ValueAnimator runs for the
 * stored number of seconds. The animator's end listener closes the dialog and triggers
 * showInsertAd, which loads through AdManager and records insertShown. The animator pauses and
 * resumes with the activity and drops its listeners in onDestroy.
 */
package com.sysaza.cleaner.app.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.jallazo.AdRequest
import com.jallazo.item.AdItem
import com.jallazo.provider.ProviderRequest
import com.jallazo.provider.ProviderResult
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.dialog.AdLoadingDialog
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import kotlinx.coroutines.launch
import listener.DismissListener as DismissCallback
import prefs.PrefsStore

abstract class BaseActivity<BINDING : ViewDataBinding> : BaseActivity2() {

    @JvmField
    var binding: BINDING? = null

    @JvmField
    var toolbar: Toolbar? = null

    private var loadingDialog: AdLoadingDialog? = null

    private var animator: ValueAnimator? = null

    /**
     * Round-tripped through the instance-state bundle by onSaveInstanceState and
     * onRestoreInstanceState; nothing in this class sets it to true.
     */
    @JvmField
    var savedState: Boolean = false

    /**
     * True only between onResume and onPause.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Records whether the last showInsertAd load returned a Success; isInsertReady also requires
     * insertEnabled.
     */
    @JvmField
    var insertShown: Boolean = false

    @JvmField
    var insertEnabled: Boolean = false

    /**
     * Stays empty when the launching intent lacks the EXTRA_FROM extra.
     */
    @JvmField
    var source: String = ""

    /** Set when the screen sends the user out of the app; the next return skips its check once. */
    @JvmField
    var leftForExternal: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the content view is bound, so subclasses can prepare state that layout
        // binding depends on.
        initBeforeContent()

        if (intent != null) {
            source = intent.getStringExtra(EXTRA_FROM) ?: ""
        }

        // The layout must be set before setupToolbar, because findViewById only finds the toolbar
        // once content exists.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        setupToolbar()
        setStatusBarStyle(ContextCompat.getColor(this, android.R.color.transparent), true)

        initView(savedInstanceState)
    }

    /**
     * Lays content under the status bar and picks icon contrast: darkIcon adds
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark icons, otherwise LAYOUT_STABLE is added;
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets statusBarColor take effect.
     */
    fun setStatusBarStyle(@ColorInt color: Int, darkIcon: Boolean) {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = if (darkIcon) {
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // 设置状态栏颜色
            statusBarColor = color
        }
    }

    /**
     * -1 means no menu, so onCreateOptionsMenu inflates nothing.
     */
    open fun getMenuId(): Int = -1

    open fun initBeforeContent() {}

    abstract fun getLayoutId(): Int

    abstract fun getTitleRes(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onExtraMenuItem(itemId: Int) {}

    fun setupToolbar() {
        toolbar = findViewById(com.ironsource.sdk.mediation.R.id.toolbar)
        // Screens without the toolbar view, or returning title resource 0, skip action-bar setup
        // entirely.
        if (toolbar == null || getTitleRes() == 0) return
        toolbar!!.setTitle(getTitleRes())

        setSupportActionBar(toolbar)

        // The action bar is non-null after setSupportActionBar; the up arrow is handled in
        // onOptionsItemSelected as a back press.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.mipmap.p)
        supportActionBar!!.setDisplayShowTitleEnabled(true)

        toolbar!!.apply {
            setTitleTextColor(ContextCompat.getColor(this@BaseActivity, R.color.ce))
            setBackgroundResource(R.color.d_)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuId = getMenuId()
        if (menuId != -1) {
            menuInflater.inflate(menuId, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Switches to light status icons, the q up indicator, a white title and the bx background;
     * call it after onCreate so toolbar is already resolved.
     */
    fun applyToolbarTheme() {
        setStatusBarStyle(ContextCompat.getColor(this, android.R.color.transparent), false)
        if (toolbar != null) {
            supportActionBar!!.setHomeAsUpIndicator(R.mipmap.q)
            toolbar!!.setTitleTextColor(ContextCompat.getColor(this, com.ironsource.sdk.mediation.R.color.white))
            toolbar!!.setBackgroundResource(R.color.bx)
        }
    }

    fun setToolbarTitle(title: String?) {
        toolbar?.title = title
    }

    /**
     * Home goes back and any other id goes to onExtraMenuItem; the superclass result is returned
     * either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            onExtraMenuItem(item.itemId)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        resumed = false
        // Pausing stops the loading countdown from finishing while the screen is hidden; onResume
        // continues it from the same point.
        animator?.apply {
            if (isRunning) {
                pause()
            }
        }
    }

    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // Defaults to false when the key is absent.
        savedState = savedInstanceState.getBoolean(StringDecryptor.xorDecode("", ""), false)
    }

    override fun onResume() {
        super.onResume()

        resumed = true
        animator?.apply {
            if (isPaused) {
                resume()
            }
        }
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(StringDecryptor.xorDecode("", ""), savedState)
    }

    override fun onDestroy() {
        animator?.removeAllListeners()
        super.onDestroy()
    }

    /**
     * False when no dialog has been created yet.
     */
    fun isLoadingDialogShowing(): Boolean = loadingDialog?.isDialogShowing ?: false

    /**
     * Any showing instance is dismissed first so the same dialog fragment can be shown again. A
     * 0–100 animator then acts as a timer whose end closes the dialog and calls callback.
     */
    fun showLoadingDialog(callback: DismissCallback?) {
        if (loadingDialog == null) {
            loadingDialog = AdLoadingDialog()
        }
        if (loadingDialog!!.isVisible) {
            loadingDialog!!.dismissAllowingStateLoss()
        } else {
            if (loadingDialog!!.isDialogShowing) {
                loadingDialog!!.dismissAllowingStateLoss()
            }
        }

        loadingDialog!!.show(supportFragmentManager, StringDecryptor.xorDecode("", ""))

        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 100).apply {
                // The stored value is in seconds, so 3 gives 3000 ms. The duration is fixed when
                // the animator is first created, so later changes to the stored value do not
                // affect this activity.
                duration =
                    PrefsStore.getValue(2, "KEY_SHOW_INSERT_ANIM_TIME", null) * 1000L
            }
        }
        // Clearing first keeps only the newest callback, so a repeated call does not also fire an
        // earlier one.
        animator?.removeAllListeners()
        animator?.addListener(AnimationEndListener(callback))
        animator!!.start()
    }

    /**
     * Reports dismissal only when the dialog was still up at the animation end; if it was already
     * closed, the callback is not called.
     */
    inner class AnimationEndListener(private val dismissCallback: DismissCallback?) :
        AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (loadingDialog == null) return
            if (loadingDialog!!.isDialogShowing || loadingDialog!!.isVisible) {
                loadingDialog!!.dismissAllowingStateLoss()
                dismissCallback?.onDismiss()
            }
        }
    }

    fun isInsertReady(): Boolean = insertEnabled && insertShown

    companion object {
        @JvmField
        val EXTRA_FROM = StringDecryptor.xorDecode("", "")
    }

    /**
     * Three gates are checked in order: AdManager must report the ad ready, the stored animation
     * time must be positive, and the KEY_SHOW_INSERT_ANIM_OPEN value must pass
     * AppUtils.isCloudAllowedWithTag. The first two log the ad tag when they fail.
     */
    fun canShowInsertAd(ad: AdRequest): Boolean {
        with(AdManager) {
            if (!isReady(ad)) {
                Logger.logDebug(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", "") + ad.tag
                )
                return false
            }
        }
        val time = PrefsStore.getValue(2, "KEY_SHOW_INSERT_ANIM_TIME", null)
        if (time <= 0) {
            Logger.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + ad.tag
            )
            return false
        }
        return AppUtils.isCloudAllowedWithTag(
            PrefsStore.getValue(63, "KEY_SHOW_INSERT_ANIM_OPEN", null),
            "AdsProvider",
            "insert anim open"
        )
    }

    /**
     * Loads synchronously through AdManager. On Success, the AdItem shows itself and forwards its
     * result; otherwise onResult(false) is called at once. insertShown reflects only whether
     * loading succeeded, not the show result.
     */
    private fun showInsertAd(
        ad: AdRequest,
        onResult: (Boolean) -> Unit
    ) {
        val result = AdManager.loadAd(ProviderRequest(this, ad))
        val success = result is ProviderResult.Success<*>
        if (success) {
            ((result as ProviderResult.Success<*>).value as AdItem).show(this, ad) { onResult(it) }
        }
        if (!success) {
            onResult(false)
        }
        insertShown = success
    }

    fun tryShowScanInsert(
        ad: AdRequest?,
        onResult: (Boolean) -> Unit
    ) {
        // A null ad reports false immediately without touching the lifecycle.
        ad ?: run {
            onResult(false)
            return
        }
        // The coroutine is tied to the activity lifecycle, so it is cancelled on destroy before
        // the dialog or ad can be shown.
        lifecycleScope.launch {
            // Runs once the activity is at least resumed
            lifecycle.withResumed {
                // When the gates pass, the ad follows the loading countdown; otherwise
                // showInsertAd is still tried directly, and it reports false if loading fails.
                if (canShowInsertAd(ad)) {
                    showLoadingDialog(object : DismissCallback {
                        override fun onDismiss() {
                            showInsertAd(ad, onResult)
                        }
                    })
                } else {
                    showInsertAd(ad, onResult)
                }
            }
        }
    }
}
