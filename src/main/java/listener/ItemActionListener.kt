package listener

import com.sysaza.cleaner.app.fc.model.data.fc11.AppItem

/** The two buttons of a scan result row. */
interface ItemActionListener {
    fun onItemClick(item: AppItem)

    fun onItemLongClick(item: AppItem)
}
