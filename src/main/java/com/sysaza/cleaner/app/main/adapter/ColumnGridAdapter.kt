/*
 * An outer list adapter where each item is expected to be a list of ToolCard, shown as a nested
 * grid. bindItem gives the row's RecyclerView a GridLayoutManager and a new GridItemAdapter with
 * the same span count, so the column-based margins in GridItemAdapter line up with the grid.
 */
package com.sysaza.cleaner.app.main.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.items.ToolCard
import app.databinding.RecyclerOnlyBinding
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R

class ColumnGridAdapter protected constructor() : BaseListAdapter<ViewDataBinding, Any>(AppContext.appContext, null) {
    override fun bindItem(binding: ViewDataBinding, item: Any, holder: BindingViewHolder, position: Int) {
        val itemBinding: RecyclerOnlyBinding = binding as RecyclerOnlyBinding
        val recyclerView: RecyclerView = itemBinding.recyclerView
        // The span count is read from a string resource and parsed, so a non-numeric value throws
        // NumberFormatException on bind.
        val spanCount: Int =
            recyclerView.getContext().getString(R.string.mc).toInt()
        recyclerView.layoutManager = GridLayoutManager(recyclerView.getContext(), spanCount)
        recyclerView.adapter = GridItemAdapter(item as? ArrayList<ToolCard>, spanCount, context!!)
    }

    override fun getLayoutRes(position: Int): Int {
        return R.layout.cs
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
