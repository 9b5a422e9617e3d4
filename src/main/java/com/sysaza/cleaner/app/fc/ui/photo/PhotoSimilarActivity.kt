/*
 * Runs a similar-photo scan and shows its results grouped by category. Once permission is granted,
 * onPermissionGranted forces a scan through photoSimilar, plays a waiting animation with progress
 * tips, and registers a local receiver that can close the screen. Most scan callbacks only log.
 * onScanFinishedAll posts scanFinishTask one second later; that task sets scanFinished, may show a
 * banner ad, and calls refreshPhotoList to rebuild the category list behind PhotoCategoryAdapter.
 * The scanFinished and restarted flags, together with the base class's insert flags, decide when
 * ads may show in onResume and isActive, and onDestroy stops the scan and undoes every
 * registration.
 */
package com.sysaza.cleaner.app.fc.ui.photo

import app.clean.adapter.PhotoCategoryAdapter
import app.di.Analytics
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.v0_2
import androidx.recyclerview.widget.LinearLayoutManager
import com.mbridge.msdk.video.bt.component.e_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.cleaning.ui.photo.BaseCleanActivity
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.tip.ScanProgressTips
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import app.databinding.IncludedHeaderBinding
import app.databinding.LottieBinding
import app.databinding.PhotoSimilarBinding
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoDialogClickListener
import presenter.Presenter
import java.lang.ref.WeakReference

/**
 * 相似照片
 */
class PhotoSimilarActivity : BaseCleanActivity<PhotoSimilarBinding, Presenter>() {

    /**
     * Kept so refreshPhotoList can reveal the b7 item once results exist; it stays null until
     * onCreateOptionsMenu has run.
     */
    private var optionsMenu: Menu? = null
    private var photoAdapter: PhotoCategoryAdapter? = null
    /**
     * Set only by scanFinishTask. It chooses the exit-dialog message and gates both isActive and
     * the banner shown in onResume.
     */
    private var scanFinished = false
    /**
     * Set in onRestart and cleared in onResume, so the banner is shown once per return to a
     * finished scan.
     */
    private var restarted = false

    /**
     * refreshPhotoList queries the types in this order and appends them, so this order is the
     * order of categories on screen.
     */
    private val scanTypes = arrayOf(
        IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING,
        IPhotoSimilar.EnumPhotoSimilarType.BLUR,
        IPhotoSimilar.EnumPhotoSimilarType.CONTINUOUS_SHOOTING,
        IPhotoSimilar.EnumPhotoSimilarType.SNAPSHOT,
        IPhotoSimilar.EnumPhotoSimilarType.SIMPLE,
        IPhotoSimilar.EnumPhotoSimilarType.BEAUTIFY_PHOTO,
        IPhotoSimilar.EnumPhotoSimilarType.DARK_BRIGHT,
        IPhotoSimilar.EnumPhotoSimilarType.OTHER
    )

    /**
     * The same list instance is handed to the adapter on the first refresh. Later refreshes clear
     * and refill it in place, so repeated calls never duplicate categories. onBackPressed also
     * tests whether it is empty.
     */
    private val categories = ArrayList<PhotoSimilarCategory>()
    /**
     * Holds the activity only through a weak reference, so a registered receiver cannot keep the
     * activity alive. It stays null if permission is never granted, and onDestroy then skips
     * unregistering.
     */
    private var finishReceiver: FinishReceiver? = null
    /**
     * Lazy, so it is built only when first used, with this activity and its function id. It starts
     * alongside the scan and is cancelled in scanFinishTask.
     */
    private val scanProgressTips by lazy { ScanProgressTips(this, getFunctionId()) }

    override fun initContent() {
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()

        if (TextUtils.equals(featureName, StringDecryptor.xorDecode("", ""))) {
            v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
        }

        // With a null photoSimilar no scan starts, so no finish callback arrives and the animation
        // keeps running.
        photoSimilar?.startForceScan()

        // Throws if the layout binding has not been created yet, so this must run after the view
        // is inflated.
        val binding = binding!!
        binding.scanAnimation.playAnimation()

        finishReceiver = FinishReceiver(WeakReference(this))
        val filter = IntentFilter()
        filter.addAction(StringDecryptor.xorDecode("", ""))
        finishReceiver?.let { LocalBroadcastManager.getInstance(this).registerReceiver(it, filter) }

        scanProgressTips.start()
    }

    /**
     * Returns true only when the scan has finished, neither the loading dialog nor an insert is
     * ready, and savedState is false. For example, with scanFinished=true, active=false and
     * savedState=true, the first call returns false and clears savedState, and a second call
     * returns true.
     */
    override fun isActive(): Boolean {
        if (!scanFinished) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        }

