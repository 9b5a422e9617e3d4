/*
 * Hosts a ViewPager2 in each row. onCreateViewHolder inflates ViewPagerBinding without attaching
 * it to the parent and wraps it in a BindingViewHolder. onBindViewHolder reaches the pager through
 * that holder's binding, so every holder must come from onCreateViewHolder for the casts to hold.
 */
package com.sysaza.cleaner.app.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ViewPagerBinding
import com.sysaza.cleaner.app.tool.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder

class ViewPagerAdapter : BaseListAdapter<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewPager: ViewPager2 = ((holder as BindingViewHolder).binding as ViewPagerBinding).pager
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater: LayoutInflater = LayoutInflater.from(parent.getContext())
        val binding: ViewPagerBinding = ViewPagerBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding)
    }

}
