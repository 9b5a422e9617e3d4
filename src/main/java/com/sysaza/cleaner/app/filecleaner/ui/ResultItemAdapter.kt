/*
 * Provides single-argument callbacks for the professional clear screen, with the behaviour chosen
 * by index, and returns Unit from every branch. Index 0 shows a positive byte size as value and
 * unit in the header. Index 1 sends message 16 to the activity's handler. Index 2 updates the
 * clean button and refreshes the tree adapter. Any other index reports, dismisses dialog3, opens
 * the main screen and finishes.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import com.sysaza.cleaner.app.filecleaner.ui.ProfessionalClearActivity as FcCleanActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.qihoo.cleandroid.sdk.utils.FormatUtils

class ResultItemAdapter(
    val activity: FcCleanActivity,
    val index: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (index) {
            0 -> {
                // The cast throws if the argument is not a Long. A size of zero or less skips the
                // update and leaves the previous text in place. The formatter's array is read with
                // element 0 as the number and element 1 as the unit.
                val longValue = arg as Long
                if (longValue > 0) {
                    val formatSizeSource = FormatUtils.getFormatSizeSource(
                        longValue
                    )
                    activity.binding!!.includeLayout.sizeValue.text = formatSizeSource[0]
                    activity.binding!!.includeLayout.sizeUnit.text = formatSizeSource[1]
                }
                return Unit
            }

            1 -> {
                val handler = activity.handler
                // The safe call means nothing is sent when the handler is null.
                handler?.sendEmptyMessage(16)
                return Unit
            }

            2 -> {
                // The argument is only type-checked; its value does not affect the update below.
                arg as Long
                activity.updateCleanButton()
                activity.treeAdapter!!.refresh()
                return Unit
            }

            else -> {
                // The cast throws if the caller passes anything but a Boolean. The value itself is
                // not used in this branch.
                arg as Boolean
                AnalyticsUtils.reportFcItemD(activity)
                activity.dialog3!!.dismissAllowingStateLoss()
                activity.startActivity(
                    MainActivity.newIntent(
                        activity,
                        StringDecryptor.xorDecode("", "")
                    )
                )
                activity.finish()
                return Unit
            }
        }
    }
}
