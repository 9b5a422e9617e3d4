/*
 * Holds the fixed push keys that the push code looks up: a map from key to numeric code, two
 * single keys, three short key lists and two key lists cut down to what the feature config
 * supports. All values are built once, when the object is first accessed, and never rebuilt, so
 * later config changes do not reach them.
 */
package com.sysaza.cleaner.app.push

import com.sysaza.cleaner.app.StringDecryptor
import app.feature.config.FeatureConfigLoader

/**
 * Push keys, their key lists and their numeric codes.
 */
object PushCodeTable {

  /**
   * Backs getCode. Because it is built with mapOf, if two decoded keys were equal, the later pair
   * would replace the earlier one.
   */
  @JvmField
  val codeMap = mapOf(
    StringDecryptor.xorDecode("", "") to 11001,
    StringDecryptor.xorDecode("", "") to 11006,
    StringDecryptor.xorDecode("", "") to 11007,
    StringDecryptor.xorDecode("", "") to 11008,
    StringDecryptor.xorDecode("", "") to 22002,
    StringDecryptor.xorDecode("", "") to 22003,
    StringDecryptor.xorDecode("", "") to 22007,
    StringDecryptor.xorDecode("", "") to 11009,
    StringDecryptor.xorDecode("", "") to 11011,
    StringDecryptor.xorDecode("", "") to 11010,
    StringDecryptor.xorDecode("", "") to 11012,
    StringDecryptor.xorDecode("", "") to 11013,
    StringDecryptor.xorDecode("", "") to 11003
  )

  @JvmField
  val KEY_PRIMARY = StringDecryptor.xorDecode("", "")
  @JvmField
  val KEY_SECONDARY = StringDecryptor.xorDecode("", "")

  @JvmField
  val sourceKeys = listOf(
    StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", "")
  )
  @JvmField
  val targetKeys = listOf(
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", "")
  )

  @JvmField
  val fallbackKeys = listOf(
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", "")
  )

  @JvmStatic
  fun getCode(key: String): Int {
    // Any key not in codeMap yields 0, so 0 is the not-found result. Every code listed here is
    // nonzero, so a 0 always means the key is unknown.
    val code = codeMap[key]
    return code ?: 0
  }

  /**
   * Filtered once, at object initialisation. Each key is kept, in list order, only if
   * FeatureConfigLoader.isSupported accepts it, and the result is a mutable ArrayList. Support
   * that changes later is not picked up, and any change a caller makes to the list is seen by
   * every other caller.
   */
  @JvmField
  val mandatoryKeys: ArrayList<String> = listOf(
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", "")
  ).filterTo(ArrayList()) { FeatureConfigLoader.isSupported(it) }

  /**
   * Gets the same one-time support filter as mandatoryKeys, so it has the same mutability and the
   * same frozen result.
   */
  @JvmField
  val optionalKeys: ArrayList<String> = listOf(
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", ""),
    StringDecryptor.xorDecode("", "")
  ).filterTo(ArrayList()) { FeatureConfigLoader.isSupported(it) }
}
