/*
 * Pages through the images of one similar-photo category, one image per page. A toolbar counter
 * such as 2/5 shows the position, and a select-all checkbox mirrors the current image's selection.
 * onPermissionGranted resolves the category from the type extra, picks the start page from the
 * index extra and attaches a PhotoItemAdapter over the category's singleList. currentIndex is the
 * shared position: the page callback writes it on swipes, scrollToCurrent clamps it and moves the
 * pager, and updateCounter reads it to refresh the title and checkbox. The screen finishes when
 * the list becomes empty, or one second after a delete completes.
 */
package com.sysaza.cleaner.app.fc.ui.photo

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.Menu
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.clean.adapter.PhotoItemAdapter
import app.databinding.AnimatedIconBinding
import app.databinding.LottieBinding
import app.databinding.PagerLayoutBinding
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.cleaning.ui.photo.BaseCleanActivity
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoCheckChangeListener
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import model.BaseModel
import java.util.concurrent.CopyOnWriteArrayList

class SimilarPhotoPagerActivity :
    BaseCleanActivity<PagerLayoutBinding, BaseModel>() {

    override fun getLayoutId(): Int {
        return R.layout.aa
    }

    override fun getTitleRes(): Int {
        return R.string.pb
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

    override fun getFunctionId(): String {
        // A missing or empty function extra falls back to the fixed decoded id.
        val intent = intent.getStringExtra(EXTRA_FUNCTION).orEmpty()

        return intent.ifEmpty {
            StringDecryptor.xorDecode("", "")
        }
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        photoType = intent.getSerializableExtra(
            StringDecryptor.xorDecode("", "")
        ) as IPhotoSimilar.EnumPhotoSimilarType?
        category = photoSimilar!!.getCategory(photoType)

        // A null category leaves itemList null and attaches no adapter; scrollToCurrent then
        // returns early.
        if (category != null) {
            itemList = category!!.singleList

            val index = intent.getStringExtra(EXTRA_INDEX)
            try {
                // A numeric extra is taken as the page position. Integer.valueOf also throws
                // NumberFormatException for null, so a missing extra goes to the path search.
                currentIndex = Integer.valueOf(index)
            } catch (n: NumberFormatException) {
                // Not a number: the extra holds the image path to open
                for (i in itemList!!.indices) {
                    val itemInfo: PhotoSimilarItemInfo? = itemList!![i]
                    // The last item whose imagePath matches wins; with no match currentIndex keeps
                    // its previous value, 0 on first launch.
                    if (itemInfo!!.imagePath == index) {
                        currentIndex = i
                    }
                }
            }

            adapter = PhotoItemAdapter(
                this,
                itemList
            )

            binding!!.pager.adapter = adapter
            binding!!.pager.registerOnPageChangeCallback(pageChangeListener)

            // Setting the page without animation jumps straight to the chosen image;
            // scrollToCurrent then clamps the index and refreshes the title.
            binding!!.pager.setCurrentItem(currentIndex, false)
            scrollToCurrent()
        }
    }

    override fun initContent() {
        photoSimilar!!.deleteItems(category)
    }

    override fun createTopBinding(): AnimatedIconBinding {
        return binding!!.buttonBar
    }

    override fun createBottomBinding(): LottieBinding {
        return binding!!.tabBar
    }

    override fun hideBottomBar() {
        super.hideBottomBar()
        // Once no items are left there is nothing to page through, so the screen closes.
        if (itemList == null || itemList!!.size == 0) {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        logClockOffset()
        menuInflater.inflate(R.menu.g, menu)
        mMenu = menu
        val actionView = mMenu!!.findItem(R.id.b8).actionView
        val counter = actionView!!.findViewById<TextView>(R.id.xn)
        // The action view's own counter is hidden because the toolbar title carries the position.
        if (counter != null) {
            counter.visibility = View.GONE
        }
        selectAllBox =
            mMenu!!.findItem(R.id.b8).actionView!!.findViewById(R.id.e8)
        if (selectAllBox != null) {
            selectAllBox!!.setOnCheckedChangeListener(PhotoCheckChangeListener(this, 1))
        }
        // This reruns now that selectAllBox exists, so the checkbox reflects the current image.
        scrollToCurrent()
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDeleteCompleted(success: Boolean) {
        val fc = this
        // Finishes after 1000 ms whether or not the delete succeeded.
        ThreadUtils.runOnMainThreadDelayed({
            fc.finish()
        }, 1000)
    }

    override fun onDestroy() {
        logClockOffset()
        binding!!.pager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun onSelectStateChanged() {
        scrollToCurrent()
    }

    /**
     * This screen only shows existing results, so the scan callbacks do nothing.
     */
    override fun onScanStart() {
    }

    override fun onScanProgress(progress: Int, total: Int, count: Int, size: Long) {
    }

    override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {
    }

    override fun onScanFinishedAll() {
    }

    fun updateCounter() {
        // Before the menu is built, only the title is updated; e.g. currentIndex 1 of 5 items
        // shows 2/5.
        if (selectAllBox == null) {
            val counter = currentIndex + 1
            setToolbarTitle("$counter/" + itemList!!.size)
        } else if (itemList == null) {
            setToolbarTitle(StringDecryptor.xorDecode("", ""))
        } else if (itemList!!.size <= 0) {
            setToolbarTitle(StringDecryptor.xorDecode("", ""))
        } else {
            // Once the menu exists, the checkbox takes the current item's selection state; the
            // null and empty branches above set a fixed title instead.
            selectAllBox!!.isChecked = itemList!![currentIndex].isSelected
            val counter = currentIndex + 1
            setToolbarTitle("$counter/" + itemList!!.size)
        }
    }

    fun scrollToCurrent() {
        if (itemList == null) return
        // Clamps a past-the-end index, e.g. 4 in a 3-item list becomes 2. An empty list gives -1,
        // which updateCounter routes to its empty branch once the menu exists.
        if (currentIndex >= itemList!!.size) {
            currentIndex = itemList!!.size - 1
        }
        updateCounter()
        binding!!.pager.setCurrentItem(currentIndex, false)
    }

    fun logClockOffset(): Long {
         val systemClock: Long = System.currentTimeMillis()
         val uptime: Long = SystemClock.elapsedRealtime()
         val offset = systemClock - uptime

         return offset
    }

    private var mMenu: Menu? = null

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // Keeps currentIndex in step with swipes; the callback is registered in
        // onPermissionGranted and unregistered in onDestroy.
        override fun onPageSelected(position: Int) {
            currentIndex = position
            updateCounter()
        }
    }
    private var selectAllBox: CheckBox? = null
    private var category: PhotoSimilarCategory? = null
    private var adapter: PhotoItemAdapter? = null
    var currentIndex = 0
    /**
     * Stays null until a category is found; it is the same list instance the adapter displays.
     */
    var itemList: CopyOnWriteArrayList<PhotoSimilarItemInfo>? = null
    private var photoType: IPhotoSimilar.EnumPhotoSimilarType? = null


    companion object Launcher {
        fun start(
            context: Context,
            groupId: String?,
            type: IPhotoSimilar.EnumPhotoSimilarType?,
            index: String?,
            functionId: String,
        ) = with(Intent(context, SimilarPhotoPagerActivity::class.java)) {
            // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is AppCompatActivity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            putExtra(StringDecryptor.xorDecode("", ""), groupId)
            putExtra(StringDecryptor.xorDecode("", ""), type)
            // index may be a number or an image path; onPermissionGranted accepts either.
            putExtra(EXTRA_INDEX, index)
            putExtra(EXTRA_FUNCTION, functionId)

            context.startActivity(this)
        }
    }
}
