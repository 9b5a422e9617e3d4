/*
 * Shows the photos of one similarity category, lets the user select them, sums the size of the
 * selection, confirms through a size dialog, deletes and closes with a result message. getTitleRes
 * reads similarType from the launching intent, so it must run before the other methods that read
 * that type. onPermissionGranted then fetches the matching category from photoSimilar, builds a
 * PhotoGroupAdapter and expands every group. Selection changes flow through onSelectStateChanged
 * into refreshUi. The fields category, adapter, nonBestFlag and the inherited selectedIndex and
 * trashSize carry state between these callbacks, and analytics events go out at each step with
 * labels from getActionLabels.
 */
package com.sysaza.cleaner.app.fc.ui.photo

import app.clean.adapter.PhotoGroupAdapter
import app.di.Analytics
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.media3.common.v0_2
import com.applovin.mediation.adapters.a_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.cleaning.ui.photo.BaseCleanActivity
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoCategoryCheckListener
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.databinding.AnimatedIconBinding
import app.databinding.LinearBaseBinding
import app.databinding.LottieBinding
import app.databinding.PhotoListBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog
import model.BaseModel

class PhotoListActivity : BaseCleanActivity<PhotoListBinding, BaseModel>() {
    companion object

    /**
     * Set as a side effect of getTitleRes. It stays null when the intent has no such extra, and
     * then every type comparison below falls to its default branch.
     */
    var similarType: EnumPhotoSimilarType? = null
    /**
     * Assigned in onPermissionGranted even when getCategory returns null. Most later methods
     * dereference it with !!, so they rely on a category having been found.
     */
    var category: PhotoSimilarCategory? = null
    /**
     * Stays null until onPermissionGranted finds a category; refreshUi returns early while it is
     * null.
     */
    var adapter: PhotoGroupAdapter? = null
    /**
     * menu, actionText and selectAllBox are filled only by onCreateOptionsMenu, and only for types
     * other than MORE_SHOOTING, so for that type they stay null.
     */
    var menu: Menu? = null
    var actionText: TextView? = null
    var selectAllBox: CheckBox? = null
    /**
     * 1 when the single list holds at least one photo not marked best, otherwise 0; refreshUi
     * hides the MORE_SHOOTING bar once it is 0.
     */
    var nonBestFlag = 0

    /**
     * Builds six analytics labels for the current similarType, with the last branch covering null
     * and any other type. Callers pick them by index: 0 on permission grant and on delete
     * completion, 1 on the bottom button tap in onClick, 2 when the dialog is shown, 3 before the
     * scan, 4 after it, 5 in onBottomButtonClick. The labels are decoded again on each call; none
     * are cached.
     */
    fun getActionLabels(): Array<String?> {
        val labels: Array<String?> = arrayOfNulls<String>(6)
        if (similarType == EnumPhotoSimilarType.BEAUTIFY_PHOTO) {
            labels[0] = StringDecryptor.xorDecode("", "")
            labels[1] = StringDecryptor.xorDecode("", "")
            labels[2] = StringDecryptor.xorDecode("", "")
            labels[3] = StringDecryptor.xorDecode("", "")
            labels[4] = StringDecryptor.xorDecode("", "")
            labels[5] = StringDecryptor.xorDecode("", "")
        } else if (similarType == EnumPhotoSimilarType.CONTINUOUS_SHOOTING) {
            labels[0] = StringDecryptor.xorDecode("", "")
            labels[1] = StringDecryptor.xorDecode("", "")
            labels[2] = StringDecryptor.xorDecode("", "")
            labels[3] = StringDecryptor.xorDecode("", "")
            labels[4] = StringDecryptor.xorDecode("", "")
            labels[5] = StringDecryptor.xorDecode("", "")
        } else if (similarType == EnumPhotoSimilarType.MORE_SHOOTING) {
            labels[0] = StringDecryptor.xorDecode("", "")
            labels[1] = StringDecryptor.xorDecode("", "")
            labels[2] = StringDecryptor.xorDecode("", "")
            labels[3] = StringDecryptor.xorDecode("", "")
            labels[4] = StringDecryptor.xorDecode("", "")
            labels[5] = StringDecryptor.xorDecode("", "")
        } else if (similarType == EnumPhotoSimilarType.BLUR) {
            labels[0] = StringDecryptor.xorDecode("", "")
            labels[1] = StringDecryptor.xorDecode("", "")
            labels[2] = StringDecryptor.xorDecode("", "")
            labels[3] = StringDecryptor.xorDecode("", "")
            labels[4] = StringDecryptor.xorDecode("", "")
            labels[5] = StringDecryptor.xorDecode("", "")
        } else if (similarType == EnumPhotoSimilarType.DARK_BRIGHT) {
            labels[0] = StringDecryptor.xorDecode("", "")
            labels[1] = StringDecryptor.xorDecode("", "")
            labels[2] = StringDecryptor.xorDecode("", "")
            labels[3] = StringDecryptor.xorDecode("", "")
            labels[4] = StringDecryptor.xorDecode("", "")
            labels[5] = StringDecryptor.xorDecode("", "")
        } else if (similarType == EnumPhotoSimilarType.SIMPLE) {
            labels[0] = StringDecryptor.xorDecode("", "")
            labels[1] = StringDecryptor.xorDecode("", "")
            labels[2] = StringDecryptor.xorDecode("", "")
            labels[3] = StringDecryptor.xorDecode("", "")
            labels[4] = StringDecryptor.xorDecode("", "")
            labels[5] = StringDecryptor.xorDecode("", "")
        } else if (similarType == EnumPhotoSimilarType.SNAPSHOT) {
            labels[0] = StringDecryptor.xorDecode("", "")
            labels[1] = StringDecryptor.xorDecode("", "")
            labels[2] = StringDecryptor.xorDecode("", "")
            labels[3] = StringDecryptor.xorDecode("", "")
            labels[4] = StringDecryptor.xorDecode("", "")
            labels[5] = StringDecryptor.xorDecode("", "")
        } else {
            labels[0] = StringDecryptor.xorDecode("", "")
            labels[1] = StringDecryptor.xorDecode("", "")
            labels[2] = StringDecryptor.xorDecode("", "")
            labels[3] = StringDecryptor.xorDecode("", "")
            labels[4] = StringDecryptor.xorDecode("", "")
            labels[5] = StringDecryptor.xorDecode("", "")
        }
        return labels
    }

