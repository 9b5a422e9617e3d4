/*
 * Dispatches three clicks of the cache list screen by index. Index 0 logs an event and, only when
 * no result is pending, starts background work built from the activity with argument 7. Index 1
 * reports and dismisses the exit dialog. Any other index requests an interstitial ad for one
 * placement and passes a callback built from the activity with argument 5.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import com.sysaza.cleaner.app.fc.ui.CacheListActivity as FcItemListActivity
import app.di.Analytics
import android.view.View
import com.ironsource.sdk.controller.a0_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.fc.ui.result.BackInsertAdController
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.ThreadUtils

class FcDialogClickListener(
    val activity: FcItemListActivity,
    val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                Analytics.getInstance().logEvent(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""),
                    activity.source,
                    activity.extraValue
                )
                // Reading resultPending before scheduling means repeated clicks start no new
                // background job while the flag is set, though the event is still logged on every
                // click.
                if (!activity.resultPending.get()) {
                    ThreadUtils.runInBackground(
                        com.facebook.login.f_2(
                            activity,
                            7
                        )
                    )
                }
                return
            }

            1 -> {
                AnalyticsUtils.reportFcItemC(activity)
                // The !! throws if the exit dialog is not set, and the state-loss variant allows
                // dismissal after state has been saved.
                activity.exitDialog!!.dismissAllowingStateLoss()
                return
            }

            else -> {
                // The ad controller receives the placement, the activity, true, and the callback.
                // What happens after the ad is decided by that callback, not by this listener.
                BackInsertAdController.showInsertAd(
                    AdPlacements.interstitialSpot20,
                    activity,
                    true,
                    a0_2(
                        activity,
                        5
                    )
                )
                return
            }
        }
    }
}
