/*
 * Shows only the first few bound items and keeps the rest in place but hidden.
 */
package com.sysaza.cleaner.app.cusview

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

class BindingItemContainer<BINDING : ViewBinding?> (context: Context?) : LinearLayout(context, null, 0) {

    var itemCount = 3
    @JvmField
    val items = ArrayList<BINDING>()

    /**
     * The first size roots become VISIBLE and the rest INVISIBLE, so they keep their space. With
     * itemCount 3 and size 1, item 0 shows and items 1 and 2 are hidden. Items must hold at least
     * itemCount non-null bindings.
     */
    fun setItemSize(size: Int) {
        for (i in 0 until itemCount) {
            val item = items[i]!!
            val root = item.root
            if (i < size) {
                root.visibility = View.VISIBLE
            } else {
                root.visibility = View.INVISIBLE
            }
        }
    }
}
