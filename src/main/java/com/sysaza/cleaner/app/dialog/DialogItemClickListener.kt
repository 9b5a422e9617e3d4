/*
 * Passes the adapter item at the tapped grid position to the owning dialog's select listener; taps
 * are dropped while no listener is set.
 */
package com.sysaza.cleaner.app.dialog

import android.view.View
import android.widget.AdapterView

import model.AdapterItem

class DialogItemClickListener(val dialog: PagedGridDialog) :
    android.widget.AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = parent.adapter.getItem(position) as AdapterItem
        dialog.itemSelectListener?.onTrashChosen(item)
    }
}
