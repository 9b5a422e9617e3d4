/*
 * Runs the photo-compression screen: after permission is granted it obtains an IPhotoCompress from
 * the MobileSmart SDK, shows a loading card and starts a scan, passing the activity and the scan
 * start time to a PhotoCompressScanCallback. showResults then fills an expandable list with the
 * compressor's compressible groups, shows the footer and the menu item, and keeps the bottom bar
 * matched to the compressor's selection. The flags isScanning, isResultShown and isEmpty are
 * shared by the results, ad and exit-dialog logic. Every use of the compressor after scanning
 * relies on onPermissionGranted having run first, and onDestroy releases it.
 */
package com.sysaza.cleaner.app.fc.ui.photo

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.v0_2
import app.clean.adapter.PhotoCompressAdapter
import app.di.Analytics
import config.ExcuseConfig
import app.databinding.SettingsPageBinding
import model.BaseModel
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoCompressClickListener
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import com.sysaza.cleaner.app.fc.ui.result.ResultActivity
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoCompress
import com.qihoo.cleandroid.sdk.utils.FormatUtils

class PhotoCompressActivity : BaseScanActivity<SettingsPageBinding, BaseModel>() {

    companion object {
        @JvmField
        val TAG = StringDecryptor.xorDecode("", "")
    }

    /**
     * Null until onPermissionGranted, and the code later reads it with !!, so showResults and
     * updateBottomBar must not run before permission is granted.
     */
    var compressor: IPhotoCompress? = null
    var adapter: PhotoCompressAdapter? = null
    var isEmpty = false
    var isScanning = false
    var isResultShown = false
    var startTime = 0L
    /**
     * Held so showResults can show the menu item; while it is still null, onCreateOptionsMenu
     * shows that item itself based on isResultShown.
     */
    var optionsMenu: Menu? = null
    /**
     * Set by onBackPressed; showResults dismisses it if it is still open when results arrive.
     */
    var confirmDialog: CommonDialog? = null

