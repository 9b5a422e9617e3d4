package com.sysaza.cleaner.app.cleaning.ui.photo

/** The selection summary: photos selected, whether all are selected, and whether the list may stay as drawn. */
data class PhotoScanOptions(val count: Int, val grouped: Boolean, val compact: Boolean)
