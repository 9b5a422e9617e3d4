/*
 * Lists photo groups as date dividers. Each row shows the group's time as a formatted date, or
 * hides the date line when the time is zero. Every row also shows or hides the badge according to
 * the flag given at construction.
 */
package app.clean.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextDividerBinding
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.app.tool.BaseListAdapter
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarGroupInfo
import java.text.SimpleDateFormat
import java.util.Locale

// R.layout.cz: the date line (xi) and the badge above it (xk)
private val TextDividerBinding.dateText get() = textView
private val TextDividerBinding.badgeView get() = divider

class PhotoDateAdapter(private val showBadge: Boolean) : BaseListAdapter<PhotoSimilarGroupInfo, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TextDividerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cz, parent, false
        )
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as BindingViewHolder
        val data = this.items.get(position)
        val time = data.time
        // A zero time means no date, so the line is hidden rather than formatted.
        if (time == 0L) {
            (h.binding as TextDividerBinding).dateText.setVisibility(View.GONE)
        } else {
            val binding = h.binding as TextDividerBinding
            binding.dateText.setVisibility(View.VISIBLE)

            // The time is multiplied by 1000 before formatting, so a stored value of 1 becomes
            // 1000 milliseconds for SimpleDateFormat.format.
            val ts = data.time * 1000
            // The pattern comes from xorDecode on each bind, and the format always uses
            // Locale.CHINA, whatever the device locale.
            val dateStr = SimpleDateFormat(
                StringDecryptor.xorDecode("", ""),
                Locale.CHINA
            ).format(ts)
            binding.dateText.setText(dateStr)
        }

        (h.binding as TextDividerBinding).badgeView.setVisibility(if (showBadge) View.VISIBLE else View.GONE)
    }
}
