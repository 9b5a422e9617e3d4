package com.sysaza.cleaner.app.main.guide

/** What the clean guide page shows: the junk found and the used and total storage, in bytes. */
data class SpaceInfoSnapshot(
    val junkSize: Long,
    val usedSpace: Long,
    val totalSpace: Long,
)
