/*
 * Bundles several one-argument callbacks into one function type, chosen by mode. The constructor
 * captures two context values and invoke receives the runtime argument. Modes 0 to 3 cast the
 * captured values to a concrete host and helper, run their side effects and return Unit. Any other
 * mode is a stateful predicate over a shared BooleanRef that returns a Boolean. PhotoClickListener
 * uses mode 0 as the follow-up to an interstitial ad.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.uninstallapp.AppItemHolder
import com.sysaza.cleaner.app.fc.uninstallapp.UnInstallAppActivity as UninstallAppActivity
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.rcmd.PEfd2c555cbb654fad165e7243a04f241dACHCLEANER as RecommendActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import kotlin.jvm.internal.Ref
import recommend.RecommendRecords

class PhotoCallback(private val mode : Int,private val first:Any?,private val second:Any?):(Any?) -> Any{

    override fun invoke(obj : Any?):Any
    {
        return when(mode){
            0->let{
                // Each cast throws ClassCastException when the captured values do not fit the
                // mode, so whoever creates the callback must pass the host first and the helper
                // second.
                val host = first as PhotoScanActivity
                val dialog = second as CommonDialog
                obj as Boolean
                AnalyticsUtils.reportFcItemD(host)
                dialog.dismissAllowingStateLoss()
                host.startActivity(MainActivity.newIntent(host, StringDecryptor.xorDecode("", "")))
                host.finish()
                Unit
            }
            1->let {
                val activity = first as UninstallAppActivity
                val item = second as AppItemHolder
                val answer = obj as Boolean
                // The sort is changed on every call, but the installed-app list is reloaded only
                // when the argument is true.
                activity.viewModel.changeSort(item.createMode())
                answer.takeIf { it }?.run {
                    activity.viewModel.loadInstallApps(true)
                }
                Unit
            }
            2->let {
                val host=first as Array<AppItemHolder>
                @Suppress("UNCHECKED_CAST")
                val currentItem = second as (Any?) -> Any?
                val item = obj as AppItemHolder
                // Acts like a radio group: every other holder is unchecked and redrawn, and then
                // only the chosen holder is handed to the captured callback. The chosen holder's
                // own checked flag is not touched here.
                host.filter { it != item }
                    .apply {
                        forEach {
                            it.checked = false
                            it.refreshView()
                        }
                    }.run {
                        currentItem(item)
                    }
                Unit
            }
            3->let {
                val host =first as RecommendActivity
                val key = second as String
                obj as Boolean
                host.finish()
                RecommendRecords.mark(key, true)
                Unit
            }
            // Returns false only for the first call whose value equals the expected one.
            else-> (first as Ref.BooleanRef).let {ref->
                if(!ref.element && obj == second) {
                    ref.element = true
                    false
                } else
                    true
            }
        }
    }

}
