/*
 * Holds one received push: its token, receive time, channel and display options.
 */
package com.sysaza.cleaner.app.push

class PushMessage(
  val token: String,
  val receivedAt: Long,
  val options: Options,
  val channel: String,
) {
  class Options(
    val priority: Int,
    val title: String,
    val body: String,
  )
}