    public override fun getLayoutId(): Int {
        return R.layout.ab
    }

    override fun getAdContainer(): ViewGroup {
        val viewGroup: ViewGroup = binding!!.adContainer
        return viewGroup
    }

    public override fun createModel(): BaseModel? {
        return null
    }

    public override fun createWorker(): ActivityWorker<*>? {
        return null
    }

    public override fun getTitleRes(): Int {
        // The cast is to a nullable type, so a missing extra yields null and the R.string.ob title
        // rather than an exception.
        similarType =
            getIntent().getSerializableExtra(StringDecryptor.xorDecode("", "")) as EnumPhotoSimilarType?
        val titleRes: Int = when (similarType) {
            EnumPhotoSimilarType.SIMPLE -> R.string.oc
            EnumPhotoSimilarType.SNAPSHOT -> R.string.od
            EnumPhotoSimilarType.BEAUTIFY_PHOTO -> R.string.o7
            EnumPhotoSimilarType.BLUR -> R.string.o8
            EnumPhotoSimilarType.CONTINUOUS_SHOOTING -> R.string.o9
            EnumPhotoSimilarType.DARK_BRIGHT -> R.string.o_
            EnumPhotoSimilarType.MORE_SHOOTING -> R.string.oa
            else -> R.string.ob
        }
        return titleRes
    }

    override fun isAlternateLayout(): Boolean {
        return true
    }

