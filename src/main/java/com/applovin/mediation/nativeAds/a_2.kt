package com.applovin.mediation.nativeAds

import android.view.View
import com.sysaza.cleaner.app.dialog.FiveStarDialog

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
        }
    }
}
