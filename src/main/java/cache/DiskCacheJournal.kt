package cache

import okio.Buffer
import okio.Source
import okio.Timeout
import okio.p_2

internal class DiskCacheJournal {
    companion object {
        val PERSISTENT_JOURNAL_MAGIC = p_2.c("OkHttp cache v1\n")
        val PERSISTENT_JOURNAL_DIRTY = p_2.c("OkHttp DIRTY :(\n")

    }

    inner class FailingSource : Source {
        override fun close() {
        }

        override fun read(sink: Buffer, byteCount: Long): Long {
            throw IllegalStateException("Check failed.")
        }

        override fun timeout(): Timeout {
            throw IllegalStateException("Check failed.")
        }

    }
}
