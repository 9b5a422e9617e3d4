/*
 * Shows a single image row. At construction the list is seeded with one item. Each row inflates
 * ImageRowBinding inside a BindingViewHolder, and binding only attaches a click listener to the
 * image.
 */
package com.sysaza.cleaner.app.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageRowBinding
import com.sysaza.cleaner.app.tool.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder

class ClickableListAdapter : BaseListAdapter<String, RecyclerView.ViewHolder>() {
    init {
        // One element is enough to produce one row, and onBindViewHolder never reads its value.
        items = listOf<String>("")
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding: ImageRowBinding = (holder as BindingViewHolder).binding as ImageRowBinding
        binding.image.setOnClickListener(com.applovin.mediation.nativeAds.a_2(holder, 16))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        val binding: ImageRowBinding = ImageRowBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }
}
