/*
 * Builds a PushEntry from two string resources, first the name, then the description.
 */
package com.sysaza.cleaner.app.push

import android.app.Application

internal fun createChannel(
  app: Application,
  nameResId: Int,
  descResId: Int,
): PushEntry {
  return PushEntry(
    app.getString(nameResId),
    app.getString(descResId),
  )
}
