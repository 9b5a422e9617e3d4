package actions

import android.app.Activity
import app.actions.ResultItemWithStatus
import com.sysaza.cleaner.app.StringDecryptor

/** A result-page row for its own tool, named by a hidden feature name. */
class ResultItemWithScan(activity: Activity, path: String) :
    ResultItemWithStatus(activity, StringDecryptor.xorDecode("", ""), path)
