package com.sysaza.cleaner.app.fc.ui.photo

import android.view.View
import android.widget.ExpandableListView

/** The photo lists keep every group expanded: a group click is consumed. kind: 0 PhotoListActivity, 1 PhotoRecyclerActivity. */
class ExpandableGroupClickListener(private val kind: Int) : ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(parent: ExpandableListView?, v: View?, groupPosition: Int, id: Long): Boolean = true
}
