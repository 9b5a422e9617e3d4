/*
 * Both buttons log the same analytics event with the activity's source and this listener's source.
 * Kind 0 then opens the file scan screen, and any other kind opens the main screen. The entry
 * screen is finished in every case, so it does not stay in the back stack.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import android.view.View
import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.fc.ui.FileScanActivity
import com.sysaza.cleaner.app.fc.ui.ScanEntryActivity

/** The two buttons of the scan entry screen: 0 starts the scan, 1 goes back to the main screen. */
class FcActionClickListener(
    val activity: ScanEntryActivity,
    val source: String,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        Analytics.getInstance().logEvent(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            activity.source,
            source
        )
        if (kind == 0) {
            FileScanActivity.start(activity, activity.source, source, false)
        } else {
            activity.startActivity(MainActivity.newIntent(activity, StringDecryptor.xorDecode("", "")))
        }
        activity.finish()
    }
}
