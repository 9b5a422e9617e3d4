/*
 * Turns broadcasts into PushAction values for a listener. Throttling comes first, so a dropped
 * repeat is never mapped or logged. Each action string then picks GENERAL, FILTERED or DIRECT.
 * Unknown actions and unaccepted service extras are logged and go no further, so the listener sees
 * only accepted actions.
 */
package com.sysaza.cleaner.app.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.sysaza.cleaner.app.StringDecryptor
import logging.AppLog

/**
 * Maps incoming broadcasts to a [PushAction] and passes it to the listener,
 * ignoring repeats of throttled actions that arrive too close together.
 */
class ThrottledPushReceiver(@JvmField val listener: ActionListener) :
  BroadcastReceiver() {
  fun interface ActionListener {
    fun onAction(action: PushAction)
  }

  /**
   * Throttled actions with the time each was last handled.
   */
  @JvmField
  val lastReceived = linkedMapOf(
    StringDecryptor.xorDecode("", "") to 0L,
    StringDecryptor.xorDecode("", "") to 0L,
  )

  override fun onReceive(context: Context, intent: Intent) {
    val action = intent.action ?: ""
    // Actions missing from the map give null and skip throttling entirely. Timestamps start at 0,
    // so the first of each is dropped only within 2000 ms of boot.
    val last = lastReceived[action]
    if (last != null) {
      // drop the action if it was handled too recently
      if (SystemClock.elapsedRealtime() - last < DUPLICATE_CONTINUOUS_PUSH_DURATION) {
        return
      }
      // The time is stored before the action is mapped, so a later early return still starts a new
      // window. For example, if an action is accepted at 10000, a repeat at 11500 is dropped and
      // one at 12000 passes.
      lastReceived[action] = SystemClock.elapsedRealtime()
    }

    val pushAction: PushAction
    when (action) {
      StringDecryptor.xorDecode("", "") -> pushAction = PushAction.GENERAL
      StringDecryptor.xorDecode("", "") -> pushAction = PushAction.GENERAL
      StringDecryptor.xorDecode("", "") -> {
        val serviceAction = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
        // Only two extra values are accepted. Anything else, including a missing extra, is logged
        // as a warning and dropped.
        if (serviceAction != StringDecryptor.xorDecode("", "") && serviceAction != StringDecryptor.xorDecode("", "")) {
          AppLog.instance.tag(TAG)
          AppLog.instance.w(StringDecryptor.xorDecode("", "") + serviceAction)
          return
        }
        pushAction = PushAction.FILTERED
      }
      StringDecryptor.xorDecode("", "") -> pushAction = PushAction.DIRECT
      else -> {
        AppLog.instance.tag(TAG)
        AppLog.instance.e(StringDecryptor.xorDecode("", "") + action)
        return
      }
    }

    AppLog.instance.tag(TAG)
    AppLog.instance.i(StringDecryptor.xorDecode("", "") + action)
    listener.onAction(pushAction)
  }

  companion object {
    @JvmField
    val TAG = StringDecryptor.xorDecode("", "")
    /**
     * Window in milliseconds, measured with SystemClock.elapsedRealtime, which keeps counting
     * during deep sleep and ignores wall-clock changes.
     */
    private const val DUPLICATE_CONTINUOUS_PUSH_DURATION = 2000L
  }
}