    // Inner launcher object
    object Launcher {
        @JvmStatic
        fun start(activity: Activity, fromPkg: String?, extraValue: String) {
            val intent = Intent(activity, PhotoCompressActivity::class.java).apply {
                // Adds the new task flag when not started from an AppCompatActivity.
                if (activity !is AppCompatActivity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            // fromPkg may be null and is put into the intent unchanged.
            intent.putExtra(StringDecryptor.xorDecode("", ""), fromPkg)
            intent.putExtra(StringDecryptor.xorDecode("", ""), extraValue)
            activity.startActivity(intent)
        }
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()

        // The non-null cast throws if the SDK returns null or an object of another type.
        compressor = MobileSmart.getInstance(this).queryInterface(IPhotoCompress::class.java) as IPhotoCompress

        with(binding!!) {
            // Listener codes: 0 is the action button, 1 is the underlined summary link, and 2 and
            // 3 are the exit dialog's buttons.
            actionText.setOnClickListener(PhotoCompressClickListener(this@PhotoCompressActivity, 0))

            val prefix = getString(R.string.ny)
            val suffix = StringDecryptor.xorDecode("", "")
            customCardView.showLoading()
            summaryText.text = "$prefix $suffix"
            // Assigning flags replaces every existing paint flag with the underline flag, which
            // removes anti-aliasing, so the next line turns it back on.
            summaryText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            summaryText.paint.isAntiAlias = true
            summaryText.setOnClickListener(PhotoCompressClickListener(this@PhotoCompressActivity, 1))
        }

        Logger.logDebug(TAG, StringDecryptor.xorDecode("", ""))
        AnalyticsUtils.trackWithSource(source, getFunctionId(), extraValue)

        // This local value, not the startTime field, is what the scan callback receives.
        val startTime = System.currentTimeMillis()
        // Set before the scan starts so that maybeShowAd shows no banner while scanning.
        isScanning = true

        compressor!!.scan(PhotoCompressScanCallback(this, startTime), false)
    }

    /**
     * Opens the result page.
     */
    fun navigateToResult(startTime: Long) {
        // Builds the result config from the scan start time and opens ResultActivity. It then
        // schedules finish() on the main thread 300 ms later instead of calling it at once.
        Analytics.getInstance().track(StringDecryptor.xorDecode("", ""), "")
        // Directly go to result page
        val prefix = StringDecryptor.xorDecode("", "")
        val config = ExcuseConfig.create(startTime, prefix)
        ResultActivity.start(this, config, source, extraValue)
        ThreadUtils.runOnMainThreadDelayed({ finish() }, 300L)
    }

    fun showResults() {
        // Returns early if the activity is finishing or destroyed, so a late scan result does not
        // touch views that are going away.
        if (isFinishing || isDestroyed) return

        isScanning = false
        isResultShown = true
        onScanFinished("", false)

        binding!!.divider.visibility = View.VISIBLE
        // If the menu has not been created yet, nothing happens here and onCreateOptionsMenu shows
        // the item later.
        optionsMenu?.findItem(R.id.b9)?.isVisible = true

        AnalyticsUtils.trackResultShown(source, getFunctionId(), extraValue)

        // Build list of groups (each group contains photos awaiting compression)
        val groups = compressor!!.canCompressGroupList
        // Each selection change in the adapter calls updateBottomBar, so the button state and the
        // sizes follow the user's choices.
        adapter = PhotoCompressAdapter(groups, this).apply {
            listener = object : PhotoCompressAdapter.CompressSelectListener {
                override fun onSelectedChanged() {
                    updateBottomBar()
                }
            }
        }

        binding!!.listView.setAdapter(adapter)
        binding!!.listView.setGroupIndicator(null)
        // Transparent drawables remove the child dividers, the group dividers and the pressed-row
        // highlight.
        binding!!.listView.setChildDivider(ColorDrawable(Color.TRANSPARENT))
        binding!!.listView.setDivider(ColorDrawable(Color.TRANSPARENT))
        binding!!.listView.setSelector(ColorDrawable(Color.TRANSPARENT))

        // Expand the first group
        if (adapter!!.groupCount > 0) {
            // Only the first group is expanded; with no groups, the list stays empty and
            // collapsed.
            binding!!.listView.expandGroup(0)
        }

        binding!!.customCardView.showContent()
        binding!!.container.visibility = View.GONE
        binding!!.footerLayout.visibility = View.VISIBLE
        binding!!.adContainer.visibility = View.VISIBLE

        confirmDialog?.let {
            if (it.isDialogShowing) {
                it.dismissAllowingStateLoss()
            }
        }

        // Show banner ad if conditions are met
        maybeShowAd()
        updateBottomBar()
    }

    fun updateBottomBar() {
        // Enabled only while at least one photo is selected; for example, mSelectedCount 0
        // disables the button.
        binding!!.actionText.isEnabled = compressor!!.selectedList.mSelectedCount > 0

        val sizeText = getString(R.string.os)
        // R.string.os is used as a format pattern, and its single argument is the formatted
        // freed-space size of the current selection.
        val formatted = String.format(sizeText, FormatUtils.formatTrashSize(compressor!!.selectedList.mFreedSpaceSizes))
        binding!!.actionText.text = formatted

        val countText = compressor!!.selectedList.mUnCompressedCount.toString()
        binding!!.hintText.text = countText
    }

    fun maybeShowAd() {
        // insertShown is cleared on every call, before the banner check runs.
        if (insertShown) insertShown = false

        // A banner is shown only when results are on screen, the scan is over, the list isn't
        // marked empty, no insert ad is enabled, and the activity is resumed and still alive.
        if (!isEmpty && !isScanning && !insertEnabled && isResultShown && !isFinishing && !isDestroyed && resumed) {
            showBannerAd()
        }
    }

    // Boot time as wall clock time minus the time elapsed since boot.
    fun getBootTimeMillis(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Example: wall clock 1,000,000 ms with 400,000 ms since boot gives a boot time of 600,000
        // ms.
        val bootTime = currentTimeMillis - elapsedRealtime
        val bootTimeText = bootTime.toString()
        val timeInfo = "$currentTimeMillis $elapsedRealtime $bootTime $bootTimeText"
        return bootTime
    }

    override fun getTitleRes(): Int = R.string.pc

    override fun getFunctionId(): String = StringDecryptor.xorDecode("", "")

    override fun getAdContainer(): ViewGroup = binding!!.headerContainer

    override fun getLayoutId(): Int = R.layout.ae

    override fun createModel(): BaseModel? = null

    override fun createWorker(): ActivityWorker<*>? = null

    override fun onBackPressed() {
        getBootTimeMillis()

        // Rapid repeated presses are ignored; super.onBackPressed is never called, so pressing
        // back only opens the confirm dialog.
        if (!DoubleClickChecker.getInstance().isAllowedClick() || binding == null || isFinishing || isDestroyed) return

        val builder = CommonDialog.Builder()
        builder.config.title = getString(R.string.pc)
        // The message depends on whether the scan is marked empty.
        builder.config.message = if (isEmpty) {
            getString(R.string.kt)
        } else {
            getString(R.string.o5)
        }
        confirmDialog = builder.build()

        builder.setSecondButton(getString(R.string.jz), PhotoCompressClickListener(this, 2))
        builder.setFirstButton(getString(R.string.jy), PhotoCompressClickListener(this, 3))

        AnalyticsUtils.trackExitDialog(this)

        confirmDialog!!.show(supportFragmentManager, StringDecryptor.xorDecode("", ""))
    }

    override fun isActive(): Boolean {
        // A prompt counts as shown when either the container or the content layout is visible.
        val promptsShown = binding!!.container.visibility == View.VISIBLE ||
                binding!!.contentLayout.visibility == View.VISIBLE
        val waitingResult = isLoadingDialogShowing() || isInsertReady()

        // Exit is allowed only with no prompt visible, no loading dialog or pending insert ad, and
        // no return from an external screen.
        val safeToExit = !waitingResult && !promptsShown && !leftForExternal

        Logger.logDebug(StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + promptsShown +
                    StringDecryptor.xorDecode("", "") + waitingResult +
                    StringDecryptor.xorDecode("", "") + leftForExternal)

        if (!safeToExit) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", ""))
        }

        // leftForExternal blocks exit for one check only and is then reset, so the next call
        // ignores it.
        if (leftForExternal) leftForExternal = false

        return safeToExit
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getBootTimeMillis()
        menuInflater.inflate(R.menu.a, menu)
        optionsMenu = menu
        // Hidden by default; it is shown again at once if showResults already ran before the menu
        // was created.
        menu.findItem(R.id.b9).isVisible = false
        // the results may have come before the menu
        if (isResultShown) menu.findItem(R.id.b9).isVisible = true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.b9) {
            v0_2.B(
                "",
                "",
                Analytics.getInstance(),
                StringDecryptor.xorDecode("", "")
            )

            // Opens PhotoCompressMenuActivity with the current source; super's result is still
            // returned, so other items get default handling.
            val intent = Intent(this, PhotoCompressMenuActivity::class.java)
            intent.putExtra(StringDecryptor.xorDecode("", ""), source)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        getBootTimeMillis()
        super.onResume()
    }

    override fun onRestart() {
        getBootTimeMillis()
        super.onRestart()
        // When the user returns to this screen, the banner conditions are checked again.
        maybeShowAd()
    }

    override fun onDestroy() {
        val instr = Intent("com.sysaza.cleaner.app.intent")
            .apply {
                putExtra("context", "com.sysaza.cleaner.app")
                putExtra("index", 72000)
            }
        super.onDestroy()

        // Null if permission was never granted, in which case destroy is skipped.
        compressor?.destroy(StringDecryptor.xorDecode("", ""))
    }
}
