/*
 * Shows groups of similar photos from the PhotoManager returned by getInstance in an expandable
 * list, and lets the user delete them. Once storage permission is granted, the activity registers
 * itself as a manager listener and starts a background LoadTask. Scan completion and selection
 * changes both end in refreshList, which binds or refreshes the adapter and switches between the
 * list and the empty view. The select and cancel buttons set selectedAll, which onDeleteCompleted
 * reads to choose its closing message. onDestroy detaches the listener and resets the manager's
 * selection count and deleting flag.
 */
package com.sysaza.cleaner.app.fc.ui.photo

import app.clean.adapter.ImageGroupAdapter
import app.di.Analytics
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.media3.common.v0_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.cleaning.ui.photo.BaseCleanActivity
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoCheckChangeListener
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.cleaner.lib.utils.PermissionUtils
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.cleaner.lib.utils.ToastUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import app.databinding.AnimatedIconBinding
import app.databinding.LinearBaseBinding
import app.databinding.LottieBinding
import app.databinding.MainBinding
import kotlinx.coroutines.launch
import logging.AppLog
import app.photos.DeleteTask
import app.photos.LoadTask
import app.photos.PhotoManager
import presenter.Presenter

/**
 * 照片整理页面
 */
class PhotoRecyclerActivity : BaseCleanActivity<MainBinding, Presenter>() {
    /**
     * Created on the first refreshList call; later calls reuse it and only notify it.
     */
    private var adapter: ImageGroupAdapter? = null
    /**
     * Null until onPermissionGranted runs, and refreshList does nothing while it is null.
     */
    var photoData: PhotoManager? = null
    var countView: TextView? = null
    /**
     * Kept so refreshList can show or hide the select-all item; refreshList skips that step while
     * it is still null before onCreateOptionsMenu.
     */
    private var menu: Menu? = null

    private var selectAllCheckBox: CheckBox? = null

    /**
     * True after the select button and false after cancel; onDeleteCompleted uses it to pick the
     * result text and to decide whether a toast is shown.
     */
    private var selectedAll : Boolean = false

    override fun onPermissionGranted() {
        super.onPermissionGranted()

        binding!!.selectButton.setOnClickListener(this)
        binding!!.cancelButton.setOnClickListener(this)

        val h = DensityUtils.dpToPx(this, 10f)
        binding!!.listView.setPadding(h, 0, h, 0)
        binding!!.listView.setGroupIndicator(null)
        binding!!.listView.setOnGroupClickListener(ExpandableGroupClickListener(1))

        // 扫描照片
        photoData = PhotoManager.getInstance()
        // The activity joins the listeners before the storage check, so onDestroy's removal
        // applies whether or not a scan started.
        photoData?.apply {
            listeners.add(this@PhotoRecyclerActivity)
            // Without storage access, LoadTask is never started, so no scan callback reaches
            // refreshList.
            if (!PermissionUtils.hasStorageAccess()) {
                Logger.logDebug(PhotoManager.logTag, StringDecryptor.xorDecode("", ""))
                return
            }

            // 加载数据
            for (i in 0 until listeners.size) {
                listeners[i]?.onScanStart()
            }
            ThreadUtils.runInBackground(LoadTask(this))
        }

    }

    /**
     * Starts the same DeleteTask that the select button runs, but with false instead of true.
     */
    override fun initContent() {
        photoData?.apply{
            ThreadUtils.runInBackground(DeleteTask(this, false))
        }
    }

    override fun onPreScan() {
        v0_2.B("", "", Analytics.getInstance(), getTrackName())
    }

    override fun onPostScan() {
        v0_2.B("", "", Analytics.getInstance(), getTrackName())
    }

    override fun onDialogShown() {
        v0_2.B("", "", Analytics.getInstance(), getTrackName())
    }

    override fun onBottomButtonClick() {
        v0_2.B("", "", Analytics.getInstance(), getTrackName())
    }
    /**
     * The start, progress and per-group callbacks are empty; the list only changes on
     * onScanFinishedAll or a selection change.
     */
    override fun onScanStart() {

    }

    override fun onScanProgress(current: Int, totalCount: Int, foundCount: Int, foundSize: Long) {

    }

    override fun onScanFoundOneGroup(type: IPhotoSimilar.EnumPhotoSimilarType) {

    }

    override fun onScanFinishedAll() {
        refreshList()
    }

    override fun onSelectStateChanged() {
        refreshList()
    }


