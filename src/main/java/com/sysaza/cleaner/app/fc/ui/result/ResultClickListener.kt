/*
 * Click handler for the result page that picks its action from the id given at construction. Id 0
 * reads the activity's result type and starts the photo screen matching that type, keeping the
 * result page open. Any other id opens the file clean screen and then finishes the result page.
 */
package com.sysaza.cleaner.app.fc.ui.result

import android.view.View
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.filecleaner.ui.FileCleanActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoSimilarActivity as PhotoCleanActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoCompressActivity.Launcher as PhotoListActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoScanAltEntryActivity as PhotoReviewActivity
import com.sysaza.cleaner.app.fc.ui.photo.PhotoScanEntryActivity as PhotoScanActivity

// ─── open the page matching the result type, or the clean page and close this one ───
class ResultClickListener(
    val activity: ResultActivity,
    val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
   when (id) {
        0 -> {
            // resultInfo must be set before a click with id 0, or the !! throws. A type that
            // matches no branch does nothing.
            when (activity.resultInfo!!.type) {
                StringDecryptor.xorDecode("", "") -> {
                    PhotoCleanActivity.start(
                        activity,
                        StringDecryptor.xorDecode("", ""),
                        ""
                    )
                }

                StringDecryptor.xorDecode("", "") -> {
                    PhotoScanActivity.start(
                        activity,
                        StringDecryptor.xorDecode("", ""),
                        ""
                    )
                }

                StringDecryptor.xorDecode("", "") -> {
                    PhotoReviewActivity.start(
                        activity,
                        StringDecryptor.xorDecode("", ""),
                        ""
                    )
                }

                StringDecryptor.xorDecode("", "") -> {
                    PhotoListActivity.start(
                        activity,
                        StringDecryptor.xorDecode("", ""),
                        ""
                    )
                }
            }
        }
        else -> {
            FileCleanActivity.launch(activity, StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""))
            // Finishing after the launch removes the result page from the back stack, so Back on
            // the clean screen does not return here.
            activity.finish()
        }
    }
    }
}
