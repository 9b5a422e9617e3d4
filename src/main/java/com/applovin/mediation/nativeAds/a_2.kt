package com.applovin.mediation.nativeAds

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import app.clean.adapter.CheckableListAdapter
import app.scan.ItemSelectionStore
import com.google.gson.Gson
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.dialog.FiveStarDialog
import com.sysaza.cleaner.app.fc.helper.FileClearHelper
import com.sysaza.cleaner.app.fc.ui.ImageSelectActivity
import com.sysaza.cleaner.app.fc.ui.VideoCleanActivity
import com.sysaza.cleaner.app.filecheck.worker.CleanDialogKeyListener
import com.sysaza.cleaner.app.filecheck.worker.CleanPresenter
import com.sysaza.cleaner.app.filecheck.worker.DialogClickListener2
import com.sysaza.cleaner.app.filecheck.worker.VideoCleanWorker
import com.sysaza.cleaner.app.filecheck.worker.WorkerClickListener
import com.sysaza.cleaner.app.filecleaner.ui.ThumbnailCleanActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import prefs.PrefsStore

/** The app's merged click lambdas; [kind] picks the case. */
class a_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Submit of the rating dialog
            5 -> {
                val dialog = target as FiveStarDialog
                dialog.ratingListener?.onSubmit()
                dialog.dismissAllowingStateLoss()
            }
            // the list page's add button: pick more items; the page reloads on RESULT_OK
            7 -> (target as Activity).startActivityForResult(Intent(target, ImageSelectActivity::class.java), 1002)
            // clean button of the video page: ask before deleting the selected videos
            8 -> {
                val activity = target as VideoCleanActivity
                val worker = activity.worker as VideoCleanWorker
                if (!worker.isBound()) return
                worker.progressDialog = cleanDialog(
                    activity, worker.computeSelectedSize(), DialogClickListener2(worker, 1), DialogClickListener2(worker, 2)
                )
                worker.progressDialog!!.show(activity.supportFragmentManager, VideoCleanWorker.TAG)
                AnalyticsUtils.reportCleanDialogShow(activity)
            }
            // clean button of the thumbnail clean page: ask before deleting the selected files
            9 -> {
                val activity = target as ThumbnailCleanActivity
                val presenter = activity.worker as CleanPresenter
                if (!presenter.isBound()) return
                presenter.progressDialog = cleanDialog(
                    activity, presenter.getSelectedSize(), WorkerClickListener(presenter, 2), WorkerClickListener(presenter, 3),
                    CleanDialogKeyListener(presenter, 0)
                )
                presenter.progressDialog!!.show(activity.supportFragmentManager, FileClearHelper.TAG)
                AnalyticsUtils.reportCleanDialogShow(activity)
            }
            // done button of the picker: keep the picked packages, and the list page reloads
            10 -> {
                val activity = target as ImageSelectActivity
                PrefsStore.putString(ItemSelectionStore.prefKey, Gson().toJson(activity.selectedItems), null)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            // a row's check box: the list's own click listener handles it
            11 -> (target as CheckableListAdapter).clickListener2?.onClick(view)
            // the compress settings' check box: the setting follows the box the user just flipped
            12 -> {
                val activity = target as com.sysaza.cleaner.app.fc.ui.photo.PhotoCompressMenuActivity
                PrefsStore.putBoolean("key_photo_compress_delete_origin", "__global_config__", activity.binding!!.checkBox.isChecked)
            }
        }
    }

    /**
     * The clean pages' confirm dialog: the [size] the clean frees, OK ([ok], goes ahead) and Cancel
     * ([cancel]), and an optional back-key listener.
     */
    private fun cleanDialog(
        activity: Activity, size: Long, ok: View.OnClickListener, cancel: View.OnClickListener,
        keyListener: DialogInterface.OnKeyListener? = null
    ): CommonDialog {
        val builder = CommonDialog.Builder()
        val config = builder.config
        config.title = activity.getString(R.string.d5)
        config.message = activity.getString(R.string.lr)
        config.positiveText = FormatUtils.formatTrashSize(size)
        config.keyListener = keyListener
        builder.setTextColorDefault()
        builder.setSecondButton(activity.getString(R.string.le), ok)
        builder.setFirstButton(activity.getString(R.string.ld), cancel)
        return builder.build()
    }
}