    // 刷新列表，并根据照片总数和选中数量更新列表、底部栏、空视图和全选框
    fun refreshList() {
        val photoManager = photoData ?: return
        val photosGroups = photoManager.groups
        // On the first call the adapter is built with the manager's groups and set on the list;
        // afterwards only notifyDataSetChanged runs.
        if (adapter == null) {
            adapter =
                ImageGroupAdapter(this, photosGroups, photoData!!, source, functionId)
            binding!!.listView.setAdapter(adapter)

            // 展开项全部设置为展开状态
            val groupCout = adapter!!.groupCount
            // Every group is expanded again after each refresh, so groups added since the last
            // call are not left collapsed.
            for (i in 0 until groupCout) {
                binding!!.listView.expandGroup(i)
            }
        } else {
            adapter!!.notifyDataSetChanged()
            // 展开项全部设置为展开状态
            val groupCout = adapter!!.groupCount
            for (i in 0 until groupCout) {
                binding!!.listView.expandGroup(i)
            }
        }

        // The byte count stored here is what onDeleteCompleted later formats into the result text.
        trashSize = photoData!!.selectedBytes
        val selectdPhotoCount = photoData!!.selectedCount

        // With no photos, the list, bottom bar and select-all item are hidden, the extra content
        // layout is shown, and the checkbox is cleared.
        if (photoData!!.totalCount <= 0) {
            if (binding!!.listView.visibility != View.GONE) {
                binding!!.listView.visibility = View.GONE
            }

            if (binding!!.bottomBar.visibility != View.GONE) {
                binding!!.bottomBar.visibility = View.GONE
            }

            if ((extraBinding != null) && (extraBinding!!.contentLayout.visibility != View.VISIBLE)) {
                extraBinding!!.contentLayout.visibility = View.VISIBLE
            }

            if (menu != null) {
                menu!!.findItem(R.id.b8).setVisible(false)
            }

            if (selectAllCheckBox != null) {
                selectAllCheckBox!!.isChecked = false
            }
        } else {
            if (binding!!.listView.visibility != View.VISIBLE) {
                binding!!.listView.visibility = View.VISIBLE
            }

            if (binding!!.bottomBar.visibility != View.VISIBLE) {
                binding!!.bottomBar.visibility = View.VISIBLE
            }

            if ((extraBinding != null) && (extraBinding!!.contentLayout.visibility != View.GONE)) {
                extraBinding!!.contentLayout.visibility = View.GONE
            }

            if (menu != null) {
                menu!!.findItem(R.id.b8).setVisible(true)
            }

            // Ticked only when every photo is selected. For example, a total of 12 with 12
            // selected ticks it, while 12 with 11 selected does not; this branch only runs when
            // the total is above zero.
            if (selectAllCheckBox != null) {
                selectAllCheckBox!!.isChecked =
                    photoData!!.totalCount == photoData!!.selectedCount
            }
        }

        // 有选中的照片时显示底部栏，否则隐藏
        if (selectdPhotoCount > 0) {
            // This decides the final state of the bottom bar and overrides the branch above. With
            // 5 photos and none selected, the bar is first made visible and then hidden here.
            if (binding!!.bottomBar.visibility != View.VISIBLE) {
                binding!!.bottomBar.visibility = View.VISIBLE
            }
        } else {
            if (binding!!.bottomBar.visibility != View.GONE) {
                binding!!.bottomBar.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        buildTrackIntent()

        // If photos remain, back opens the exit dialog instead of leaving, gated by
        // DoubleClickChecker; an empty list leaves at once.
        if (photoData!!.totalCount > 0) {
            if(DoubleClickChecker.getInstance().isAllowedClick){
                showExitDialog()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)

        // Buttons are matched by view identity, because both share this activity as their click
        // listener.
        if (binding!!.selectButton == v) {
            topBinding!!.messageText.visibility = View.GONE
            v0_2.B("", "", Analytics.getInstance(), getTrackName())

            // Set before the DeleteTask starts, so the completion callback sees the select path.
            selectedAll = true

            binding!!.bottomLayout.secondaryText.setText(R.string.jz)

            showContentWithAnimation()


            photoData?.apply{
                ThreadUtils.runInBackground(DeleteTask(this, true))
            }
        } else if (binding!!.cancelButton == v) {
            topBinding!!.messageText.visibility = View.VISIBLE
            v0_2.B("", "", Analytics.getInstance(), getTrackName())

            // Cancel starts no deletion here; it only switches the text and opens the size dialog.
            selectedAll = false
            binding!!.bottomLayout.secondaryText.setText(R.string.ju)
            showSizeDialog(getString(R.string.m9))
        }
    }

    override fun onDeleteCompleted(success: Boolean) {
        AppLog.log(
            v0_2.q("", "", AppLog)
                .append(StringDecryptor.xorDecode("", "")).append(resumed)
                .append(StringDecryptor.xorDecode("", ""))
                .append(topBinding!!.container.visibility == View.VISIBLE).toString()
        )
        // lifecycleScope runs on the main thread, and withResumed suspends until the activity is
        // resumed, so the result is not shown while the page is in the background.
        lifecycleScope.launch {
            // 等待页面回到前台后再显示结果
            lifecycle.withResumed { }
            val sizeText = FormatUtils.formatTrashSize(trashSize)
            val text: String
            // The select path uses string o6 and also shows a long toast; otherwise string n5 is
            // used. Both take the formatted trashSize.
            if(selectedAll){
                text = getString(R.string.o6, sizeText)
                ToastUtils.showLongToast(getString(R.string.mb))
            }else{
                text = getString(R.string.n5, sizeText)
            }

            Analytics.getInstance().logEvent(getTrackName(), StringDecryptor.xorDecode("", ""))
            closeWithAnimation(text)
        }
    }

    override fun onDestroy() {
        buildTrackIntent()
        if (photoData != null) {
            photoData!!.listeners.remove(this)
            // The manager comes from getInstance, so its selection count and deleting flag are
            // reset here rather than left for the next user of that manager.
            photoData!!.selectedCount = 0
            if (photoData!!.deleting) {
                photoData!!.deleting = false
            }
        }

        super.onDestroy()
    }

    override fun getFunctionId(): String {
            val id = intent.getStringExtra(EXTRA_FUNCTION_ID)
            // A missing or empty extra falls back to a fixed default id.
            return if (id != null && id.isNotEmpty()) id else StringDecryptor.xorDecode("", "")
        }


    override fun getLayoutId(): Int = R.layout.ac

    override fun getTitleRes(): Int = R.string.ps

    /**
     * This screen uses no presenter and no worker; the base class gets null from both factories.
     */
    override fun createModel(): Presenter? {
      return null
    }

    override fun createWorker(): ActivityWorker<*>? {
        return null
    }


    override fun isAlternateLayout(): Boolean {
        return true
    }


    override fun createTopBinding(): AnimatedIconBinding {
        return binding!!.topLayout
    }

    override fun createExtraBinding(): LinearBaseBinding {
        return binding!!.extraLayout
    }

    override fun createBottomBinding(): LottieBinding {
        return binding!!.bottomLayout
    }
        fun buildTrackIntent(): Intent{
        return Intent("com.sysaza.cleaner.app.intent").apply {
            putExtra("context", "com.sysaza.cleaner.app")
            putExtra("index", 72000)
        }
    }

    fun getTrackName(): String{
        // One specific function id is replaced by a different tracking name; any other id is used
        // as the name itself.
        return if(functionId == StringDecryptor.xorDecode("", "")){
           StringDecryptor.xorDecode("", "")
        }else{
            functionId
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        buildTrackIntent()

        menuInflater.inflate(R.menu.g, menu)
        this.menu = menu

        // The action view of item b8 holds both the count text and the select-all checkbox.
        val contentView = menu.findItem(R.id.b8).actionView!!
        countView = contentView.findViewById<TextView?>(R.id.xn)

        selectAllCheckBox = this.menu!!.findItem(R.id.b8).actionView!!.findViewById<CheckBox?>(R.id.e8)
        selectAllCheckBox?.setOnCheckedChangeListener(PhotoCheckChangeListener(this, 2))

        // Refreshes again now that the menu exists, so the item and checkbox match the current
        // data.
        refreshList()

        return super.onCreateOptionsMenu(menu)
    }

    companion object Launcher {
        @JvmStatic
        fun start(
            context: Context,
            journeyId: String?,
            pageId: String
        ) {
            val intent = Intent(context, PhotoRecyclerActivity::class.java)
            if (context !is AppCompatActivity) {
                // 非 Activity 的 Context 需要新任务栈才能启动页面
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.putExtra(StringDecryptor.xorDecode("", ""), journeyId)
            // Read back through getFunctionId, which also feeds getTrackName and the adapter.
            intent.putExtra(BaseCleanActivity.EXTRA_FUNCTION_ID, pageId)

            context.startActivity(intent)
        }
    }
}
