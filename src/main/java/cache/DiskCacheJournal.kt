/*
 * Holds two UTF-8 encoded header constants and an inner Source whose read and timeout both throw
 * IllegalStateException, while close does nothing.
 */
package cache

import okio.Buffer
import okio.Source
import okio.Timeout
import okio.ByteString.Companion.encodeUtf8

internal class DiskCacheJournal {
    companion object {
        val PERSISTENT_JOURNAL_MAGIC = "OkHttp cache v1\n".encodeUtf8()
        val PERSISTENT_JOURNAL_DIRTY = "OkHttp DIRTY :(\n".encodeUtf8()

    }

    inner class FailingSource : Source {
        override fun close() {
        }

        /**
         * Any read attempt fails at once, so no bytes ever reach the sink.
         */
        override fun read(sink: Buffer, byteCount: Long): Long {
            throw IllegalStateException("Check failed.")
        }

        override fun timeout(): Timeout {
            throw IllegalStateException("Check failed.")
        }

    }
}
