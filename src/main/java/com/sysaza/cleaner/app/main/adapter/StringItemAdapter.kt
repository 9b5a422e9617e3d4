/*
 * Renders every item with layout cr and binds no item data; bindItem only casts the binding to
 * EmptyBinding2, so a layout with another binding type throws ClassCastException on bind. Item ids
 * equal positions, so they stay stable only while the list order does not change.
 */
package com.sysaza.cleaner.app.main.adapter

import androidx.databinding.ViewDataBinding
import app.databinding.EmptyBinding2
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R

class StringItemAdapter protected constructor() : BaseListAdapter<ViewDataBinding, Any>(AppContext.appContext, null) {
    override fun bindItem(binding: ViewDataBinding, item: Any, holder: BindingViewHolder, index: Int) {
        val itemBinding: EmptyBinding2 = binding as EmptyBinding2
    }

    override fun getLayoutRes(position: Int): Int {
        return R.layout.cr
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
