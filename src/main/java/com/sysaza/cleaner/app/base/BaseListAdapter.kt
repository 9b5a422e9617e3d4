/*
 * Generic RecyclerView adapter base for data-binding item layouts: subclasses give the layout for
 * each view type and bind each model into its binding, while the base inflates views, binds rows
 * and holds the model list. Each bound row gets a kind-0 ClickListener, which forwards taps to
 * clickListener with the row's current position and model.
 */
package com.sysaza.cleaner.app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.sysaza.cleaner.app.tool.BindingViewHolder
import java.util.ArrayList

abstract class BaseListAdapter<ITEM : ViewDataBinding?, MODEL>(
    @JvmField val context: Context,
    list: List<*>?
) : RecyclerView.Adapter<BindingViewHolder>() {
    // The given list is used as the backing list, not copied
    @JvmField
    val items: MutableList<MODEL> = (list ?: ArrayList<MODEL>()) as MutableList<MODEL>
    // May be typed to what the items are (a TrashAdapter's Any? items are TrashGroups)
    var clickListener: ItemClickListener<out MODEL>? = null

    abstract fun getLayoutRes(viewType: Int): Int

    final override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Reads the holder's current adapter position and skips binding when it falls outside
        // items, e.g. -1 for a holder that has no position.
        if (holder.bindingAdapterPosition < 0 || holder.bindingAdapterPosition >= items.size) return
        holder.itemView.setOnClickListener(ClickListener(0, this, holder))
        bindItem(holder.binding as ITEM, items[holder.bindingAdapterPosition], holder, holder.bindingAdapterPosition)
    }

    abstract fun bindItem(binding: ITEM, item: MODEL, holder: BindingViewHolder, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(getLayoutRes(viewType), parent, false)
        // The !! turns a null binding for the inflated view into a NullPointerException.
        return BindingViewHolder(DataBindingUtil.bind<ViewDataBinding>(view)!!)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<MODEL>) {
        // Passing the backing list itself skips clear, which would otherwise empty it before
        // addAll copies from it.
        if (items !== this.items) {
            this.items.clear()
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun addItems(items: List<MODEL>) {
        val start: Int = this.items.size
        this.items.addAll(items)
        // Notifies only the appended range, e.g. adding 3 items to a list of 5 reports positions 5
        // to 7.
        notifyItemRangeInserted(start, items.size)
    }

    interface ItemClickListener<MODEL> {
        fun onItemClick(holder: BindingViewHolder, position: Int, item: MODEL)
    }
}
