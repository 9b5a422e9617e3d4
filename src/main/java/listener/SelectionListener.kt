package listener

/** A list row's selection changed: the item (a package name or a path) and whether it is now selected. */
interface SelectionListener {
    fun onSelectionChanged(item: String?, selected: Boolean)
}
