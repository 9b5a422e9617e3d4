package com.sysaza.cleaner.app.filecheck.worker

/** The sort order of the function list; its companion is read before a comparison. */
class SortHelper {
    companion object
}
