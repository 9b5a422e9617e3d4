/*
 * A single click handler serves several screens. The constructor that is called fixes a mode, and
 * onClick casts the stored data and holder back to the types that mode expects. A mode paired with
 * the wrong objects therefore fails with a ClassCastException at click time. Modes 0 and 1 change
 * app selection, 2 expands or collapses a trash group, 3 forwards a tap to the uninstall list, and
 * every other mode opens a dialog for a home page.
 */
package app.clean.adapter

import android.view.View
import app.databinding.FragmentHome2Binding
import prefs.PrefsStore
import app.scan.ItemSelectionStore
import model.TrashGroup
import com.sysaza.cleaner.app.uninstallapp.AppListAdapter
import com.sysaza.cleaner.app.uninstallapp.AppInfo as UninstallAppInfo
import com.sysaza.cleaner.app.main.HomeFragment2
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.AppInfo
import com.sysaza.cleaner.lib.utils.GsonHolder
import com.sysaza.cleaner.lib.utils.InstalledAppScanner

// mode picks the click action: 0..3 for the list adapters, any other value for the home page
class ItemClickListener private constructor(
    private val mode: Int,
    private val position: Int,
    private val data: Any,
    private val holder: Any,
) : View.OnClickListener {

    /**
     * This is the home-page form: mode 4, with the page texts as data and the fragment as holder.
     */
    constructor(fragment: HomeFragment2, showPosition: Int, list: List<String>) : this(
        4, showPosition, list, fragment
    )

    /**
     * Unlike the primary constructor, this one takes the holder first and the data second, then
     * the position and the mode.
     */
    constructor(holder: Any, data: Any, position: Int, mode: Int) : this(
        mode,
        position,
        data,
        holder
    )

    constructor(position: Int, data: GridImageAdapter, holder: AppInfo) : this(
        1, position, data, holder
    )

    override fun onClick(v: View?) {
        when (mode) {
            1 -> {
                // Mode 1 works in a fixed order: it updates the grid row and list, then the
                // scanner's checked flag, then the saved selection, and finally the listener.
                val selectInfo = holder as AppInfo
                // we should remove appinfo from list and also
                // remove it from storage
                val adapter = data as GridImageAdapter
                val position = position

                val selectedApps = ItemSelectionStore.selected()

                // A position outside the adapter's current item count ends the click with no
                // change.
                if (position < 0 || adapter.itemCount <= position)
                    return

                adapter.notifyItemRemoved(position)

                val isLast = (position == adapter.items.size)
                if (!isLast) {
                    adapter.notifyDataSetChanged()
                }
                adapter.items.removeAt(position)

                InstalledAppScanner.getInstance()
                    .findApp(selectInfo.packageName)?.apply {
                        isChecked = false
                    }

                selectedApps.remove(selectInfo.packageName)
                // If serialization throws, the error is logged and null is saved under the store
                // key.
                val str = try {
                    GsonHolder.GSON.toJson(selectedApps)
                } catch (e: Exception) {
                    Logger.logDebug("GsonUtils", e.message)
                    null
                }
                PrefsStore.save(ItemSelectionStore.storeKey, str, null)
                adapter.listener.onSelectionChanged(selectInfo.packageName, false)
            }

            0 -> {
                val selectInfo = holder as AppInfo
                val adapter = data as ImageSelectAdapter
                // Mode 0 flips the flag first so that the listener and the rebound row both see
                // the new state.
                selectInfo.isChecked = !selectInfo.isChecked;
                if (adapter.listener != null) {
                    adapter.listener.onSelectionChanged(
                        selectInfo.packageName,
                        selectInfo.isChecked
                    );
                }
                adapter.notifyItemChanged(position)
            }

            2 -> {
                val group = holder as TrashGroup
                val adapter = data as TrashAdapter
                // Collapsing removes the group's children from the flat list, while expanding
                // inserts them right after the group. For example, a group at position 3 with two
                // children puts them at 4 and 5.
                if (group.isExpanded) {
                    adapter.items.removeAll(group.children)
                } else {
                    adapter.items.addAll(position + 1, group.children)
                }
                group.isExpanded = !group.isExpanded
                adapter.notifyDataSetChanged()
            }

            3 -> {
                // Mode 3 reverses the roles of modes 0 to 2: the adapter is the holder and the
                // item is the data. The adapter's onItemCheck callback decides what changes, and
                // then the row is rebound.
                val adapter = holder as AppListAdapter
                val item = data as UninstallAppInfo
                adapter.onItemCheck.invoke(item)
                adapter.notifyItemChanged(position)


            }

            else -> {
                val fragment = holder as HomeFragment2
                val list = data as List<String>
                val currentItem = (fragment.binding as FragmentHome2Binding).guide.viewPager.currentItem
                // A tap acts only when its position equals the pager's current item; otherwise
                // nothing happens.
                if (currentItem == position) {
                    fragment.showDialog(list[position])
                }
            }

        }

    }

}
