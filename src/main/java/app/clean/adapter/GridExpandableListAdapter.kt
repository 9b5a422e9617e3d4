/*
 * Adapts a list of groups to an ExpandableListView in which each child row is a horizontal strip
 * holding spanCount cells, giving a grid inside each group. getChildrenCount reports rows rather
 * than items, and getChildView copies the items for one row into a shared buffer and binds each
 * into a cell of a reused BindingItemContainer. Group views keep their ViewBinding in the root
 * view's tag so that recycled views can be bound again. Subclasses supply the child lists, the
 * bindings, the layout params and the binding logic.
 */
package app.clean.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.sysaza.cleaner.app.cusview.BindingItemContainer

abstract class GridExpandableListAdapter<PARENT, SON>(
    val items: List<PARENT>,
    val spanCount: Int,
    val context: Context
) : BaseExpandableListAdapter() {

    /**
     * A single buffer shared by all getChildView calls. It is cleared and refilled each time, so
     * bindChildView must not keep a reference to the list.
     */
    val childBuffer: ArrayList<SON>? = ArrayList(spanCount)

    
    final override fun getChild(groupPosition: Int, childPosition: Int): SON {
        return getChildList(groupPosition)[childPosition]
    }

    
    final override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val childList = getChildList(groupPosition)
        val spanCount = spanCount
        // A recycled container already holds spanCount cell bindings. A new one is built with
        // spanCount cells, all sharing the same layout params.
        val bindingItemContainer = convertView?.let {
            @Suppress("UNCHECKED_CAST")
            it as BindingItemContainer<ViewBinding>
        } ?: BindingItemContainer<ViewBinding>(context).apply {
            itemCount = spanCount
            orientation = LinearLayout.HORIZONTAL
            val childLayoutParams = createChildLayoutParams()
            for (i in 0 until spanCount) {
                createChildBinding(this).also {
                    // Inside apply, items resolves to the container's own list, not the adapter's
                    // group list.
                    items.add(i, it)
                    addView(it.root, childLayoutParams)
                }
            }
        }

        /** buffer for sub-list data*/
        val buffer = childBuffer!!.also {
            it.clear()
            for (i in 0 until spanCount) {
                // A row covers indices childPosition*spanCount to
                // childPosition*spanCount+spanCount-1. With 7 items and spanCount 3, row 2 takes
                // only index 6, so the buffer holds one item.
                val index = childPosition * spanCount + i
                if (index < childList.size) {
                    it.add(childList[index])
                }
            }
        }

        // Tells the container how many of its cells hold data in this row, so a short final row
        // can hide the spare cells.
        bindingItemContainer.setItemSize(buffer.size)
        for (index in 0 until buffer.size) {
            val binding = bindingItemContainer.items[index]
            val group = getGroup(groupPosition)
            if (group != null) {
                bindChildView(binding, buffer[index], group)
            }
        }
        return bindingItemContainer
    }

    /**
     * create subItem container layout params
     */
    abstract fun createChildLayoutParams(): LinearLayout.LayoutParams

    /**
     * @return the sub-item list
     */
    abstract fun getChildList(groupPosition: Int): List<SON>

    
    abstract fun createChildBinding(container: BindingItemContainer<ViewBinding>): ViewBinding
    
    /**
     * Rounds up the division. With 7 items and spanCount 3 this gives 2 full rows plus 1 partial
     * row, so 3. spanCount must not be 0.
     */
    final override fun getChildrenCount(groupPosition: Int): Int {
        val list = getChildList(groupPosition)
        return (list.size / spanCount).run {
            if (list.size % spanCount != 0) {
                this + 1
            } else {
                this
            }
        }
    }

    
    final override fun getGroup(groupPosition: Int): PARENT? {
        return if (items.size > groupPosition) items[groupPosition] else null
    }

    
    final override fun getGroupCount(): Int {
        return items.size
    }

    
    final override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    
    final override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val binding: ViewBinding?
        val root: View
        if (convertView == null) {
            binding = createGroupBinding(parent)
            root = binding.root
            root.tag = binding
        } else {
            // Relies on the tag set when this view was created. A view without that tag yields a
            // null binding and is returned unbound.
            binding = convertView.tag as ViewBinding?
            root = convertView
        }
        val group = getGroup(groupPosition)
        if (null != binding && null != group) {
            bindGroup(
                binding = binding,
                group = group,
                isExpanded = isExpanded
            )
        }
        return root
    }

    abstract fun createGroupBinding(parent: ViewGroup?): ViewBinding

    /**bind data to the parent view*/
    abstract fun bindGroup(binding: ViewBinding, group: PARENT, isExpanded: Boolean)

    
    final override fun hasStableIds() = false

    
    final override fun isChildSelectable(
        groupPosition: Int,
        childPosition: Int
    ) = false

    /**
     * bind data to sub-item view
     */
    abstract fun bindChildView(binding: ViewBinding, item: SON?, group: PARENT)
}
