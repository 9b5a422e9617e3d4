/*
 * Shows a list of strings with one row per string, each row inflated from TitleBinding with its
 * title set to the string at that position.
 */
package com.sysaza.cleaner.app.fc.folder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysaza.cleaner.app.tool.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import app.databinding.TitleBinding

class FolderListAdapter : BaseListAdapter<String, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).binding.let {
            (it as TitleBinding).title.setText(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingViewHolder(TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
