/*
 * Shows a non-cancelable dialog that lists four string resources in a RecyclerView and forwards
 * item clicks to the caller through selectionListener.
 */
package com.sysaza.cleaner.app.dialog

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerListBinding
import com.sysaza.phone.manager.robo.ai.fa.R

class FileTypeDialog : BaseDialog<RecyclerListBinding>() {
    var adapter: StringListAdapter? = null
    val items = ArrayList<String>()
    @JvmField
    var selectionListener: StringListAdapter.PositionClickListener? = null

    override val layoutId: Int
        get() = R.layout.dn

    override fun configureDialog(bundle: Bundle?) {
        setCancelable(false)
        // Back still closes the dialog despite setCancelable(false), because DialogKeyListener
        // kind 1 dismisses it.
        dialog!!.setOnKeyListener(DialogKeyListener(this, 1))

        // Items are appended on every configureDialog call and the list is not cleared first.
        items.add(getString(R.string.lu))
        items.add(getString(R.string.lt))
        items.add(getString(R.string.lx))
        items.add(getString(R.string.lw))

        adapter = StringListAdapter(context, items).also { adapter ->
            adapter.positionListener = selectionListener
        }

        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = adapter
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
