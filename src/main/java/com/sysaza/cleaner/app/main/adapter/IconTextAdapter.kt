package com.sysaza.cleaner.app.main.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.TitleItemBinding
import app.dashboard.items.ToolCard
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.phone.manager.robo.ai.fa.R
import java.util.ArrayList

class IconTextAdapter(context: Context, list: ArrayList<*>?) :
    BaseListAdapter(context, list) {
    override fun bindItem(binding: ViewDataBinding, item: Any, holder: BindingViewHolder, position: Int) {
        val itemBinding: TitleItemBinding = binding as TitleItemBinding
        val card = item as ToolCard
        itemBinding.icon.setImageResource(card.iconRes)
        itemBinding.title.setText(card.titleRes)
        itemBinding.root.setOnClickListener(ItemActionClickListener(card, 1))
    }

    override fun getLayoutRes(position: Int): Int {
        return R.layout.cq
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
