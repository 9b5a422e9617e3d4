/*
 * Holds the current item list and hands out iterators that start at a chosen item and wrap around
 * to the beginning.
 */
package com.sysaza.cleaner.app.push

import androidx.media3.common.v0_2
import com.sysaza.cleaner.app.StringDecryptor
import logging.AppLog
import java.util.ArrayList

object RotatingList : Iterable<String> {
    var items = emptyList<String>()
    var startIndex = 0

    /**
     * Lists are compared by content, so an unchanged list keeps the current start position.
     * Otherwise the start moves to currentFile, or to 0 if it is absent.
     */
    fun updateItems(currentFile: String, newItems: ArrayList<String>) {
        if (items != newItems) {
            val log = AppLog.Companion
            log.info(
                v0_2.q("", "", log)
                    .append(StringDecryptor.xorDecode("", ""))
                    .append(newItems.joinToString())
                    .append(StringDecryptor.xorDecode("", "")).append(currentFile).toString()
            )
            items = newItems.toMutableList()
            val currentIndex = items.indexOf(currentFile)
            startIndex = if (currentIndex >= 0) currentIndex else 0
        }
    }

    override fun iterator(): Iterator<String> = RotationIterator(
        if (items.isEmpty()) emptyList()
        else items.let {
            // Example: items a, b, c with startIndex 4 give offset 1 and the order b, c, a. A new
            // rotated copy is built on each call.
            val offset = startIndex % it.size
            it.subList(offset, it.size) + it.subList(0, offset)
        }
    )

    class RotationIterator(private val source: List<String>) : Iterator<String> {
        private var position = 0
        override fun hasNext() = position in source.indices
        override fun next(): String = source[position++]
    }
}
