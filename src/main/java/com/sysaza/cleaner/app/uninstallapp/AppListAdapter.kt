/*
 * Binds each AppInfo into a list row: title and icon, a line picked from cacheSize, a size line
 * picked from dataSize, and a checkbox. Rows are inflated from R.layout.h3 and wrapped in a
 * BindingViewHolder, which onBindViewHolder casts back to reach the ListItemBinding. Tapping the
 * checkbox flips the item's selected flag, reports the item through onItemCheck and redraws the
 * row.
 */
package com.sysaza.cleaner.app.uninstallapp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.tool.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.ListItemBinding
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AppListAdapter constructor(val onItemCheck: (AppInfo) -> Any) : BaseListAdapter<AppInfo, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as BindingViewHolder
        val binding = holder.binding as ListItemBinding
        binding.title.text = item.label
        binding.icon.setImageDrawable(item.icon)
        // -1 picks R.string.qt; a positive value of at least 10,000,000,000 is read as epoch
        // milliseconds and turned into a day count; anything else, including 0, picks R.string.r5.
        binding.value.text = if (item.cacheSize == -1L) {
            AppContext.getAppContext().getString(R.string.qt)
        } else if (item.cacheSize > 0L && item.cacheSize / 10_000_000_000L != 0L) {
            // Compare calendar days: both times are cut back to midnight
            val cacheDay = Calendar.getInstance()
            cacheDay.set(Calendar.MILLISECOND, 0)
            cacheDay.set(Calendar.SECOND, 0)
            cacheDay.set(Calendar.MINUTE, 0)
            cacheDay.set(Calendar.HOUR_OF_DAY, 0)
            val today = cacheDay.time.time
            cacheDay.setTime(Date(item.cacheSize))
            cacheDay.set(Calendar.MILLISECOND, 0)
            cacheDay.set(Calendar.SECOND, 0)
            cacheDay.set(Calendar.MINUTE, 0)
            cacheDay.set(Calendar.HOUR_OF_DAY, 0)
            val hasCacheDay = cacheDay.time.time
            // Both times sit at local midnight, so the gap divides into whole days: a time three
            // days back gives 259,200,000 / 86,400,000 = 3.
            val days = ((today - hasCacheDay) / 24L) / 60L / 60L / 1000L
            val time = when {
                // Today, a future time, or exactly one day back all share R.string.r3; 2 to 30
                // days pass the count into R.string.r0; anything older shows the formatted date.
                days <= 0 || days == 1L -> AppContext.getAppContext().getString(R.string.r3)
                days <= 30 -> AppContext.getAppContext().getString(R.string.r0, days)
                else -> SimpleDateFormat(
                    StringDecryptor.xorDecode("", ""),
                    Locale.CHINA
                ).format(item.cacheSize)
            }
            // The chosen day text is then wrapped in R.string.r2.
            AppContext.getAppContext().getString(R.string.r2, time)
        } else {
            AppContext.getAppContext().getString(R.string.r5)
        }
        // A negative dataSize picks R.string.qt, zero picks R.string.r5, and any positive size is
        // shown as a formatted byte count.
        binding.subtitle.text = when {
            item.dataSize < 0 -> AppContext.getAppContext().getString(R.string.qt)
            item.dataSize == 0L -> AppContext.getAppContext().getString(R.string.r5)
            else -> FormatUtils.formatTrashSize(item.dataSize)
        }
        binding.checkBox.isChecked = item.selected
        // The flag is flipped on the item itself, so the selection lives in the list data and
        // survives rebinding; onItemCheck runs only after the checkbox shows the new state.
        binding.checkBox.setOnClickListener {
            item.selected = !item.selected
            binding.checkBox.isChecked = item.selected
            onItemCheck(item)
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ListItemBinding>(LayoutInflater.from(parent.context), R.layout.h3, parent, false)
        return BindingViewHolder(binding)
    }
}
