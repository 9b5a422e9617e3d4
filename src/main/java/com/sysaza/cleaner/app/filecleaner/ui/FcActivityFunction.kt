/*
 * Wraps one of three actions of the scan entry screen in a zero-argument function, chosen by
 * index. Index 0 opens the main screen and closes this one. Index 1 reads a source string from the
 * launching intent, logs an event with it, and attaches FcActionClickListener to the toolbar's
 * action button (index 0) and cancel button (index 1). Any other index returns the activity's
 * binding, while the first two cases return Unit.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import app.databinding.ToolbarBinding
import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.fc.ui.ScanEntryActivity as FcEntryActivity

class FcActivityFunction(
    val activity: FcEntryActivity,
    val index: Int
) : () -> Any {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                activity.startActivity(
                    MainActivity.newIntent(
                        activity,
                        StringDecryptor.xorDecode("", "")
                    )
                )
                // Finishing right after starting the main screen takes the entry screen off the
                // back stack, so Back does not return to it.
                activity.finish()
                return Unit
            }

            1 -> {
                // A missing extra becomes an empty string, so the log call and both button
                // listeners always receive a non-null source.
                val source: String = activity.intent.getStringExtra(
                    StringDecryptor.xorDecode("", "")
                ) ?: ""
                // The event carries both the activity's own source and the source read from the
                // intent just above.
                Analytics.getInstance().logEvent(
                    StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", ""),
                    activity.source,
                    source
                )
                (activity.lazyHelper.value as ToolbarBinding).actionButton.setOnClickListener(
                    FcActionClickListener(
                        activity,
                        source,
                        0
                    )
                )
                (activity.lazyHelper.value as ToolbarBinding).cancelButton.setOnClickListener(
                    FcActionClickListener(
                        activity,
                        source,
                        1
                    )
                )
                return Unit
            }

            else -> {
                // The !! throws if the binding has not been set, so callers using this index must
                // invoke it only after the binding exists.
                return activity.binding!!
            }
        }
    }
}
