/*
 * One View.OnClickListener whose kind number picks the behavior, with target the adapter,
 * activity, dialog or worker that owns the view and payload the item or shared state the tap acts
 * on. Each branch casts target and payload to the types its kind expects, so a wrong pairing fails
 * with a ClassCastException only when the view is tapped. The branches open a screen or a file,
 * pass the item to a listener, toggle a selection, or dismiss a dialog and refresh its owner. Any
 * kind not matched by 0 to 15 falls into the recommend-screen branch.
 */
package com.sysaza.cleaner.app.base

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.media3.common.v0_2
import model.PhotoGroup
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.dialog.StringListAdapter
import com.sysaza.cleaner.app.fc.helper.FileHelper
import com.sysaza.cleaner.app.fc.permission.manager.PermissionDetailActivity
import com.sysaza.cleaner.app.filecleaner.ui.ProfessionalClearActivity
import com.sysaza.cleaner.app.fc.ui.RepeatFileCleanActivity
import com.sysaza.cleaner.app.filecleaner.ui.ThumbnailCleanActivity
import com.sysaza.cleaner.app.cleaning.ui.photo.BaseCleanActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoCompressPreviewActivity
import com.sysaza.cleaner.app.cleaning.ui.photo.PhotoCallback
import com.sysaza.cleaner.app.fc.ui.photo.PhotoPreviewActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoListActivity
import com.sysaza.cleaner.app.fc.ui.photo.SimilarPhotoPagerActivity
import com.sysaza.cleaner.app.filecheck.worker.CleanPresenter
import com.sysaza.cleaner.app.filecheck.worker.ProfessionalClearWorker
import com.sysaza.cleaner.app.filecheck.worker.RepeatFileCleanWorker
import com.sysaza.cleaner.app.main.HomeFragment2
import com.sysaza.cleaner.app.main.adapter.RepeatFileAdapter
import com.sysaza.cleaner.app.main.adapter.RepeatFileItem
import com.sysaza.cleaner.app.rcmd.PEfd2c555cbb654fad165e7243a04f241dACHCLEANER
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import com.sysaza.cleaner.lib.utils.ToastUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import entity.CacheEntry
import app.cleaner.model.ScanItem
import java.io.File
import recommend.RecommendRecords
import app.di.Analytics
import app.clean.adapter.ImageGroupAdapter
import app.clean.adapter.PhotoCategoryAdapter
import app.clean.adapter.PhotoCompressAdapter
import app.clean.adapter.PhotoGroupAdapter
import app.clean.adapter.PhotoSimilarAdapter

/**
 * kind, target and payload are fixed at construction, so the same instance handles every tap on
 * the view it is set on.
 */
class ClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // BaseListAdapter item click
            0 -> {
                val ad = target as BaseListAdapter<*, *>
                val h = payload as BindingViewHolder
                ad.clickListener?.let {
                    // Position is read again at click time because rows can move after binding; -1
                    // or a stale index past the list end drops the tap, as does a tap
                    // DoubleClickChecker rejects.
                    if (h.bindingAdapterPosition >= 0
                        && h.bindingAdapterPosition < ad.items.size
                        && DoubleClickChecker.getInstance().isAllowedClick()
                    ) {
                        // The listener's declared item type is not known here, so the cast lets it
                        // take the item as Any?; a listener typed for another model fails at its
                        // own cast of the item.
                        @Suppress("UNCHECKED_CAST")
                        (it as BaseListAdapter.ItemClickListener<Any?>).onItemClick(
                            h,
                            h.bindingAdapterPosition,
                            ad.items[h.bindingAdapterPosition]
                        )
                    }
                }
            }
            // StringListAdapter (dialog string list)
            1 -> {
                val ad = target as StringListAdapter
                val h = payload as StringListAdapter.TextViewHolder
                // Nothing happens when no position listener is set; otherwise the listener gets
                // the holder's current adapter position.
                ad.positionListener?.let { listener ->
                    h.bindingAdapterPosition.let { pos ->
                        val text = ad.items!![h.bindingAdapterPosition]
                        listener.onPositionClick(pos)
                    }
                }
            }
            // PermissionDetailActivity — toast if the app is not in the scanned list, else start an intent for it
            2 -> {
                val ad = target as PermissionDetailActivity
                val appInfo = payload as ScanItem
                var notFound = true
                // Linear search of the installed apps for a package name equal to the item's name;
                // the first match ends the loop.
                for (appI in InstalledAppScanner.getInstance().getApps()) {
                    if (appI.packageName == appInfo.name) {
                        notFound = false
                        break
                    }
                }
                // The toast needs an app context and is skipped without one; the toast held in
                // ToastUtils is cancelled first so only the new one stays on screen.
                if (notFound) {
                    val context = AppContext.getAppContext()
                    val text = ad.getString(R.string.ag)
                    if (context != null) {
                        ToastUtils.toast?.cancel()
                        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
                        ToastUtils.toast = toast
                        toast.show()
                    }
                } else {
                    v0_2.B(
                        "",
                        "",
                        Analytics.getInstance(),
                        StringDecryptor.xorDecode("", "")
                    )
                    // The flag is set before the launch is tried and stays set even if the launch
                    // fails.
                    ad.leftForExternal = true
                    // Any exception from building the intent or starting the activity is caught
                    // and discarded, so a failed launch ends the tap with no message.
                    runCatching {
                        val intent = Intent(StringDecryptor.xorDecode("", ""))
                        val uri = Uri.fromParts(StringDecryptor.xorDecode("", ""), appInfo.name, null)
                        intent.data = uri
                        ad.startActivity(intent)
                    }
                }
            }
            // PhotoCategoryAdapter — open the similar photos of a category
            3 -> {
                val ad = target as PhotoCategoryAdapter
                val category = payload as PhotoSimilarCategory
                // The tap is dropped when DoubleClickChecker rejects it; kinds 0, 3, 4, 7 and 8
                // make this check, the other kinds do not.
                if (DoubleClickChecker.getInstance().isAllowedClick()) {
                    val context = ad.context
                    val similarType = category.similarType
                    val activityClass = PhotoListActivity::class.java
                    val intent = Intent(context, activityClass)
                    // Starting an activity from a context that is not an activity needs
                    // FLAG_ACTIVITY_NEW_TASK; an AppCompatActivity context starts it in its own
                    // task.
                    if (context !is AppCompatActivity) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    intent.putExtra(StringDecryptor.xorDecode("", ""), ad.tag)
                    intent.putExtra(StringDecryptor.xorDecode("", ""), similarType)
                    context.startActivity(intent)
                }
            }
            // PhotoGroupAdapter — open the photo preview
            4 -> {
                val ad = target as PhotoGroupAdapter
                val info = payload as PhotoSimilarItemInfo
                if (DoubleClickChecker.getInstance().isAllowedClick()) {
                    SimilarPhotoPagerActivity.Launcher.start(
                        ad.context,
                        ad.sourceTag,
                        info.similarType,
                        info.imagePath,
                        StringDecryptor.xorDecode("", "")
                    )
                }
            }
            // ImageGroupAdapter — section "select all" toggle
            5 -> {
                val ad = target as ImageGroupAdapter
                val tagGroup = payload as PhotoGroup
                val mgr = ad.callback
                // Example: items selected as true, false, true give allSelected false, so all
                // three become selected; a fully selected group is cleared instead, and an empty
                // group only triggers the two callback calls.
                var allSelected = true
                for (photoInfo in tagGroup.items) {
                    if (!photoInfo.selected) {
                        allSelected = false
                    }
                }
                val selectAll = !allSelected
                for (photoInfo2 in tagGroup.items) {
                    photoInfo2.selected = selectAll
                }
                // Both callback calls run after every item flag in the group has been set.
                mgr.recountSelection()
                mgr.notifySelectionChanged()
            }
            // ImageGroupAdapter — open the photo preview at an item
            6 -> {
                val ad = target as ImageGroupAdapter
                val photoItem = payload as CacheEntry
                val context = ad.context
                val itemKey = photoItem.key
                val source = ad.groupKey
                val activityClass = PhotoPreviewActivity::class.java
                val intent = Intent(context, activityClass)
                // Same new-task rule as kind 3 for contexts that are not activities.
                if (context !is AppCompatActivity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(StringDecryptor.xorDecode("", ""), ad.groupTitle)
                intent.putExtra(BaseCleanActivity.EXTRA_INDEX, itemKey)
                intent.putExtra(BaseCleanActivity.EXTRA_KEY, source)
                context.startActivity(intent)
            }
            // PhotoCompressAdapter — open the image detail
            7 -> {
                val ad = target as PhotoCompressAdapter
                val imageInfo = payload as ImageInfo
                if (DoubleClickChecker.getInstance().isAllowedClick()) {
                    PhotoCompressPreviewActivity.start(ad.context, imageInfo)
                }
            }
            // PhotoSimilarAdapter — pass the item to its listener
            8 -> {
                val ad = target as PhotoSimilarAdapter
                val info = payload as PhotoSimilarItemInfo
                if (DoubleClickChecker.getInstance().isAllowedClick()) {
                    ad.listener.onPhotoDeselected(info)
                }
            }
            // BaseCleanActivity — dismiss the dialog and refresh the content
            9 -> {
                val act = target as BaseCleanActivity<*, *>
                // The payload is a one-element array, so the write to index 0 below is seen by any
                // other holder of the same array.
                val renderScheduled = payload as BooleanArray
                act.onPostScan()
                renderScheduled[0] = true
                // sizeDialog must still be set when this tap arrives, or the !! throws;
                // dismissAllowingStateLoss also works after the activity has saved its state.
                act.sizeDialog!!.dismissAllowingStateLoss()
                act.showContentWithAnimation()
                act.initContent()
            }
            // CommonDialog — dismiss, pass false to the callback and log an event
            10 -> {
                val dialog = target as CommonDialog
                @Suppress("UNCHECKED_CAST")
                val afterAgree = payload as (Boolean) -> Unit
                // The dialog is dismissed before the callback runs, and the event is logged after
                // it; this branch always passes false.
                dialog.dismissAllowingStateLoss()
                afterAgree.invoke(false)
                Analytics.getInstance().logEvent(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", "")
                )
            }
            // ProfessionalClearWorker — open the scanned item
            11 -> {
                val w = target as ProfessionalClearWorker
                val info = payload as ProfessionalInfo
                AnalyticsUtils.reportFcItemJ(w.activity)
                // The open call takes the activity's functionId, source and extraValue along with
                // the item's path, so the worker's activity must be a ProfessionalClearActivity.
                val act = w.activity!! as ProfessionalClearActivity
                act.leftForExternal = true
                FileHelper.openFile(act, info.path, act.functionId, act.source, act.extraValue)
                w.loadingDialog!!.dismissAllowingStateLoss()
                // Clearing the field drops the worker's reference to the dismissed dialog.
                w.loadingDialog = null
            }
            // RepeatFileCleanWorker — open the scanned file
            12 -> {
                val w = target as RepeatFileCleanWorker
                val item = payload as RepeatFileItem
                (w.activity!! as RepeatFileCleanActivity).leftForExternal = true
                val activity = w.activity
                AnalyticsUtils.reportFcItemJ(activity)
                // Joins directory and file name with the platform separator, e.g.
                // "/sdcard/Download" and "a.pdf" give "/sdcard/Download/a.pdf".
                val path = item.info.path + File.separator + item.info
                    .filename
                val act = activity as RepeatFileCleanActivity
                FileHelper.openFile(
                    act,
                    path,
                    act.functionId,
                    act.source,
                    act.extraValue
                )
                w.confirmDialog!!.dismissAllowingStateLoss()
                // Clearing the field drops the worker's reference to the dismissed dialog.
                w.confirmDialog = null
            }
            // CleanPresenter — open the scanned trash item
            13 -> {
                val p = target as CleanPresenter
                val info = payload as TrashInfo
                AnalyticsUtils.reportFcItemJ(p.activity)
                // The presenter's activity must be a ThumbnailCleanActivity for the cast and the
                // open call that follows.
                val act = p.activity!! as ThumbnailCleanActivity
                act.leftForExternal = true
                FileHelper.openFile(act, info.path, act.functionId, act.source, act.extraValue)
                p.resultDialog!!.dismissAllowingStateLoss()
                // Clearing the field drops the presenter's reference to the dismissed dialog.
                p.resultDialog = null
            }
            // HomeFragment2 — show the dialog for the first argument
            14 -> {
                val f = target as HomeFragment2
                val packArgs = payload as List<*>
                // Only the first element of the list is used, and it must be a String.
                f.showDialog(packArgs[0] as String)
            }
            // RepeatFileAdapter — pass the item to its listener
            15 -> {
                val ad = target as RepeatFileAdapter
                val item = payload as RepeatFileItem
                // Nothing happens when listener2 is null.
                ad.listener2?.onItemClick(item)
            }
            // Recommend screen — show an interstitial, or finish and launch directly
            else -> {
                // Also reached for any kind outside 0 to 15, e.g. 16 or -1.
                val act = target as PEfd2c555cbb654fad165e7243a04f241dACHCLEANER
                val launchFromId = payload as String
                val spot = AdPlacements.interstitialSpot1
                if (AdManager.canShow(spot)) {
                    // The callback is passed as a function reference rather than called here, so
                    // PhotoCallback kind 3 runs for this activity and id only when
                    // tryShowScanInsert invokes it.
                    act.tryShowScanInsert(
                        spot,
                        PhotoCallback(3, act, launchFromId)::invoke
                    )
                } else {
                    // With no interstitial to show, the screen closes and the launch id is
                    // recorded with true on this same tap.
                    act.finish()
                    RecommendRecords.mark(launchFromId, true)
                }
            }
        }
    }
}
