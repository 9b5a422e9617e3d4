/*
 * Shows the result of a video scan as an expandable list of categories and their videos, lets the
 * user pick videos to clear, and asks for confirmation on back press. onPermissionGranted builds
 * the adapter with its selection and click listeners, attaches it to the recycler and resumes the
 * VideoCleanWorker. onScanFinished then turns the worker's categories into header rows with hidden
 * child rows. Selection flags live on the category and video objects held by the worker, and the
 * whole adapter is redrawn after each change. Dialogs are stored on the worker so they can be
 * dismissed later and are not stacked.
 */
package com.sysaza.cleaner.app.fc.ui

import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import app.clean.adapter.VideoAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.impl.v9_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.filecheck.worker.DialogButtonListener
import com.sysaza.cleaner.app.filecheck.worker.DialogKeyListener
import com.sysaza.cleaner.app.filecheck.worker.VideoCleanWorker
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.AbstractThreeImageBinding
import app.databinding.ContentLayoutBinding
import app.databinding.ItemChildBinding
import model.BaseModel
import model.VideoCleanViewModelImpl
import app.clean.model.VideoGroup
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import java.util.ArrayList

/**
 * Screen for the video scan, built on ContentLayoutBinding; its worker and view model come from
 * the createWorker and createModel overrides at the end.
 */
class VideoCleanActivity : BaseScanActivity<ContentLayoutBinding, BaseModel>() {
    /**
     * Null until onPermissionGranted runs. The listeners and onScanFinished dereference it with
     * !!, so they rely on that method having run first.
     */
    @JvmField
    var adapter: VideoAdapter? = null

