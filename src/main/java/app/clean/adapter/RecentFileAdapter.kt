/*
 * Binds notification entries into rows that show the app icon, title, text and a time label. The
 * icon comes from the package's icon bitmap and falls back to a drawable. The time label is either
 * a fixed string for posts older than a day or a formatted time of posting.
 */
package app.clean.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import app.databinding.InfoItemBinding
import app.notification.NotificationEntry
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.AppIconUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.sysaza.cleaner.app.StringDecryptor
import java.text.SimpleDateFormat
import java.util.ArrayList

class RecentFileAdapter(
    context: Context?,
    list: ArrayList<*>?
) : BaseListAdapter<ViewDataBinding, Any?>(context!!, list) {

    override fun getLayoutRes(itemType: Int): Int {
        return R.layout.cl
    }

    override fun bindItem(
        binding: ViewDataBinding,
        item: Any?,
        holder: BindingViewHolder,
        position: Int
    ) {
        val itemBinding = binding as InfoItemBinding
        val notification = item as NotificationEntry

        val packageName = notification.packageName
        // With an empty package name the icon view is not set in this bind.
        if (!TextUtils.isEmpty(packageName)) {
            val icon = AppIconUtils.getIconBitmap(packageName)
            var bitmap: Drawable? = null
            // A recycled bitmap cannot be drawn, so it is treated like a missing one and the a3
            // drawable is used.
            if (icon != null && !icon.isRecycled) {
                bitmap = BitmapDrawable(AppContext.appContext.resources, icon)
            }

            if (bitmap == null) {
                bitmap = ResourcesCompat.getDrawable(
                    AppContext.appContext.resources,
                    R.mipmap.a3,
                    null
                )
            }

            itemBinding.icon.setImageDrawable(bitmap)
        }

        // The notification's text goes into the view named time; the time label goes into subtitle
        // below.
        itemBinding.time.text = notification.text

        val time = notification.postTime
        // A post time of 0 or less leaves the subtitle unset.
        if (time > 0) {
            // Older than one day
            val timeText = if (System.currentTimeMillis() - time > 86400000) {
                AppContext.appContext
                    .getString(R.string.mz, 1)
            } else {
                val format = SimpleDateFormat(
                    StringDecryptor.xorDecode(
                        "",
                        ""
                    )
                )
                format.format(time)
            }

            if (!TextUtils.isEmpty(timeText)) {
                itemBinding.subtitle.text = timeText
            }
        }

        itemBinding.title.text = notification.title
    }
}