    /**
     * Reports label 0, then loads the category for similarType and configures the list and the
     * MORE_SHOOTING controls. Nothing is built when getCategory returns null, but the bottom
     * button listener is still attached.
     */
    public override fun onPermissionGranted() {
        super.onPermissionGranted()
        val reporter: Analytics = Analytics.getInstance()
        var str: String? = StringDecryptor.xorDecode("", "")
        var str2: String? = StringDecryptor.xorDecode("", "")
        var actionLabels: Array<String?> = getActionLabels()
        reporter.report(str, str2, actionLabels[0])
        var similar: IPhotoSimilar? = photoSimilar
        val similarCategory = similar!!.getCategory(similarType).also { category = it }
        if (similarCategory != null) {
            val categoryType: EnumPhotoSimilarType? = similarCategory.similarType
            // Grouped types get selectedIndex 0, three columns and horizontal-only padding; all
            // other types get selectedIndex 1, four columns and equal padding on all sides.
            // onClick uses selectedIndex to choose between the group lists and the single list
            // when summing sizes.
            if (categoryType == EnumPhotoSimilarType.BEAUTIFY_PHOTO ||
                categoryType == EnumPhotoSimilarType.MORE_SHOOTING ||
                categoryType == EnumPhotoSimilarType.CONTINUOUS_SHOOTING
            ) {
                selectedIndex = 0
                val px: Int = DensityUtils.dpToPx(this, 10f)
                binding!!.list.setPadding(px, 0, px, 0)
                similar = photoSimilar
                adapter = PhotoGroupAdapter(
                    this, similarCategory.mGroupList,
                    3, similar!!, similarType!!, source!!
                )
            } else {
                selectedIndex = 1
                val px2: Int = DensityUtils.dpToPx(this, 2f)
                binding!!.list.setPadding(px2, px2, px2, px2)
                similar = photoSimilar
                adapter = PhotoGroupAdapter(
                    this, similarCategory.mGroupList,
                    4, similar!!, similarType!!, source!!
                )
            }
            // Every group is expanded right after the adapter is set, so all photos are visible
            // without tapping group headers; refreshUi repeats this after each data change.
            binding!!.list.setGroupIndicator(null)
            binding!!.list.setAdapter(adapter)
            val groupAdapter: PhotoGroupAdapter = adapter!!
            val groupCount: Int = groupAdapter.getGroupCount()
            for (i in 0 until groupCount) {
                binding!!.list.expandGroup(i)
            }
            binding!!.list.setOnGroupClickListener(ExpandableGroupClickListener(0))
        }
        binding!!.bottomButton.setOnClickListener(this)
        // For MORE_SHOOTING the bar is shown once, and tapping it flips selectAllCheck. The
        // initial checked state is applied before the listener is attached, so restoring
        // isSelectAllDirty does not itself fire PhotoCategoryCheckListener.
        if (similarType == EnumPhotoSimilarType.MORE_SHOOTING) {
            nonBestFlag = computeNonBestFlag()
            if (binding!!.moreShootingBar.getVisibility() != View.VISIBLE) {
                binding!!.moreShootingBar.setVisibility(View.VISIBLE)
                binding!!.moreShootingBar.setOnClickListener {
                    binding!!.selectAllCheck.setChecked(!binding!!.selectAllCheck.isChecked())
                }
            }
            binding!!.selectAllCheck.setChecked(category!!.isSelectAllDirty)
            binding!!.selectAllCheck.setOnCheckedChangeListener(PhotoCategoryCheckListener(this, 1))
        }
    }

