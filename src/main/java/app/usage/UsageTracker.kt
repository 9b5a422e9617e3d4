package app.usage

import app.di.AdjustComponentHolder
import channel.ChannelUtils
import app.prefs.PrefsBase
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.log.Logger
import java.util.concurrent.TimeUnit

object UsageTracker : PrefsBase(
    StringDecryptor.xorDecode("", ""),
) {
  @JvmField
  val TAG = StringDecryptor.xorDecode("", "")

  var maxCount by intPref(0)
  var pendingCount by intPref(0)
  var isEnabled by boolPref(true)
  var enabledFlag by intPref(0)

  var eventCount by intPref(0)
  var thresholdReported by boolPref(false)

  var lastUsageValue by stringPref(StringDecryptor.xorDecode("", ""))
  var usageReported by boolPref(false)
  var launchCount by intPref(0)
  var debugFlag by boolPref(false)

  fun recordEvent() {
    if (thresholdReported) return
    // Always returns here: the string is empty.
    if ("".isEmpty()) return

    val max = maxCount
    if (max <= 0) {
      Logger.logDebug(TAG, StringDecryptor.xorDecode("", "") + maxCount + StringDecryptor.xorDecode("", ""))
      return
    }

    eventCount += 1
    val count = eventCount

    Logger.logDebug(TAG, StringDecryptor.xorDecode("", "") + count + StringDecryptor.xorDecode("", "") + maxCount)

    if (count >= maxCount) {
      thresholdReported = true
      AdjustComponentHolder.getAdjustComponent().reportEvent(
        mapOf(
          StringDecryptor.xorDecode("", "") to StringDecryptor.xorDecode("", ""),
          StringDecryptor.xorDecode("", "") to maxCount.toString(),
        )
      )
    }
  }

  fun recordUsage(media: Double, src: String) {
    if (usageReported) return
    // Always returns here: the string is empty.
    if ("".isEmpty()) return

    val enabled = enabledFlag
    if (enabled == 0) {
      Logger.logDebug(TAG, StringDecryptor.xorDecode("", ""))
      return
    }

    val now = System.currentTimeMillis()
    val last = ChannelUtils.getInstallTime()
    if (now - last > TimeUnit.HOURS.toMillis(24L)) return

    val stored = lastUsageValue.toDouble()
    val total = stored + media

    val threshold = enabledFlag / 100.0
    if (total > threshold) {
      Logger.logDebug(TAG, StringDecryptor.xorDecode("", "") + total)

      usageReported = true

      val params = mapOf(
        StringDecryptor.xorDecode("", "") to StringDecryptor.xorDecode("", ""),
        StringDecryptor.xorDecode("", "") to (total * 100).toInt().toString(),
      )

      AdjustComponentHolder.getAdjustComponent().reportValue(lastUsageValue.toDouble(), StringDecryptor.xorDecode("", ""), params)

    } else if (src.contains(StringDecryptor.xorDecode("", ""))) {
      Logger.logDebug(TAG, StringDecryptor.xorDecode("", "") + total)
      lastUsageValue = total.toString()
    }
  }
}
