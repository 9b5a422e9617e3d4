package com.sysaza.cleaner.app.cusview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * Holds a [CleanerStatusView] tree list: its nodes ([TreeNode]) and the adapter that draws them ([TreeUpdater]).
 */
class RecyclerHolder(context: Context) {

    var treeView: CleanerStatusView = CleanerStatusView(context, null)

    /** Redraws the tree after its nodes changed. */
    fun refresh() {
        treeView.adapter?.notifyDataChanged()
    }

    /**
     * One row of the tree. The low three bits of [flags] hold the depth (the root is 0),
     * further bits whether the node is expanded or highlighted.
     */
    class TreeNode(@JvmField val data: Any?, parent: TreeNode?, @JvmField var flags: Int) {
        @JvmField
        val parent: TreeNode = parent ?: this

        @JvmField
        val children: MutableList<TreeNode> = ArrayList()

        val level: Int
            get() = flags and 7

        fun isLeaf(): Boolean = children.isEmpty()

        fun isExpanded(): Boolean = flags and EXPANDED != 0

        fun isHighlighted(): Boolean = flags and HIGHLIGHTED != 0

        fun isLast(): Boolean = parent !== this && parent.children.lastOrNull() === this

        fun setExpanded(expanded: Boolean) {
            flags = if (expanded) flags or EXPANDED else flags and EXPANDED.inv()
        }

        companion object {
            const val EXPANDED = 8
            const val HIGHLIGHTED = 16
        }
    }

    /** Draws the visible nodes of a tree; the tree view sets itself as [treeView]. */
    abstract class TreeUpdater : BaseAdapter() {
        @JvmField
        var treeView: CleanerStatusView? = null

        private val visible = ArrayList<TreeNode>()

        abstract fun getItemType(node: TreeNode): Int

        abstract fun getView(groupPosition: Int, convertView: View?, parent: ViewGroup, node: TreeNode): View

        /** Collects the nodes under expanded parents again and redraws. */
        fun notifyDataChanged() {
            visible.clear()
            treeView?.let { collect(it.rootNode, it.maxDepth) }
            notifyDataSetChanged()
        }

        fun update() {
            notifyDataChanged()
        }

        private fun collect(node: TreeNode, maxDepth: Int) {
            for (child in node.children) {
                visible.add(child)
                if (child.isExpanded() && child.level < maxDepth) collect(child, maxDepth)
            }
        }

        override fun getCount(): Int = visible.size

        override fun getItem(position: Int): TreeNode = visible[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getItemViewType(position: Int): Int = getItemType(visible[position])

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            getView(position, convertView, parent, visible[position])
    }

    interface OnTreeItemClickListener {
        fun onTreeItemClick(view: CleanerStatusView, node: TreeNode)
    }
}
