/*
 * getItemOffsets reserves the gap under each child, and onDraw paints that gap between the
 * parent's left and right padding, from the child's bottom edge down.
 */
package com.sysaza.cleaner.lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves [space] pixels under each row and fills that gap with [color]. */
class SpacingItemDecoration(context: Context, private val space: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The last row gets the gap too, since no position is checked.
        outRect.bottom = space
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // bottom is the layout position, so while an item is being translated in an animation
            // the strip stays where the row was laid out.
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + space, paint)
        }
    }
}
