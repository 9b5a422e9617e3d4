package com.sysaza.cleaner.app.fc.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.sysaza.cleaner.lib.utils.AppContext

/** The thumbnail row of a photo category card: four columns that do not scroll inside the card. */
class FC14PhotoClearMainAdapterBindData11 : GridLayoutManager(AppContext.appContext, 4) {
    override fun canScrollVertically(): Boolean = false
}
