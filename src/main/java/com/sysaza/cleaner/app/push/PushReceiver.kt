/*
 * Handles the show and dismiss broadcasts for a push. Both paths read a message id from an extra,
 * log it and cancel that push through PushManager when the id is present. The show path first
 * reports an analytics event, with category and source taken from extras.
 */
package com.sysaza.cleaner.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sysaza.cleaner.app.StringDecryptor
import logging.AppLog

class PushReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    when (intent.action) {
      ACTION_SHOW -> {
        val msgId = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
        AppLog.instance.tag(TAG)
        AppLog.instance.i(StringDecryptor.xorDecode("", "") + msgId + StringDecryptor.xorDecode("", ""))
        if (!msgId.isNullOrEmpty()) {
          // A missing category extra falls back to a fixed default, while a missing source becomes
          // an empty string.
          val category = intent.getStringExtra(StringDecryptor.xorDecode("", "")) ?: StringDecryptor.xorDecode("", "")
          val from = intent.getStringExtra(StringDecryptor.xorDecode("", "")) ?: ""
          EventReporter.report(StringDecryptor.xorDecode("", ""), msgId, category, from)
        }
        // The push is cancelled only after the report, so the event is recorded before the push is
        // removed. A null or empty id skips both steps.
        if (!msgId.isNullOrEmpty()) {
          PushManager.cancelPush(msgId)
        }
      }

      ACTION_DISMISS -> {
        val msgId = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
        AppLog.instance.tag(TAG)
        AppLog.instance.i(StringDecryptor.xorDecode("", "") + msgId + StringDecryptor.xorDecode("", ""))
        if (!msgId.isNullOrEmpty()) {
          PushManager.cancelPush(msgId)
        }
      }

    }
  }

  companion object {
    @JvmField
    val TAG = StringDecryptor.xorDecode("", "")
    @JvmField
    val ACTION_SHOW = StringDecryptor.xorDecode("", "")
    @JvmField
    val ACTION_DISMISS = StringDecryptor.xorDecode("", "")
  }
}
