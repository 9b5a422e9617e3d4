/*
 * Binds each ToolCard as an icon-and-title row from layout cq, with item ids equal to positions.
 */
package com.sysaza.cleaner.app.main.adapter

import android.content.Context
import app.databinding.TitleItemBinding
import app.dashboard.items.ToolCard
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.phone.manager.robo.ai.fa.R
import java.util.ArrayList

class IconTextAdapter(context: Context, list: ArrayList<ToolCard>?) :
    BaseListAdapter<TitleItemBinding, ToolCard>(context, list) {
    override fun bindItem(binding: TitleItemBinding, item: ToolCard, holder: BindingViewHolder, position: Int) {
        val itemBinding: TitleItemBinding = binding
        val card = item
        itemBinding.icon.setImageResource(card.iconRes)
        itemBinding.title.setText(card.titleRes)
        // Clicks go through ItemActionClickListener with 1 as its second argument, whereas
        // GridItemAdapter passes 0 for the same card type. The card is captured so the listener
        // acts on this row's item.
        itemBinding.root.setOnClickListener(ItemActionClickListener(card, 1))
    }

    override fun getLayoutRes(position: Int): Int {
        return R.layout.cq
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