    /**
     * The scan callbacks only write a log line; they change no state.
     */
    public override fun onScanStart() {
        Log.d(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
    }

    public override fun onScanProgress(current: Int, total: Int, foundCount: Int, size: Long) {
        Log.d(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
    }

    public override fun onScanFinishedAll() {
        Log.d(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
    }

    public override fun onScanFoundOneGroup(typeSimilar: EnumPhotoSimilarType) {
        Log.d(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
    }

    public override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    /**
     * Passes label 3 with the analytics instance to a_2.v; onPostScan, onDialogShown and
     * onBottomButtonClick follow the same shape with labels 4, 2 and 5.
     */
    public override fun onPreScan() {
        a_2.v(
            "",
            "",
            Analytics.getInstance(),
            StringDecryptor.xorDecode("", ""),
            getActionLabels()[3]
        )
    }

    public override fun onPostScan() {
        a_2.v(
            "",
            "",
            Analytics.getInstance(),
            StringDecryptor.xorDecode("", ""),
            getActionLabels()[4]
        )
    }

    public override fun onDialogShown() {
        a_2.v(
            "",
            "",
            Analytics.getInstance(),
            StringDecryptor.xorDecode("", ""),
            getActionLabels()[2]
        )
    }

    /**
     * Runs the deletion of the selected items of category through photoSimilar; the result arrives
     * in onDeleteCompleted.
     */
    public override fun initContent() {
        val similar: IPhotoSimilar = photoSimilar!!
        similar.deleteItems(category)
    }

    /**
     * Only the bottom button is handled here, after the base class has seen the click: it reports
     * label 1, totals the selected file sizes into trashSize and opens the size dialog.
     */
    public override fun onClick(view: View) {
        var decrypt: String?
        var decrypt2: String?
        super.onClick(view)
        if (view === binding!!.bottomButton) {
            val actionLabels = getActionLabels()
            val reporter: Analytics = Analytics.getInstance()
            decrypt = StringDecryptor.xorDecode("", "")
            decrypt2 = StringDecryptor.xorDecode("", "")
            reporter.report(decrypt, decrypt2, actionLabels[1])
            // Reset first so that repeated taps recompute the total instead of adding to the
            // previous one.
            trashSize = 0
            // Example: with selectedIndex 0 and two groups whose selected items are 2 MB, 3 MB and
            // 5 MB, trashSize ends at 10 MB. Unselected items are skipped, and an empty list
            // leaves it at 0.
            if (selectedIndex == 0) {
                val mGroupList = category!!.mGroupList
                val size = mGroupList.size
                for (i2 in 0 until size) {
                    val cOWGroupItems = mGroupList[i2].mItemList
                    val sizeGroup = cOWGroupItems.size
                    for (i3 in 0 until sizeGroup) {
                        val info = cOWGroupItems[i3]
                        if (info.isSelected) {
                            trashSize = trashSize + info.fileSize
                        }
                    }
                }
            } else {
                val singleList = category!!.singleList
                val size2 = singleList.size
                for (i4 in 0 until size2) {
                    val info2 = singleList[i4]
                    if (info2.isSelected) {
                        trashSize = trashSize + info2.fileSize
                    }
                }
            }
            showSizeDialog(getString(R.string.m_))
        }
    }

    /**
     * Deletion can remove the last non-best photo, so for MORE_SHOOTING the flag is recomputed
     * before refreshUi next hides or keeps the bar.
     */
    public override fun onDeleteCompleted(success: Boolean) {
        Log.d(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        if (category!!.similarType == EnumPhotoSimilarType.MORE_SHOOTING) {
            nonBestFlag = computeNonBestFlag()
        }
        // The coroutine is tied to lifecycleScope and is cancelled with the activity. It waits one
        // second and then suspends until the activity is resumed, so the closing animation never
        // starts while the screen is in the background.
        lifecycleScope.launch {
            delay(1000)
            // Wait until the activity is resumed before showing the result
            lifecycle.withResumed { }
            val logger = AppLog.logger
            // Builds a log line holding the resumed state and whether the top container is
            // visible, where 0 equals View.VISIBLE.
            val sb = v0_2.q("", "", logger)
            sb.append(StringDecryptor.xorDecode("", ""))
            sb.append(resumed)
            sb.append(StringDecryptor.xorDecode("", ""))
            sb.append(topBinding!!.container.getVisibility() == 0)
            logger.info(sb.toString())
            // The message uses trashSize from the last bottom button tap, not a size measured
            // after deletion.
            val formattedSize: String = FormatUtils.formatTrashSize(trashSize)
            val message = getString(R.string.n5, *arrayOf<Any>(formattedSize))
            val reporter = Analytics.getInstance()
            val str = StringDecryptor.xorDecode("", "")
            val str2 = StringDecryptor.xorDecode("", "")
            val actionLabels = getActionLabels()
            reporter.report(str, str2, actionLabels[0])
            closeWithAnimation(message)
        }
    }

    /**
     * For MORE_SHOOTING, isSelectAllDirty becomes true only when each photo is best or selected.
     * Example: best, selected, unselected non-best stops at the third photo with false, and an
     * empty list gives true. Other types leave the flag alone.
     */
    public override fun onSelectStateChanged() {
        Log.d(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        if (category!!.similarType == EnumPhotoSimilarType.MORE_SHOOTING) {
            // Everything counts as selected when each photo is either the best one or selected
            var allSelected = true
            val singleList = category!!.singleList
            val size = singleList.size
            var i = 0
            while (i < size) {
                val info = category!!.singleList[i]
                if (!info.isBest && !info.isSelected) {
                    allSelected = false
                    break
                }
                i++
            }
            category!!.isSelectAllDirty = allSelected
        }
        refreshUi()
    }

    public override fun onBottomButtonClick() {
        val actionLabels = getActionLabels()
        val reporter: Analytics = Analytics.getInstance()
        a_2.v(
            "",
            "",
            reporter,
            StringDecryptor.xorDecode("", ""), actionLabels[5]
        )
    }

    public override fun createTopBinding(): AnimatedIconBinding {
        return binding!!.topView
    }

    public override fun createExtraBinding(): LinearBaseBinding {
        return binding!!.extraView
    }

    public override fun createBottomBinding(): LottieBinding {
        return binding!!.bottomView
    }

    /**
     * Does not call super, so back never finishes the activity directly. The exit dialog opens
     * only when DoubleClickChecker allows the click, which filters rapid repeats.
     */
    public override fun onBackPressed() {
        sendRestartMessage()
        if (DoubleClickChecker.getInstance().isAllowedClick()) {
            showExitDialog()
        }
    }

    /**
     * The select-all menu item exists only for types other than MORE_SHOOTING; that type uses
     * moreShootingBar and selectAllCheck instead. refreshUi runs afterwards so the new menu item
     * and box pick up the current counts.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        sendRestartMessage()
        if (similarType != EnumPhotoSimilarType.MORE_SHOOTING) {
            getMenuInflater().inflate(R.menu.g, menu)
            this.menu = menu
            val actionView: View =
                menu.findItem(R.id.b8).getActionView()!!
            actionText = actionView
                .findViewById(R.id.xn)
            val box: CheckBox? = this.menu!!.findItem(R.id.b8).getActionView()!!
                .findViewById(R.id.e8)
            selectAllBox = box
            if (box != null) {
                box.setOnCheckedChangeListener(PhotoCategoryCheckListener(this, 0))
            }
        }
        refreshUi()
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Redraws after any selection or data change, and does nothing until onPermissionGranted has
     * created the adapter.
     */
    fun refreshUi() {
        if (adapter == null) {
            return
        }
        adapter!!.notifyDataSetChanged()
        val groupCount: Int = adapter!!.getGroupCount()
        for (i in 0 until groupCount) {
            binding!!.list.expandGroup(i)
        }
        binding!!.selectAllCheck.setChecked(category!!.isSelectAllDirty)
        // The selection info view is shown only while at least one item is selected. Visibility is
        // compared first so it is set only when it actually changes.
        if (category!!.selectedCount <= 0) {
            if (binding!!.selectedInfoView.getVisibility() != View.GONE) {
                binding!!.selectedInfoView.setVisibility(View.GONE)
            }
        } else {
            if (binding!!.selectedInfoView.getVisibility() != View.VISIBLE) {
                binding!!.selectedInfoView.setVisibility(View.VISIBLE)
            }
        }
        // The button text depends on the count: 1 uses R.string.mj, 2 or more use R.string.mk, and
        // 0 falls back to R.string.jv, each formatted with the count.
        if (category!!.selectedCount > 0) {
            binding!!.bottomButton.setText(
                if (category!!.selectedCount > 1) getString(
                    R.string.mk,
                    *arrayOf<Any>(category!!.selectedCount)
                ) else getString(
                    R.string.mj,
                    *arrayOf<Any>(category!!.selectedCount)
                )
            )
        } else {
            binding!!.bottomButton.setText(getString(R.string.jv))
        }
        if (category!!.similarType == EnumPhotoSimilarType.MORE_SHOOTING && nonBestFlag == 0) {
            binding!!.moreShootingBar.setVisibility(View.GONE)
        }
        // An empty category hides the list, the info view and the bar, shows the extra content
        // layout, hides the menu item and unchecks the box. It then returns before the isSelectAll
        // sync below.
        if (category!!.count <= 0) {
            binding!!.selectedInfoView.setVisibility(View.GONE)
            binding!!.moreShootingBar.setVisibility(View.GONE)
            binding!!.list.setVisibility(View.GONE)
            val extra = extraBinding
            if (extra != null && extra.contentLayout.getVisibility() != View.VISIBLE) {
                extraBinding!!.contentLayout.setVisibility(View.VISIBLE)
            }
            val currentMenu = menu
            if (currentMenu != null) {
                currentMenu.findItem(R.id.b8).setVisible(false)
            }
            val box = selectAllBox ?: return
            box.setChecked(false)
            return
        }
        val currentMenu = menu
        if (currentMenu != null) {
            currentMenu.findItem(R.id.b8).setVisible(true)
        }
        // For a non-empty category, the menu checkbox mirrors isSelectAll, while selectAllCheck
        // above mirrors isSelectAllDirty.
        val box = selectAllBox ?: return
        box.setChecked(category!!.isSelectAll)
    }

    /**
     * Posts a Message to a new Handler on the main looper, with the package name as obj and a what
     * code from a_2.d applied to 100000. It is called on back press, menu creation and destroy.
     */
    fun sendRestartMessage() {
        val obtain: Message = Message.obtain()
        obtain.obj = "com.sysaza.cleaner.app"
        obtain.what = a_2
            .d(100000)
        Handler(Looper.getMainLooper()).sendMessage(obtain)
    }

    /**
     * Clears every selection in the category through photoSimilar, so selections made here do not
     * carry over to the next screen using the same engine.
     */
    public override fun onDestroy() {
        sendRestartMessage()
        super.onDestroy()
        if (photoSimilar != null) {
            photoSimilar!!.selectAll(category, false)
        }
    }

    /**
     * Returns 1 at the first photo in the single list not marked best, and 0 when all are best or
     * the list is empty. Example: best, best, non-best returns 1 at index 2.
     */
    fun computeNonBestFlag(): Int {
        var i = 0
        val size = category!!.singleList.size
        while (true) {
            if (i >= size) {
                break
            }
            val info = category!!.singleList[i]
            if (!info.isBest) {
                return 1
            }
            i++
        }
        return 0
    }
}
