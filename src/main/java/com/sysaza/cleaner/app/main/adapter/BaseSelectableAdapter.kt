/*
 * A base adapter for tree-structured lists with two row kinds, plain items and selectable rows.
 * getView reads the row kind from the node's flags and inflates the matching layout the first
 * time. It then creates a holder and caches it in the view's tag. It calls bindView on every call,
 * for new and reused views alike. Subclasses supply both layouts, the holder for selectable rows
 * and the binding logic.
 */
package com.sysaza.cleaner.app.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sysaza.cleaner.app.cusview.RecyclerHolder
import com.sysaza.phone.manager.robo.ai.fa.R

abstract class BaseSelectableAdapter(var context: Context) : RecyclerHolder.TreeUpdater() {

    @JvmField
    var listener: ItemActionListener? = null

    companion object {}

    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * Example: flags 9 (binary 1001) gives 1 - 1 = 0, a plain item, while low bits 2 give 1. Low
     * bits of 0 give -1.
     */
    override fun getItemType(node: RecyclerHolder.TreeNode): Int {
        // The low three bits hold the view type plus one
        return (node.flags and 7) - 1
    }

    override fun getView(
        groupPosition: Int,
        convertView: View?,
        parent: ViewGroup,
        node: RecyclerHolder.TreeNode
    ): View {

        val itemViewType = getItemType(node)
        val hd: BaseViewHolder
        var convertView = convertView
        if (convertView == null) {
            // Only type 0 gets the item layout; every other value, including -1, uses the
            // selectable layout.
            convertView = if (itemViewType != 0) {
                LayoutInflater.from(context).inflate(
                    getSelectableLayout(), parent, false
                )
            } else {
                LayoutInflater.from(context).inflate(
                    getItemLayout(), parent, false
                )
            }
            if (itemViewType != 0) {
                hd = createHolder(convertView)
            } else {
                hd = ImageViewHolder(convertView)
            }
            // Keying the tag by id leaves the view's other tags alone, and the reuse branch reads
            // the holder back with the same key.
            convertView.setTag(R.id.vc, hd)
            // item and viewType are recorded only when the view is first built, so on reuse they
            // describe that first node; bindView receives the current node separately.
            hd.item = node
            hd.viewType = itemViewType
        } else {
            // The cast assumes the recycled view was built by this method and holds a
            // BaseViewHolder.
            hd = convertView.getTag(R.id.vc) as BaseViewHolder
        }
        bindView(hd, node, itemViewType)
        return convertView
    }


    abstract fun getItemLayout(): Int

    abstract fun getSelectableLayout(): Int

    abstract fun bindView(holder: BaseViewHolder, node: RecyclerHolder.TreeNode, type: Int)

    abstract fun createHolder(convertView: View): BaseViewHolder

    /**
     * All four lookups use !!, so both layouts must contain these views or building the holder
     * throws.
     */
    open class BaseViewHolder(val itemView: View) {
        @JvmField
        var item: RecyclerHolder.TreeNode? = null

        @JvmField
        var viewType: Int = -1

        @JvmField
        val titleText: TextView = itemView.findViewById(R.id.zi)!!

        @JvmField
        val iconView: ImageView = itemView.findViewById(R.id.lv)!!

        @JvmField
        val subtitleText: TextView = itemView.findViewById(R.id.y7)!!

        @JvmField
        val checkBox: ImageView = itemView.findViewById(com.ironsource.sdk.mediation.R.id.checkbox)!!
    }

    class ImageViewHolder(itemView: View) :
        BaseViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.ln)!!

        /**
         * Shows one of two mipmaps depending on the selection flag.
         */
        fun updateCheckIcon(isSelect: Boolean) {
            val res = if (isSelect) R.mipmap.ai else R.mipmap.ah
            icon.setImageResource(res)
        }
    }
}
