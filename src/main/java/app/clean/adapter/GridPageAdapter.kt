/*
 * Splits a shared item list into pages of four and shows one page in a grid: the constructor
 * copies the slice for its page, and getView binds each slot. Each slot shows the item's label and
 * icon.
 */
package app.clean.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import model.AdapterItem
import com.sysaza.phone.manager.robo.ai.fa.R

// Shows one page of up to four items
class GridPageAdapter internal constructor(list: ArrayList<AdapterItem>, page: Int) : BaseAdapter() {
    /**
     * Caches the two child views of an inflated row so recycled rows skip findViewById; getView
     * stores it as the row's tag.
     */
    internal inner class ViewHolder {
        var title: TextView? = null
        var icon: ImageView? = null
    }

    val items: ArrayList<AdapterItem>
    var inflater: LayoutInflater? = null

    /**
     * Copies indices page*4 up to page*4+3, stopping at the end of the list. For example, 10 items
     * and page 2 give indices 8 and 9, so the page holds two items. A page past the end holds
     * none.
     */
    init {
        items = ArrayList<AdapterItem>()
        var i = page * 4
        while (i < list.size && i < page * 4 + 4) {
            items.add(list.get(i))
            i++
        }
    }

    @SuppressLint("InflateParams")
    override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
        val item = items[index]
        var view = convertView
        val holder: ViewHolder
        if (view == null) {
            // The inflater is created once from the first parent's context and reused for later
            // rows.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.context)
            }
            view = inflater!!.inflate(R.layout.cm, null)
            holder = ViewHolder()
            holder.title = view.findViewById<TextView>(R.id.bx)
            holder.icon = view.findViewById<ImageView>(R.id.bw)
            view.setTag(holder)
        } else {
            // A recycled row must have been inflated by this method, or its tag is not a
            // ViewHolder and the cast fails.
            holder = view.getTag() as ViewHolder
        }
        holder.title!!.setText(item.label)
        holder.icon!!.setImageDrawable(item.icon)
        // Padding is reset on every bind, so recycled rows show the same icon layout as new ones.
        holder.icon!!.setPadding(0, 0, 0, 0)
        return view
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(pos: Int): Any {
        return items.get(pos)
    }

    /**
     * Every position reports id 0.
     */
    override fun getItemId(arg0: Int): Long {
        return 0
    }
}
