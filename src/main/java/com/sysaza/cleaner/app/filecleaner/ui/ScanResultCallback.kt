/*
 * Handles single values for the scan activity, with kind choosing the handling. Kinds 0 and 1
 * write the message text and progress into the progress overlay. Kind 2 receives the result
 * signal: it reads the worker's results and opens either the result page or the list of found
 * items, then finishes the scan. Any other kind, which DialogClickListener2 uses as kind 3 for its
 * ad callback, dismisses dialog4 and returns to the main page. Kinds 0 through 2 are attached as
 * live-data observers by ResultPageAction.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import android.content.Intent
import com.sysaza.cleaner.app.fc.ui.CacheListActivity as ScanListActivity
import com.sysaza.cleaner.app.fc.ui.FileScanActivity as ScanActivity
import app.databinding.ProgressOverlayBinding
import app.scan.ItemSelectionStore
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.model.data.fc11.InfectedApp
import com.sysaza.cleaner.app.fc.ui.result.ResultActivity
import com.sysaza.cleaner.app.filecheck.worker.CloudScanWorker
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import config.ExcuseConfig
import app.di.Analytics

class ScanResultCallback(
    val host: ScanActivity,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(param0: Any?) {
        when (kind) {
            0 -> {
                val message = param0 as String?
                (host.binding!! as ProgressOverlayBinding).messageText.setText(message)
                return
            }
            1 -> {
                val progress = param0 as Int?
                (host.binding!! as ProgressOverlayBinding).progressBar.setProgress(progress!!)
                return
            }
            2 -> {
                param0 as Boolean?
                val worker = host.worker as CloudScanWorker
                val results = worker.results
                Logger.logDebug(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", "") + results?.size,
                )
                // Go straight to the result page when nothing was found, or when every
                // unselected infected app is already among the stored selected packages
                var access = false
                if (results == null || results.isEmpty()) {
                    access = true
                } else {
                    val selection = ItemSelectionStore.selectedList()
                    // A non-empty result with an empty stored selection always goes to the list
                    // page, whatever the items' own selected flags are.
                    if (selection.isEmpty()) {
                        access = false
                    } else {
                        // Only InfectedApp items can block direct access. For example, one
                        // unselected app with package p and a stored selection of {p} gives false
                        // here, so access becomes true.
                        val isOtherTypes = results.any {
                            it is InfectedApp && it.selected.not() && selection.contains(it.packageName).not()
                        }
                        access = isOtherTypes.not()
                    }
                }

                val experience = access
                if (experience) {
                    // The result page receives a config built from 0L and the host's functionId,
                    // along with the source and the extra value.
                    ExcuseConfig.create(0L, host.functionId).also {
                        ResultActivity.IntentLauncher.start(
                            host,
                            it,
                            host.source,
                            host.extraValue,
                        )
                    }
                    Analytics.getInstance().report(StringDecryptor.xorDecode("", ""))
                } else {
                    // The list page gets an ArrayList copy of the results, the normalized source
                    // and the host's extra value as intent extras.
                    val options = ArrayList(results.orEmpty())
                    val mappedSource = AnalyticsUtils.normalize(host.source)
                    val intent = Intent(host, ScanListActivity::class.java)
                    intent.putExtra(StringDecryptor.xorDecode("", ""), options)
                    intent.putExtra(StringDecryptor.xorDecode("", ""), AnalyticsUtils.normalize(mappedSource))
                    intent.putExtra(StringDecryptor.xorDecode("", ""), host.extraValue)
                    host.startActivity(intent)
                }

                // Both routes finish the scan activity and then set exitAllowed.
                host.finish()
                host.exitAllowed = true
                return
            }
        }

        // Close the dialog and go back to the main page
        param0 as Boolean
        // This point is reached only after a successful Boolean cast. It needs dialog4 to be
        // non-null, and it reports the click before dismissing.
        AnalyticsUtils.reportFcItemD(host)
        host.dialog4!!.dismissAllowingStateLoss()
        host.startActivity(
            MainActivity.newIntent(host, StringDecryptor.xorDecode("", ""))
        )
        host.finish()
    }
}
