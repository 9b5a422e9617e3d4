/*
 * Shows one page of the share-target grid. A page covers PAGE_SIZE consecutive items of the shared
 * list, starting at page * PAGE_SIZE.
 */
package pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.sysaza.phone.manager.robo.ai.fa.R
import model.AdapterItem

/** One page of the share-target grid: the four items of [items] that fall on [page]. */
class GridItemAdapter(private val items: List<AdapterItem>, private val page: Int) : BaseAdapter() {

    /**
     * The last page may be short. With 10 items, page 2 gives min(4, 10 - 8) = 2.
     */
    override fun getCount(): Int = minOf(PAGE_SIZE, items.size - page * PAGE_SIZE)

    /**
     * Position is local to the page, so it is shifted by page * PAGE_SIZE into the shared list.
     */
    override fun getItem(position: Int): AdapterItem = items[page * PAGE_SIZE + position]

    /**
     * The id is the item's index in the whole list, so ids do not repeat across pages.
     */
    override fun getItemId(position: Int): Long = (page * PAGE_SIZE + position).toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when there is one and inflates only otherwise.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.share_target_item, parent, false)
        val item = getItem(position)
        // The !! throws if the row layout lacks the icon or label id.
        view.findViewById<ImageView>(R.id.share_target_icon)!!.setImageDrawable(item.icon)
        view.findViewById<TextView>(R.id.share_target_label)!!.text = item.label
        return view
    }

    companion object {
        /**
         * Sets both the page length here and the offset used by every index above.
         */
        const val PAGE_SIZE = 4
    }
}
