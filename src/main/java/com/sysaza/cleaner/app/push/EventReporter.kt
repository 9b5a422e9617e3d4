/*
 * Forwards one push event to the analytics tracker, passing name and group joined together, with
 * category and source as extra values.
 */
package com.sysaza.cleaner.app.push

import app.di.Analytics
import com.sysaza.cleaner.app.StringDecryptor

object EventReporter {
  @JvmStatic
  fun report(eventGroup: String, name: String, category: String, from: String) {
    Analytics.getInstance().track(
      StringDecryptor.xorDecode("", ""),
      name + eventGroup,
      arrayOf(category, from),
    )
  }
}
