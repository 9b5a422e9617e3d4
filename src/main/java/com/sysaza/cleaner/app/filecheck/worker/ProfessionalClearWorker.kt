/*
 * Runs a professional-clean screen. Construction makes sure the shared WhatsAppScanner exists and
 * picks the first matched ProfessionalApp with a given package name. Each onResume starts a
 * ScanTask in the background. clearSelected removes the user's selections from the activity's
 * model into a list of whole categories and a list of single items, then passes both lists to a
 * background task. If nothing was selected, it moves the model to state 5 and marks the activity
 * finished instead. onAttach closes any dialog that is still visible.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.ironsource.hx
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.fc.helper.whatsapp.ClearSdkHolder
import com.sysaza.cleaner.app.fc.helper.whatsapp.WhatsAppScanner
import com.sysaza.cleaner.app.filecleaner.ui.ProfessionalClearActivity as PE87d7393a83f064dd021b1d8738bb06e0ACHCLEANER
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalApp
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import app.databinding.AbstractMainContentBinding

class ProfessionalClearWorker(act: PE87d7393a83f064dd021b1d8738bb06e0ACHCLEANER) :
    ActivityWorker<PE87d7393a83f064dd021b1d8738bb06e0ACHCLEANER?>(act) {
    var loadingDialog: CommonDialog? = null
    var resultDialog: CommonDialog? = null
    var whatsAppHelper: ClearSdkHolder? = ClearSdkHolder.acquire(AppContext.appContext)

    var mainHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Set only in init; stays null when no matched app has the package name.
     */
    var whatsAppApp: ProfessionalApp?

    init {
        // Lazily create the shared scanner instance
        if (WhatsAppScanner.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a scanner.
            synchronized(WhatsAppScanner::class.java) {
                if (WhatsAppScanner.instance == null) {
                    WhatsAppScanner.instance = WhatsAppScanner()
                }
            }
        }
        val scanner = WhatsAppScanner.instance!!
        val packageName = StringDecryptor.xorDecode("", "")
        var found: ProfessionalApp? = null
        // The loop stops at the first match, so later apps with the same package name are ignored.
        for (app in scanner.matchedApps) {
            if (TextUtils.equals(app.packageName, packageName)) {
                found = app
                break
            }
        }
        whatsAppApp = found
    }

    /**
     * Dismissing with state loss allowed lets this run even after the activity has saved its
     * instance state.
     */
    override fun onAttach() {
        if (loadingDialog != null && loadingDialog!!.isVisible) {
            loadingDialog!!.dismissAllowingStateLoss()
        }
        if (resultDialog != null && resultDialog!!.isVisible) {
            resultDialog!!.dismissAllowingStateLoss()
        }
    }

    fun clearSelected() {
        AnalyticsUtils.reportCleanConfirm(activity)
        // Requires resultDialog to be set, since it is dismissed through !!.
        resultDialog!!.dismissAllowingStateLoss()
        val act = activity!!
        (act.binding!! as AbstractMainContentBinding).cleaningPanel.panelRoot.visibility = View.VISIBLE
        super.onStartClean()
        (act.binding!! as AbstractMainContentBinding).cleaningPanel.panelIcon.startAnimation(
            AnimationUtils.loadAnimation(act, R.anim.m)
        )
        (act.binding!! as AbstractMainContentBinding).cleaningPanel.panelInfo.visibility = View.VISIBLE
        val categories = ArrayList<ProfessionalCategory>()
        val infos = ArrayList<ProfessionalInfo>()
        // Removals go through this iterator, so they change the categories list held by the model
        // returned here.
        val iterator = act.createModel().categories?.iterator()!!
        // Pull out whole selected categories and the selected items of per-item categories
        while (iterator.hasNext()) {
            val category = iterator.next()
            // Example: category A has clearType 2 and is selected. Category B has clearType 1 and
            // items of 10 and 30 bytes, with only the 30-byte item selected. The loop ends with
            // categories=[A] and infos=[the 30-byte item]. A is removed from the model and B's
            // size drops by 30.
            if (category.clearType == 2 && category.isSelected) {
                categories.add(category)
                iterator.remove()
            }
            // Type 1 categories stay in the model and only their selected items leave it. Each
            // removal lowers category.size by that item's size, so size shrinks by exactly what
            // was taken.
            if (category.clearType == 1) {
                val infoIterator = category.professionalInfoList.iterator()
                while (infoIterator.hasNext()) {
                    val info = infoIterator.next()
                    if (info.isSelected) {
                        category.size -= info.size
                        infos.add(info)
                        infoIterator.remove()
                    }
                }
            }
        }
        // When nothing was selected, no background task starts; the model goes straight to state 5
        // and markFinished gets 0L.
        if (categories.isEmpty() && infos.isEmpty()) {
            act.createModel().updateState(5)
            act.markFinished(0L)
        } else {
            // The lists are passed by reference. Their entries have already been taken out of the
            // model at this point.
            ThreadUtils.runInBackground(hx(5, this, categories, infos))
        }
    }

    override fun onResume() {
        super.onResume()
        // A new ScanTask starts on every resume, not only the first.
        ThreadUtils.runInBackground(ScanTask(this, 0))
    }

    companion object {
        val TAG = StringDecryptor.xorDecode("", "")
    }
}
