package com.sysaza.cleaner.app.tool

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

// Finds the child adapter holding a global position and the position inside that adapter
fun ConcatAdapter.findAdapterForPosition(position: Int): Pair<RecyclerView.Adapter<out RecyclerView.ViewHolder>, Int>? {
    var pos = position
    adapters.forEach {
        if (pos >= it.itemCount) {
            pos -= it.itemCount
        } else {
            if (pos >= 0) {
                return Pair(it, pos)
            } else {
                return null
            }
        }
    }
    return null
}