        val active = isLoadingDialogShowing() || isInsertReady()
        if (active) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        }

        // The also block runs after the result is computed, so clearing savedState here changes
        // only later calls.
        return (scanFinished && !active && !savedState).also {
            Logger.logDebug(StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + !scanFinished + StringDecryptor.xorDecode("", "") + active + StringDecryptor.xorDecode("", "") + savedState
            )

            if (savedState) {
                savedState = false
            }
        }
    }

    override val containerId
        get() = binding!!.similarPhotoFrame

    /**
     * This screen supplies no presenter, worker, header or bottom binding; these four factory
     * methods all return null.
     */
    override fun createPresenter(): Presenter? {
        return null
    }

    override fun createWorker(): ActivityWorker<*>? {
        return null
    }

    override fun createTopBinding(): IncludedHeaderBinding? {
        return null
    }

    override fun createBottomBinding(): LottieBinding? {
        return null
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getBootTimeOffset()
        menuInflater.inflate(R.menu.f, menu)

        optionsMenu = menu

        // Hidden during the scan so the recycler screen cannot be opened before results exist;
        // refreshPhotoList shows it again.
        val item = menu.findItem(R.id.b7)
        item.setVisible(false)

        return super.onCreateOptionsMenu(menu)
    }

    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.a_
    }

    override fun getTitleResId(): Int {
        return R.string.pb
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.b7) {
            // Throttles rapid taps so PhotoRecyclerActivity is not launched twice.
            if (DoubleClickChecker.getInstance().isAllowedClick()) {
                Analytics.getInstance().track(
                    getFunctionId(),
                    StringDecryptor.xorDecode("", ""),
                    featureName,
                    extraValue
                )

                PhotoRecyclerActivity.start(this, featureName, StringDecryptor.xorDecode("", ""))
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onScanStart() {
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        AnalyticsUtils.trackWithSource(featureName, getFunctionId(), extraValue)
    }

    override fun onScanFinishedAll() {
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        // The task goes through the main handler, and onDestroy removes it, so it cannot run
        // against a destroyed activity.
        ThreadUtils.runOnMainThreadDelayed(scanFinishTask, 1000L)
    }

    override fun onScanProgress(scanned: Int, total: Int, found: Int, elapsed: Long) {
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + scanned + "," + total + "," + found + "," + elapsed)
    }

    override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "") + type)
    }

    override fun onDeleteCompleted(freeSpaceChanged: Boolean) {
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        finish()
        // finish() only schedules teardown, so the list is still refreshed on this call.
        refreshPhotoList()
    }

    override fun onSelectStateChanged() {
        Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
    }

    override fun onBackPressed() {
        getBootTimeOffset()

        // refreshPhotoList itself makes loadingView visible, so a finished scan with no categories
        // also takes this direct exit to MainActivity.
        if (categories.isEmpty() && binding!!.loadingView.visibility == View.VISIBLE) {
            startActivity(MainActivity.newIntent(this, StringDecryptor.xorDecode("", "")))
            super.onBackPressed()
        } else {
            // The dialog is shown only for a throttled click on an activity that is still alive,
            // because showing a dialog fragment on a finishing or destroyed activity would fail.
            if (DoubleClickChecker.getInstance().isAllowedClick() && binding != null && !isFinishing && !isDestroyed) {

                val builder = CommonDialog.Builder()
                val params = builder.config
                params.title = getString(R.string.pb)
                // The message depends on whether the scan has already finished.
                val text = if (scanFinished) R.string.ll else R.string.lm
                params.message = getString(text)
                // Stored in exitDialog so refreshPhotoList can dismiss it when results arrive. The
                // listeners receive this activity plus 0 or 1 to tell the two buttons apart.
                exitDialog = builder.build()
                builder.setSecondButton(getString(R.string.jz), PhotoDialogClickListener(this, 0))
                builder.setFirstButton(getString(R.string.jy), PhotoDialogClickListener(this, 1))

                AnalyticsUtils.reportFcItemE(this)
                exitDialog!!.show(supportFragmentManager, StringDecryptor.xorDecode("", ""))
            }
        }
    }

    override fun onDestroy() {
        Intent("com.sysaza.cleaner.app.intent")
            .putExtra("context", "com.sysaza.cleaner.app")
            .putExtra("index", 72000)

        super.onDestroy()

        // The scan is stopped before the UI callback is unregistered, so no further callbacks
        // reach this activity. Bitmap release is posted to the root view's queue, so it runs after
        // the work already queued there.
        photoSimilar?.let { similar ->
            if (similar.isScanning()) {
                similar.stop()
            }

            similar.unregisterUiCallback(this)
            binding!!.root.post { similar.releaseBitmap() }
        }

        finishReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        ThreadUtils.MAIN_HANDLER.removeCallbacks(scanFinishTask)
    }

    override fun onRestart() {
        getBootTimeOffset()
        super.onRestart()
        restarted = true
    }

    override fun onResume() {
        getBootTimeOffset()
        super.onResume()
        // insertShown is reset on every resume.
        insertShown = false

        // Shows the banner only when the scan is idle and finished, no insert is enabled yet, and
        // the user has come back through onRestart, for example after leaving
        // PhotoRecyclerActivity.
        if (photoSimilar?.isScanning() == false && !insertEnabled && scanFinished && restarted) {
            restarted = false
            insertEnabled = true
            showBannerAd()
        }
    }

    /**
     * Runs on the main thread one second after the scan ends. If the activity is not resumed,
     * insertEnabled stays false, so the onResume path can still show the banner after a restart.
     */
    private val scanFinishTask = Runnable {
        AnalyticsUtils.trackIfKnown(featureName, getFunctionId(), extraValue)

        scanFinished = true
        if (resumed) {
            insertEnabled = true
            showBannerAd()
        }

        scanProgressTips.cancelJob()
        refreshPhotoList()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshPhotoList() {
        // Does nothing when there is no scanner. Otherwise it rebuilds categories from the scan
        // results, toggles the empty state, reveals the menu item and the list, and writes the
        // summed count.
        val similar = photoSimilar ?: return

        applyToolbarTheme()

        var totalCount = 0

        val binding = binding!!
        binding.loadingView.visibility = 0
        categories.clear()

        for (i in scanTypes.indices) {
            val category = similar.getCategory(scanTypes[i])
            val count = category.count
            // Types with no results are left out of the list and add nothing to the total.
            if (count <= 0) {
                continue
            }

            // MORE_SHOOTING drops single-photo groups whose only photo is already marked best. For
            // example, a count of 5 with two such groups adds 3 to the total. If every photo in
            // singleList is best, the whole category is skipped.
            if (category.similarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
                var allGood = true
                for (info in category.singleList) {
                    if (!info.isBest) {
                        allGood = false
                        break
                    }
                }

                if (allGood) {
                    continue
                }

                // Loops over a copy, because removing from mGroupList while iterating it directly
                // would throw ConcurrentModificationException.
                for (group in category.mGroupList.toList()) {
                    if (group.mItemList.size == 1 && group.mItemList[0].isBest) {
                        category.mGroupList.remove(group)
                        category.count = category.count - 1
                    }
                }

                totalCount += category.count

            } else {
                totalCount += count
            }

            categories.add(category)
        }

        val emptyView = binding.emptyState.container

        // When the total is zero, only the empty state is shown; the menu item and list are still
        // revealed below.
        if (totalCount <= 0) {
            emptyView.visibility = View.VISIBLE
            Analytics.getInstance().logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        } else {
            emptyView.visibility = View.GONE
        }

        val item = optionsMenu
        if (item != null) {
            val menuItem = item.findItem(R.id.b7)
            menuItem.setVisible(true)
        }

        // The progress view is hidden and the animation cancelled only on the first refresh; after
        // that the view is already GONE.
        if (binding.scanProgress.getVisibility() != View.GONE) {
            binding.scanProgress.setVisibility(View.GONE)
            binding.scanAnimation.cancelAnimation()
        }

        if (binding.contentContainer.visibility != View.VISIBLE) {
            // 0 is View.VISIBLE.
            binding.contentContainer.visibility = 0
        }

        if (binding.recyclerView.visibility != View.VISIBLE) {
            binding.recyclerView.visibility = 0
        }

        val photoAdapter = photoAdapter
        // The first refresh creates the adapter around categories, and later refreshes only call
        // setItems. featureName!! throws if no feature name was supplied.
        if (photoAdapter == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            this.photoAdapter = PhotoCategoryAdapter(this, featureName!!, categories)
            binding.recyclerView.adapter = this.photoAdapter
        } else {
            photoAdapter.setItems(categories)
        }

        binding.totalCountText.text = "$totalCount"

        val dialog = exitDialog
        // dismissAllowingStateLoss is used because results can arrive after the state has been
        // saved, when a plain dismiss would throw.
        if (dialog != null && dialog.isDialogShowing) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Finishes the referenced activity when FINISH_ACTION arrives, and does nothing once that
     * activity has been garbage-collected.
     */
    class FinishReceiver(
        val activityRef: WeakReference<Activity>
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val activity = activityRef.get()
            if (TextUtils.equals(intent.action, FINISH_ACTION) && activity != null) {
                activity.finish()
            }
        }

        companion object {
            @JvmField
            val FINISH_ACTION: String = StringDecryptor.xorDecode("", "")
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, featureName: String): Intent {
            val intent = Intent(context, PhotoSimilarActivity::class.java)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK. This check also adds the flag for a plain Activity that is
            // not an AppCompatActivity.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.putExtra(StringDecryptor.xorDecode("", ""), featureName)
            return intent
        }

        @JvmStatic
        fun start(activity: Activity, featureName: String, source: String) {
            // Adds the source extra on top of the intent built by createIntent.
            val intent = createIntent(activity, featureName)
            intent.putExtra(StringDecryptor.xorDecode("", ""), source)
            activity.startActivity(intent)
        }
    }

    private fun getBootTimeOffset(): Long { // 计算真实世界时间与系统启动后运行时间的差值。
        val currentTimeMillis = System.currentTimeMillis() // 获取当前的真实世界时间，即从1970年1月1日开始到现在的毫秒数。
        val elapsedRealtime = SystemClock.elapsedRealtime() // 获取自设备启动后经过的毫秒数，包括休眠时间。
        val offset = currentTimeMillis - elapsedRealtime
        // 拼接时间信息文本
        e_2.i(e_2.g(currentTimeMillis, ' ', elapsedRealtime), ' ', offset, offset.toString())
        return offset // 返回真实世界时间与系统启动后运行时间的差值。
    }
}
