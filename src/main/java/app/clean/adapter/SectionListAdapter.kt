/*
 * Shows app entries grouped under section titles. The items list is flat: a String is a title, and
 * each AppItem after it belongs to that section until the next String. getItemViewType,
 * onBindViewHolder and removeItem all rely on that layout. Infected apps get an extra details
 * block with a file path and a colored label. The two action views in each row report clicks
 * through ItemActionClickListener.
 */
package app.clean.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import listener.ItemActionListener
import com.sysaza.cleaner.app.fc.model.data.fc11.AppItem
import com.sysaza.cleaner.app.fc.model.data.fc11.InfectedApp
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import java.util.LinkedList

class SectionListAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Titles and AppItems are interleaved here, and any non-String entry must be an AppItem or
     * binding fails its cast.
     */
    val items: LinkedList<Any>? = LinkedList()
    var selectionListener: ItemActionListener? = null

    inner class ItemViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Titles (view type 1) use dg, whose root view must be a TextView; app rows use df.
         */
        val id = if (viewType == 1) R.layout.dg else R.layout.df
        val view = LayoutInflater.from(context)
            .inflate(id, parent, false)

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            val h = holder as ItemViewHolder
            val title = items!![position] as String
            (h.itemView as TextView).text = title
        } else {
            val h = holder as ItemViewHolder
            val item = items!![position] as AppItem
            val icon = h.itemView.findViewById<ImageView>(R.id.ls)!!
            val name = h.itemView.findViewById<TextView>(R.id.yn)!!
            val typeDesc = h.itemView.findViewById<TextView>(R.id.ym)!!

            if (item.icon != null) {
                icon.setImageDrawable(item.icon)
            } else {
                icon.setImageResource(R.mipmap.c3)
            }

            name.text = item.displayName
            typeDesc.text = item.virusType
            // The details block is hidden first so that a recycled row that showed an infected app
            // does not keep it.
            h.itemView.findViewById<View>(R.id.s2)!!.setVisibility(View.GONE)
            if (item is InfectedApp) {
                h.itemView.findViewById<View>(R.id.s2)!!.setVisibility(View.VISIBLE)
                (h.itemView.findViewById<View>(R.id.s3) as TextView).setText(R.string.qf)

                (h.itemView.findViewById<View>(R.id.s4) as TextView).setText(item.filePath)

                val desc = AppContext.getAppContext().getString(R.string.jl, item.virusLabel, item.md5)
                // Only the first occurrence of the label is colored, and if the formatted text
                // lacks the label the plain text is shown instead.
                val labelPos = desc.indexOf(item.virusLabel)
                if (labelPos >= 0) {
                    val color = ContextCompat.getColor(AppContext.appContext, R.color.ce)

                    val style = SpannableStringBuilder(desc)
                    style.setSpan(
                        ForegroundColorSpan(color),
                        labelPos,
                        labelPos + item.virusLabel.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    typeDesc.setText(style)
                } else {
                    typeDesc.text = desc
                }
            }

            // The listeners capture this bind's position, and the argument 0 or 1 tells the two
            // targets apart.
            h.itemView.findViewById<View>(R.id.s2)!!
                .setOnClickListener(ItemActionClickListener(this, item, position, 0))
            h.itemView.findViewById<View>(R.id.s3)!!
                .setOnClickListener(ItemActionClickListener(this, item, position, 1))
        }
    }

    /**
     * Returns the index just past the section's last app, or -1 when the title is followed
     * directly by another title or by the end of the list. For example, in [A, x, y, B], "A" gives
     * 3 and "B" gives -1. For the last section the result is items.size.
     */
    fun findFirstItemAfter(title: String): Int {
        val sectionIdx = items!!.indexOf(title)
        var index = sectionIdx + 1

        if (index >= items.size || items[index] is String) {
            return -1
        }

        while (index < items.size && items[index] !is String) {
            index++
        }

        return index
    }

    /**
     * Removes an app, and also its title if it was the section's only app. For example, removing x
     * from [A, x, B, y] leaves [B, y] and notifies removal of positions 0 and 1. Removing x from
     * [A, x, z, B] notifies removal of position 1 and rebinds positions 1 and 2.
     */
    fun removeItem(section: String, item: AppItem) {
        val index = items!!.indexOf(item)
        // An item that is not in the list is ignored.
        if (index == -1) return

        items.remove(item)

        val lastIdx = findFirstItemAfter(section)
        val itemCount: Int

        if (lastIdx == -1) {
            items.remove(section)
            // The section is empty only if the removed app was its only entry, so the title sat at
            // index - 1 and both rows are removed as one range.
            notifyItemRangeRemoved(index - 1, 2)
            itemCount = items.size - index - 1
        } else {
            notifyItemRemoved(index)
            itemCount = items.size - index
        }

        // Later rows shift down while their click listeners still hold their old positions, so
        // they are rebound.
        notifyItemRangeChanged(
            index, itemCount
        )
    }

    override fun getItemCount(): Int {
        return if (items == null) 0 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 marks a title and type 2 an app row, which decides the layout in
        // onCreateViewHolder.
        return if (items!![position] is String) 1 else 2
    }

    companion object
}
