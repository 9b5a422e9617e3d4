/*
 * Drives the thumbnail clean screen once storage permission is granted. It builds a TrashAdapter
 * over TrashGroup rows, wires row taps to a detail dialog and checkbox changes to selection
 * updates, attaches the list and resumes the CleanPresenter worker. The presenter holds the
 * dialogs this class creates, and WorkerClickListener codes 0, 1 and 4 route their buttons back to
 * it. Back opens a leave confirmation instead of closing. isActive returns true only when no
 * overlay or popup is visible, no loading dialog or ready interstitial is pending, and the
 * activity was not just sent to an external app.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.clean.adapter.TrashAdapter
import app.databinding.AbstractImagePairBinding
import app.databinding.CleanActivityBinding
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.filecheck.worker.CleanDialogKeyListener
import com.sysaza.cleaner.app.filecheck.worker.CleanPresenter
import com.sysaza.cleaner.app.filecheck.worker.WorkerClickListener
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import model.BaseModel
import model.TrashGroup

class ThumbnailCleanActivity : BaseScanActivity<CleanActivityBinding, BaseModel>() {
    /**
     * Created in onPermissionGranted and null before that.
     */
    @JvmField
    var adapter: TrashAdapter? = null

    override fun getFunctionId(): String = StringDecryptor.xorDecode("", "")

    override fun getAdContainer(): ViewGroup {
        return binding!!.adContainer
    }

    override fun createModel(): BaseModel? {
        return null
    }

    override fun createWorker(): ActivityWorker<*>? {
        // Each screen gets a new CleanPresenter bound to this activity; the listeners below cast
        // worker back to it.
        return CleanPresenter(this)
    }

    override fun onScanFinished(path: String?, finish: Boolean) {
        super.onScanFinished(path, finish)
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()

        // Starts with an empty list of groups.
        adapter = TrashAdapter(this, ArrayList())
        adapter!!.clickListener = object : BaseListAdapter.ItemClickListener<TrashGroup?> {
            override fun onItemClick(holder: BindingViewHolder, position: Int, group: TrashGroup?) {
                // Taps on rows without a group do nothing.
                if (group == null) {
                    return
                }

                holder!!.binding.let { binding ->
                    if (binding is AbstractImagePairBinding) {
                        val presenter = worker as CleanPresenter
                        val info: TrashInfo = group.info!!
                        if (!presenter.isBound()) {
                            return
                        }

                        val activity = presenter.activity as ThumbnailCleanActivity?
                        if (activity == null || activity.isFinishing() || presenter.resultDialog != null) {
                            return
                        }

                        val builder: CommonDialog.Builder = CommonDialog.Builder()
                        val config = builder.config
                        config.title = info.desc
                        // The dialog's config fields carry the item's details: the title shows its
                        // description, the negative text its path and the positive text its
                        // formatted size.
                        config.negativeText = info.path
                        config.positiveText = FormatUtils.formatTrashSize(info.size)
                        presenter.resultDialog = builder.build()
                        // Not cancelable, so the dialog closes only through its buttons or the key
                        // listener set below.
                        presenter.resultDialog!!.setCancelable(false)
                        builder.setSecondButton(
                            activity.getString(R.string.le),
                            ClickListener(13, presenter, info)
                        )
                        builder.setFirstButton(activity.getString(R.string.ld), WorkerClickListener(presenter, 4))
                        config.keyListener = CleanDialogKeyListener(presenter, 1)
                        presenter.resultDialog!!.show(activity.getSupportFragmentManager(), StringDecryptor.xorDecode("", ""))

                        AnalyticsUtils.reportDetailDialog(activity)
                    }
                }
            }
        }
        adapter!!.listener = object : TrashAdapter.TrashSelectListener {
            override fun onSelectChanged(group: TrashGroup?, isSelected: Boolean) {
                val info: TrashInfo = group!!.info
                val parent: TrashInfo? = group.parent.info

                val presenter = worker as CleanPresenter
                // Selection cascades down: the item and every TrashInfo in its bundle list take
                // the new state.
                info.isSelected = isSelected

                val bundle = info.bundle
                val list = bundle.getParcelableArrayList<TrashInfo>(StringDecryptor.xorDecode("", ""))
                if (list != null) {
                    for (i in list) {
                        i.isSelected = isSelected
                    }
                }

                // The parent is selected only when all of its children are
                if (parent != null) {
                    val parentBundle = parent.bundle
                    val parentList = parentBundle.getParcelableArrayList<TrashInfo>(StringDecryptor.xorDecode("", ""))


                    // A parent without a child list counts as selected. For example, children that
                    // are selected, selected and unselected make the parent unselected, while
                    // three selected children make it selected.
                    parent.isSelected = parentList == null || parentList.all {
                        it.isSelected
                    }
                }
                (worker as CleanPresenter).updateCleanButton()
                // Redraws every row, since the parent's checkbox may change along with the
                // child's.
                adapter!!.notifyDataSetChanged()
            }
        }
        binding!!.content.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding!!.content.recyclerView.setAdapter(adapter)
        // The worker is resumed here, after the adapter and list exist.
        worker!!.onResume()

        binding!!.content.actionButton.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 9))

        binding!!.animationView.playAnimation()
    }

    override fun onBackPressed() {
        val time = System.currentTimeMillis()
        val time2 = SystemClock.elapsedRealtime()
        Log.d((time - time2).toString(),"" + time + " " + time2 + " " + (time - time2))

        val checker = DoubleClickChecker.getInstance()
        // The checker throttles repeated back presses; a press it rejects does nothing.
        if (checker.isAllowedClick()) {
            reportState()
            val presenter = worker as CleanPresenter
            if (!presenter.isBound()) {
                return
            }

            val activity = presenter.activity as ThumbnailCleanActivity?
            if (activity == null || activity.isFinishing()) {
                return
            }

            val builder: CommonDialog.Builder = CommonDialog.Builder()
            builder.config.title = activity.getString(R.string.pi)
            // The message depends on whether the presenter has already cleaned.
            builder.config.message = activity.getString(if (presenter.isCleaned) R.string.ll else R.string.lm)
            presenter.confirmDialog = builder.build()
            // Back never finishes directly. Code 0 only closes the dialog, and leaving happens
            // through the code 1 button.
            builder.setSecondButton(activity.getString(R.string.jz), WorkerClickListener(presenter, 0))
            builder.setFirstButton(activity.getString(R.string.jy), WorkerClickListener(presenter, 1))
            AnalyticsUtils.reportExitDialog(activity)

            presenter.confirmDialog!!.show(activity.getSupportFragmentManager(), StringDecryptor.xorDecode("", ""))
        }
    }

    override fun getLayoutId(): Int = R.layout.am
    override fun getTitleRes(): Int = R.string.pi
    override fun isActive(): Boolean {
        // Active when the overlay or the popup panel is visible.
        val isActive = if (binding!!.overlay.getVisibility() == View.VISIBLE) {
            true
        } else {
            binding!!.popup.panel.getVisibility() == View.VISIBLE
        }
        // back is true while a loading dialog shows or an interstitial is ready.
        val back = isLoadingDialogShowing() || isInsertReady()
        // skip is true only when none of the three hold. For example, hidden overlay and popup, no
        // dialog or ad, and a false flag give true; any one of them gives false.
        val skip = !back && !isActive && !leftForExternal

        Logger.logDebug(StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "") + isActive + StringDecryptor.xorDecode("", "") + back + StringDecryptor.xorDecode("", "") + leftForExternal)
        if (!skip) {
            Logger.logDebug(StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""))
        }
        // The suppression only applies to a single check
        if (leftForExternal) {
            leftForExternal = false
        }
        return skip
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, action: String?, content: String) {
            val i = createIntent(activity, AnalyticsUtils.normalize(action))
            // createIntent already adds the normalized action; the content string goes in as a
            // second extra.
            i.putExtra(StringDecryptor.xorDecode("", ""), content)
            activity.startActivity(i)
        }

        fun createIntent(context: Context?, action: String?): Intent {
            val i = Intent(context, ThumbnailCleanActivity::class.java)
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            i.putExtra(StringDecryptor.xorDecode("", ""), AnalyticsUtils.normalize(action))
            return i
        }
    }
}
