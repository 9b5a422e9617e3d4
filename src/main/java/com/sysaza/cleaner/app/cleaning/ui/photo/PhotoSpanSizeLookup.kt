package com.sysaza.cleaner.app.cleaning.ui.photo

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.clean.adapter.PhotoSimilarAdapter

/** In the photo scan grid (3 columns) a photo takes one cell; the header and the date rows take the whole row. */
class PhotoSpanSizeLookup(private val adapter: ConcatAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        var first = 0
        for (part in adapter.adapters) {
            if (position < first + part.itemCount) {
                return if (part is PhotoSimilarAdapter) 1 else 3
            }
            first += part.itemCount
        }
        return 3
    }
}
