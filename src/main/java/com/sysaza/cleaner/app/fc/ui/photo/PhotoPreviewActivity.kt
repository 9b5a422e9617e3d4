/*
 * Shows the photos held by the shared PhotoManager in a ViewPager2, one per page, with a
 * "position/total" toolbar title and a menu check box that mirrors the current photo's selected
 * flag. onPermissionGranted takes the manager's item list, picks the start page from the intent,
 * registers this activity as a manager listener and wires up the adapter and page callback. Page
 * swipes, selection changes and finished deletes all end in refreshPage, which clamps currentIndex
 * into the list bounds before updating the title and pager. initContent dereferences repository,
 * so it relies on onPermissionGranted having run first.
 */
package com.sysaza.cleaner.app.fc.ui.photo

import app.clean.adapter.PhotoPreviewAdapter
import android.content.Intent
import android.os.SystemClock
import android.view.Menu
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.AnimatedIconBinding
import app.databinding.LottieBinding
import app.databinding.PagerBinding
import entity.CacheEntry
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.cleaning.ui.photo.BaseCleanActivity
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoCheckChangeListener
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import kotlin.math.max
import model.BaseModel
import app.photos.DeleteTask
import app.photos.PhotoManager

class PhotoPreviewActivity : BaseCleanActivity<PagerBinding, BaseModel>() {

    var menu: Menu? = null

    var selectCheckBox: CheckBox? = null
    var repository: PhotoManager? = null
    var entries: MutableList<CacheEntry>? = null
    var currentIndex = 0

    var pagerAdapter: PhotoPreviewAdapter? = null
    val pageChangeListener = PageChangeListener()

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        repository = PhotoManager.getInstance()
        entries = repository!!.items
        val intent = intent
        // The extra is tried as a number first, with negatives raised to 0 ("-3" becomes 0). If it
        // is not numeric it is matched against entry paths, and the last matching index wins.
        // Too-large numbers are left for refreshPage to clamp ("9" with 5 entries ends at 4).
        val preferredEntry = intent.getStringExtra(EXTRA_INDEX) ?: StringDecryptor.xorDecode("", "")
        try {
            currentIndex = max(preferredEntry.toInt(), 0)
        } catch (e: NumberFormatException) {
            entries!!.forEachIndexed { index, entry ->
                if (entry.path == preferredEntry) {
                    currentIndex = index
                }
            }
        }

        // Registration lets the manager call onSelectStateChanged and onDeleteCompleted here;
        // onDestroy removes it again.
        repository?.listeners?.add(this)
        pagerAdapter = PhotoPreviewAdapter(this, entries)
        binding!!.pager.adapter = pagerAdapter
        binding!!.pager.registerOnPageChangeCallback(pageChangeListener)
        binding!!.pager.setCurrentItem(currentIndex, false)
        refreshPage()
    }

    override fun initContent() {
        ThreadUtils.runInBackground(
            DeleteTask(
                repository!!,
                false
            )
        )
    }

    /**
     * Before the menu is inflated the check box is null, so only the title is set. Once it exists,
     * an empty list gets the fallback title, otherwise the box is synced to the current entry.
     * Index 2 of 10 entries shows "3/10".
     */
    fun updateTitle() {
        if (selectCheckBox != null) {
            if (entries.isNullOrEmpty()) {
                setToolbarTitle(StringDecryptor.xorDecode("", ""))
                return
            }

            selectCheckBox!!.isChecked = entries?.getOrNull(currentIndex)?.selected ?: false
        }

        setToolbarTitle("${currentIndex + 1}/${entries!!.size}")
    }

    fun refreshPage() {
        if (entries.isNullOrEmpty()) {
            setToolbarTitle(StringDecryptor.xorDecode("", ""))
            return
        }

        // The list can shrink after a delete, for example from 5 to 3 entries with currentIndex 4,
        // which becomes 2 here.
        if (currentIndex >= entries!!.size) {
            currentIndex = entries!!.size - 1
        }

        if (currentIndex < 0) {
            currentIndex = 0
        }

        updateTitle()
        // This cached byte count is what onDeleteCompleted later shows in its message.
        trashSize = repository!!.selectedBytes
        binding!!.pager.setCurrentItem(currentIndex, false)
    }

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Only selection matters. Keeping currentIndex in step lets the title and check box follow
         * the visible photo.
         */
        override fun onPageSelected(position: Int) {
            currentIndex = position
            updateTitle()
        }
    }

    override fun createModel(): BaseModel? {
        return null
    }

    override fun createWorker(): ActivityWorker<*>? {
        return null
    }

    override fun isAlternateLayout(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.ad
    }

    override fun createTopBinding(): AnimatedIconBinding {
        return binding!!.toolbarInclude
    }

    override fun createBottomBinding(): LottieBinding {
        return binding!!.loadingInclude
    }

    override fun getTitleRes(): Int {
        return R.string.pb
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val intent = Intent("com.sysaza.cleaner.app.intent")
        intent.putExtra("context", "com.sysaza.cleaner.app")
        intent.putExtra("index", 72000)
        menuInflater.inflate(R.menu.g, menu)
        this.menu = menu
        // The action view of item b8 holds both the check box and a TextView, and the TextView is
        // hidden.
        selectCheckBox = this.menu!!.findItem(R.id.b8).actionView!!.findViewById(R.id.e8)
        this.menu!!.findItem(R.id.b8).actionView!!.findViewById<TextView>(R.id.xn)?.let {
            it.visibility = View.GONE
        }

        selectCheckBox?.setOnCheckedChangeListener(PhotoCheckChangeListener(this, 0))
        // Refreshing now that the check box exists syncs it to the current photo.
        refreshPage()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDeleteCompleted(success: Boolean) {
        // The message uses trashSize from the last refreshPage, which is the selection size before
        // this delete. The reload and refreshPage below then recompute trashSize for the remaining
        // items.
        closeWithAnimation(getString(R.string.n5, FormatUtils.formatTrashSize(trashSize)))
        entries = repository!!.items
        pagerAdapter!!.setItems(entries!!)
        refreshPage()
    }

    override fun onSelectStateChanged() {
        refreshPage()
    }

    override fun onDestroy() {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val bootTime = currentTimeMillis - elapsedRealtime
        val bootTimeText = bootTime.toString()
        com.mbridge.msdk.video.bt.component.e_2.i(
            com.mbridge.msdk.video.bt.component.e_2.g(currentTimeMillis, ' ', elapsedRealtime),
            ' ',
            bootTime,
            bootTimeText
        )
        // Unregistering stops the manager from calling back into a destroyed activity.
        repository?.listeners?.remove(this)
        super.onDestroy()
    }

    override fun hideBottomBar() {
        super.hideBottomBar()
        // With nothing left to preview, the screen closes.
        if (entries == null || entries?.size == 0) finish()
    }

    override fun getFunctionId(): String {
        val id = intent.getStringExtra(EXTRA_KEY)
        // A missing or empty extra falls back to the decoded default id.
        return if (id == null || id.isEmpty()) StringDecryptor.xorDecode("", "") else id
    }

    // region -- Ignore --
    override fun onScanStart() {}
    override fun onScanProgress(progress: Int, groups: Int, duplicates: Int, total: Long) {}
    override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {}
    override fun onScanFinishedAll() {}
    // endregion

    companion object
}
