package app.cleaner.model

/** A node of a scan result list: 1 for a group, 2 for an entry in it. */
abstract class ScanNode(val type: Int)
