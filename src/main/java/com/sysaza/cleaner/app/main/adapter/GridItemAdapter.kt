/*
 * Binds one ToolCard per grid cell and spaces the cells. A card with iconRes 0 is drawn blank, and
 * any other card gets its icon, title and a click listener. Horizontal margins depend on the
 * cell's column within spanCount. Top margins go only to the first rowLimit positions, set on both
 * the inner container and the root view. All sizes come from resources and are read once through
 * lazy values.
 */
package com.sysaza.cleaner.app.main.adapter

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup.MarginLayoutParams
import app.dashboard.items.ToolCard
import app.databinding.CardItemBinding
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.phone.manager.robo.ai.fa.R
import logging.AppLog
import java.util.ArrayList

class GridItemAdapter(list: ArrayList<ToolCard>?, val spanCount: Int, context: Context) :
    BaseListAdapter<CardItemBinding, ToolCard>(context, list) {
    /**
     * Delegated with by lazy, so it reads as a plain Int; the three values below are Lazy objects
     * read through .value.
     */
    val spacing: Int by lazy { context.resources.getDimension(R.dimen.b66).toInt() }
    val firstTopMargin = lazy { context.resources.getDimension(R.dimen.b61).toInt() }
    val otherTopMargin = lazy { context.resources.getDimension(R.dimen.b62).toInt() }
    val rowLimit = lazy { context.resources.getInteger(R.integer.d_) }
    override fun bindItem(binding: CardItemBinding, item: ToolCard, holder: BindingViewHolder, position: Int) {
        val itemBinding: CardItemBinding = binding
        val card = item
        // An empty card clears the icon, title and subtitle and gets no click listener here.
        val view = if (card.iconRes == 0) {
            itemBinding.icon.setImageResource(0)
            itemBinding.title.setText("")
            itemBinding.subtitle.setText("")
            itemBinding.root
        } else {
            itemBinding.icon.setImageResource(card.iconRes)
            itemBinding.title.setText(card.titleRes)
            itemBinding.title.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            itemBinding.root.setOnClickListener(ItemActionClickListener(card, 0))
            itemBinding.root
        }
        val logger = AppLog.logger
        logger.setTag(StringDecryptor.xorDecode("", ""))
        logger.log(position.toString() + "" + spanCount + "" + spacing)
        // Edge columns get double spacing on their outer side. With spanCount 3 and spacing 8,
        // position 3 is column 0 (start 16, end 8), position 4 is column 1 (8, 8) and position 5
        // is column 2 (8, 16). Column 2 only occurs when spanCount is above 2, and columns 3 and
        // up are treated like middle columns.
        if (spanCount > 0 && spacing > 0) {
            val layoutParams = view.layoutParams
            if (layoutParams is MarginLayoutParams) {
                val mL = layoutParams
                val col = position % spanCount
                val marginStart: Int
                val marginEnd: Int
                when (col) {
                    0 -> {
                        marginStart = spacing * 2
                        marginEnd = spacing
                    }

                    2 -> {
                        marginStart = spacing
                        marginEnd = spacing *2
                    }

                    else -> {
                        marginStart = spacing
                        marginEnd = spacing
                    }
                }
                mL.setMarginStart(marginStart)
                mL.setMarginEnd(marginEnd)
                view.setLayoutParams(mL)
            }
        }

        // With rowLimit 3, positions 0, 1 and 2 get firstTopMargin on the container and later
        // positions get 0. The root then gets otherTopMargin for the same positions, while others
        // keep their current top margin.
        var margin = firstTopMargin.value
        if (margin > 0) {
            val layoutParams = itemBinding.container.layoutParams
            if (layoutParams is MarginLayoutParams) {
                val mL = layoutParams
                mL.topMargin = if (position <= rowLimit.value - 1) margin else 0
                itemBinding.container.setLayoutParams(mL)
            }
        }
        margin = otherTopMargin.value
        if (margin > 0) {
            val layoutParams = view.layoutParams
            val mL = layoutParams as? MarginLayoutParams
            if (mL != null) {
                mL.topMargin = if (position <= rowLimit.value - 1) margin else mL.topMargin
                view.setLayoutParams(mL)
            }
        }
    }

    override fun getLayoutRes(position: Int): Int {
        return R.layout.cp
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