    /**
     * The adapter is created and wired before the worker is resumed, so results delivered after
     * onResume find a list ready to fill.
     */
    override fun onPermissionGranted() {
        super.onPermissionGranted()
        val adapter = VideoAdapter(this, ArrayList())
        this@VideoCleanActivity.adapter = adapter

        adapter.listener = object : VideoAdapter.VideoSelectListener {
            override fun onSelectChanged(group: VideoGroup?) {
                // Type 0 marks a category header and type 1 a single video, matching the rows
                // built in onScanFinished.
                if (group!!.type == 0) {
                    // Category row: toggle every video in the category
                    val videoWorker = worker as VideoCleanWorker
                    val category = group.category
                    if (!videoWorker.isBound()) return
                    // Flipping the category flag and copying it to every video makes a header tap
                    // select all or clear all. It is never a partial state.
                    category.allSelected = !category.allSelected
                    for (video in category.videos) {
                        video.info.isSelected = category.allSelected
                    }
                    // Every category is re-checked, not just the tapped one, so each flag matches
                    // its videos. An empty category gets true, because all on an empty list is
                    // true.
                    for (item in videoWorker.categories!!) {
                        item.allSelected = item.videos.all { it.info.isSelected }
                    }
                    videoWorker.updateClearButton()
                    (videoWorker.activity as VideoCleanActivity).adapter!!.notifyDataSetChanged()
                } else if (group.type == 1) {
                    // Video row: toggle one video and refresh its category state
                    val videoWorker = worker as VideoCleanWorker
                    val video = group.video
                    val category = group.category
                    if (!videoWorker.isBound()) return
                    val selected = !video.info.isSelected
                    video.info.isSelected = selected
                    // Deselecting can only break "all selected", so the flag goes straight to
                    // false. Selecting must re-check the rest: with 3 videos and 2 already picked,
                    // picking the third makes all true, so the header shows selected.
                    category.allSelected = if (selected) {
                        category.videos.all { it.info.isSelected }
                    } else {
                        false
                    }
                    videoWorker.updateClearButton()
                    (videoWorker.activity as VideoCleanActivity).adapter!!.notifyDataSetChanged()
                }
            }
        }

        adapter.clickListener = object : BaseListAdapter.ItemClickListener<Any?> {
            override fun onItemClick(holder: BindingViewHolder, position: Int, item: Any?) {
                // Taps on rows that are not VideoGroup items are ignored.
                val group = item as VideoGroup? ?: return

                val binding = holder.binding
                if (binding is AbstractThreeImageBinding) {
                    // Header rows expand or collapse their children
                    val expanded = group.expanded
                    val children = group.children
                    // The expanded flag still holds the state from before this tap. True means the
                    // children are on screen and are removed here; false means they are inserted.
                    if (expanded) {
                        binding.secondImage.setImageResource(
                            if (group.expanded) R.mipmap.ai else R.mipmap.ah
                        )
                        val videoAdapter = this@VideoCleanActivity.adapter!!
                        holder.bindingAdapterPosition
                        // removeAll drops every list entry equal to one of the children, wherever
                        // it sits, so collapsing does not depend on positions.
                        videoAdapter.items.removeAll(children)
                        videoAdapter.notifyDataSetChanged()
                    } else {
                        val videoAdapter = this@VideoCleanActivity.adapter!!
                        // Children go right after the header's current adapter position. For a
                        // header at position 2 with 3 videos, the videos fill positions 3 to 5 and
                        // later rows shift down.
                        videoAdapter.items.addAll(holder.bindingAdapterPosition + 1, children)
                        videoAdapter.notifyDataSetChanged()
                    }
                } else if (binding is ItemChildBinding) {
                    // Child rows open the video dialog
                    val video = group.video!!
                    val videoWorker = worker as VideoCleanWorker
                    val reported = booleanArrayOf(false)
                    // A dialog is only built when none is stored on the worker, so repeated taps
                    // do not stack dialogs.
                    if (videoWorker.confirmDialog == null) {
                        val info = video.info
                        val builder = CommonDialog.Builder()
                        val config = builder.config
                        config.title = info.title
                        config.negativeText = info.playPath
                        config.positiveText = FormatUtils.formatTrashSize(info.size)
                        videoWorker.confirmDialog = builder.build()
                        // Not cancelable, so only the two buttons and the key listener set below
                        // can close it.
                        videoWorker.confirmDialog!!.setCancelable(false)
                        val host = videoWorker.activity!!
                        val activity = host as VideoCleanActivity
                        // The one-element array gives the first button's listener a flag it can
                        // change after this method returns. It shares the array with this click
                        // handler.
                        builder.setFirstButton(activity.getString(R.string.q1), v9_2(4, videoWorker, reported, video))
                        builder.setSecondButton(activity.getString(R.string.ld), DialogButtonListener(videoWorker, 0))
                        config.keyListener = DialogKeyListener(videoWorker, 0)
                        videoWorker.confirmDialog!!.show(activity.supportFragmentManager, VideoCleanWorker.TAG)
                        AnalyticsUtils.reportVideoDialog(host)
                    }
                }
                // This flip runs for every clicked row, child rows included. The next header tap
                // reads it as the current state.
                group.expanded = !group.expanded
                this@VideoCleanActivity.adapter!!.notifyItemChanged(holder.bindingAdapterPosition)
            }
        }

        binding!!.actionBar.recycler.adapter = this.adapter
        binding!!.actionBar.recycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Resumed only after the recycler has its adapter.
        worker!!.onResume()

        binding!!.actionBar.frameLayout.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 8))
        // The loading view stays up until onScanFinished switches the layouts.
        binding!!.progressView.showLoading()
    }

    override fun onScanFinished(message: String?, cancelled: Boolean) {
        super.onScanFinished(message, cancelled)
        // A cancelled scan leaves the screen as it is. The worker must also still be bound below.
        if (cancelled) return

        val videoWorker = worker as VideoCleanWorker
        if (!videoWorker.isBound()) return

        // This is the dialog opened by onBackPressed; it is closed so results are not hidden
        // behind it.
        val dialog = videoWorker.resultDialog
        if (dialog != null && dialog.isDialogShowing) {
            dialog.dismissAllowingStateLoss()
        }

        val host = videoWorker.activity!!
        showBannerAd()

        val categories = videoWorker.categories
        val activity = host as VideoCleanActivity
        // No categories, or an empty list, ends the screen through markFinished with size 0
        // instead of showing an empty list.
        if (categories == null || categories.isEmpty()) {
            activity.markFinished(0L)
        } else {
            activity.applyToolbarTheme()
            TextUtils.isEmpty(null)
            activity.binding!!.rootLayout.visibility = View.GONE
            activity.binding!!.actionBar.actionBar.visibility = View.VISIBLE

            // Only headers are added to the adapter. Each header keeps its video rows in children
            // until it is expanded, and each child holds links to its header and category.
            val groups = ArrayList<VideoGroup>()
            for (category in categories) {
                val group = VideoGroup()
                group.type = 0
                group.category = category
                for (video in category.videos) {
                    val child = VideoGroup()
                    child.category = category
                    child.type = 1
                    child.parent = group
                    child.video = video
                    group.children.add(child)
                }
                groups.add(group)
            }

            val sizeParts = FormatUtils.getFormatSizeSource(videoWorker.totalSize)

            // The first two parts of the formatted total size fill the two text views.
            activity.binding!!.actionBar.totalText.text = sizeParts[0]
            activity.binding!!.actionBar.sizeText.text = sizeParts[1]
            activity.binding!!.actionBar.recycler.visibility = View.VISIBLE
            // The clear button is updated after the rows are added, so it reflects the selection
            // state held by the worker.
            activity.adapter!!.addItems(groups)
            videoWorker.updateClearButton()
        }
    }

    /**
     * Back does not finish the screen directly; it opens a confirmation dialog whose buttons are
     * handled by the worker.
     */
    public override fun onBackPressed() {
        // Posts an empty message to the main looper
        val message = Message.obtain()
        message.obj = ""
        message.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)

        // Rapid repeated presses are dropped here, before any state is reported or a dialog is
        // built.
        if (!DoubleClickChecker.getInstance().isAllowedClick()) return

        reportState()

        val videoWorker = worker as VideoCleanWorker
        if (!videoWorker.isBound()) return

        val host = videoWorker.activity ?: return
        if (host.isFinishing) return

        val builder = CommonDialog.Builder()
        val title = host.getString(R.string.pj)
        val config = builder.config
        config.title = title
        // The message depends on whether the worker's scan has finished, so leaving mid-scan and
        // leaving after results read differently.
        config.message = host.getString(if (videoWorker.scanFinished) R.string.ll else R.string.lm)

        // Stored on the worker so onScanFinished can dismiss it if a scan ends while it is open.
        videoWorker.resultDialog = builder.build()
        builder.setFirstButton(host.getString(R.string.jz), DialogButtonListener(videoWorker, 3))
        builder.setSecondButton(host.getString(R.string.jy), DialogButtonListener(videoWorker, 4))
        AnalyticsUtils.reportExitDialog(host)
        videoWorker.resultDialog!!.show(host.supportFragmentManager, StringDecryptor.xorDecode("", ""))
    }

    /**
     * The action bar icon is set before the base initView runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val intent = Intent("")
        intent.putExtra("", "")
        intent.putExtra("", 72000)
        binding!!.actionBar.icon.setImageResource(R.mipmap.e)
        super.initView(savedInstanceState)
    }

    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    override fun getAdContainer(): ViewGroup {
        return binding!!.frameLayout
    }

    override fun getTitleRes(): Int {
        return R.string.pj
    }

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor.
     * ViewModelProvider scopes it to this activity, so it survives configuration changes.
     */
    override fun createModel(): BaseModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            VideoCleanViewModelImpl::class.java
        )
    }

    override fun createWorker(): ActivityWorker<*> {
        return VideoCleanWorker(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.an
    }

    /**
     * True only when no loading dialog or interstitial is showing or ready, the progress layout is
     * hidden, and no interstitial was just shown.
     */
    override fun isActive(): Boolean {
        val progressVisible = binding!!.rootLayout.visibility == View.VISIBLE
        val adBusy = isLoadingDialogShowing() || isInsertReady()
        val active = !adBusy && !progressVisible && !insertShown
        Logger.logDebug(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", "") + progressVisible
                    + StringDecryptor.xorDecode("", "") + adBusy
                    + StringDecryptor.xorDecode("", "") + insertShown
        )
        if (!active) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
        }
        // insertShown is reset after each check, so it makes at most one call report inactive.
        if (insertShown) {
            insertShown = false
        }
        return active
    }

    /**
     * Both entry points pass the source through AnalyticsUtils.normalize, and start normalizes it
     * twice, once here and once in createIntent.
     */
    companion object Launcher {
        @JvmStatic
        fun start(activity: Activity, source: String?, extra: String) {
            val intent = createIntent(activity, AnalyticsUtils.normalize(source))
            intent.putExtra(StringDecryptor.xorDecode("", ""), extra)
            activity.startActivity(intent)
        }

        fun createIntent(context: Context?, source: String?): Intent {
            val intent = Intent(context, VideoCleanActivity::class.java)
            // A flag is added to the intent only when it will be started from a context that is
            // not an Activity.
            if (context !is Activity) {
                intent.addFlags(268435456)
            }
            intent.putExtra(StringDecryptor.xorDecode("", ""), AnalyticsUtils.normalize(source))
            return intent
        }
    }
}
