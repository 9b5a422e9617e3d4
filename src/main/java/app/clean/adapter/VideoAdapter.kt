/*
 * Binds a two-level list of video categories and their videos, choosing the layout by
 * VideoGroup.type: 0 for a category row and 1 for a video row. Category rows show the category
 * icon, name, expand arrow and a selected-size summary counted over its videos. Video rows load a
 * rounded thumbnail through Glide, with ThumbnailLoadListener revealing the overlay once the image
 * arrives. They also show title, size, duration and date. Either check box reports the row's group
 * to listener and then rebinds all rows, so summaries reflect the new selection.
 */
package app.clean.adapter

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import app.clean.model.VideoGroup
import app.databinding.AbstractThreeImageBinding
import app.databinding.ItemChildBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop as l_2
import com.bumptech.glide.request.RequestOptions
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.cleaner.lib.utils.RoundedCornersTransformation
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.videoclear.VideoInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils

/**
 * The context must not be null; it is asserted with !! before reaching the base adapter.
 */
class VideoAdapter(context: Context?, list: ArrayList<Any?>?) : BaseListAdapter<ViewDataBinding, Any?>(context!!, list) {
    interface VideoSelectListener {
        fun onSelectChanged(group: VideoGroup?)
    }

    var listener: VideoSelectListener? = null
    /**
     * Only AbstractThreeImageBinding and ItemChildBinding are filled; any other binding, or a null
     * item, leaves the row as inflated.
     */
    override fun bindItem(binding: ViewDataBinding, data: Any?, holder: BindingViewHolder, index: Int) {
        val item = data as VideoGroup?
        if (item != null) {
            if (binding is AbstractThreeImageBinding) {
                val typeBinding = binding
                typeBinding.root.setBackgroundResource(if (item.expanded) R.drawable.gr else R.drawable.gp)
                val info = item.category
                binding.secondImage.setImageResource(if (item.expanded) R.mipmap.ai else R.mipmap.ah)
                // Any exception while setting the category icon falls back to the c1 image, as a
                // missing icon does.
                try {
                    if (info.icon != null) {
                        typeBinding.thirdImage.setImageDrawable(info.icon)
                    } else {
                        typeBinding.thirdImage.setImageResource(R.mipmap.c1)
                    }
                } catch (e: Exception) {
                    typeBinding.thirdImage.setImageResource(R.mipmap.c1)
                }
                typeBinding.secondText.text = info.name
                typeBinding.firstImage.setVisibility(View.VISIBLE)
                val childs = info.videos
                var firstInfo: String
                // When allSelected is set, the summary shows the total size twice and skips
                // counting the videos.
                if (info.allSelected) {
                    typeBinding.firstImage.setImageResource(R.mipmap.`as`)
                    firstInfo = String.format(
                        StringDecryptor.xorDecode("", ""),
                        *arrayOfNulls<Any>(2).apply {
                            val arrayOfNulls = this
                            arrayOfNulls[0] = FormatUtils.formatTrashSize(info.totalSize)
                            arrayOfNulls[1] = FormatUtils.formatTrashSize(info.totalSize)
                        }
                    )
                } else if (childs != null && childs.size > 0) {
                    // Counts selected videos and sums their sizes. For example, four videos with
                    // one selected at 50 give selectCount 1 and tmpSize 50. The icon becomes bk,
                    // and the text formats 50 against the category total.
                    var selectCount = 0
                    var tmpSize = 0L
                    for (childItem in childs) {
                        if (childItem.info.isSelected) {
                            selectCount++
                            tmpSize += childItem.info.size
                        }
                    }
                    if (selectCount == childs.size) {
                        typeBinding.firstImage.setImageResource(R.mipmap.`as`)
                    } else {
                        typeBinding.firstImage.setImageResource(if (selectCount == 0) R.mipmap.bz else R.mipmap.bk)
                    }
                    firstInfo = String.format(
                        StringDecryptor.xorDecode("", ""),
                        *arrayOfNulls<Any>(2).apply {
                            val arrayOfNulls3 = this
                            arrayOfNulls3[0] = FormatUtils.formatTrashSize(tmpSize)
                            arrayOfNulls3[1] = FormatUtils.formatTrashSize(
                                info.totalSize
                            )
                        }
                    )
                } else {
                    firstInfo = String.format(
                        StringDecryptor.xorDecode("", ""),
                        *arrayOfNulls<Any>(2).apply {
                            val arrayOfNulls4 = this
                            arrayOfNulls4[0] = FormatUtils.formatTrashSize(info.totalSize)
                            arrayOfNulls4[1] = FormatUtils.formatTrashSize(info.totalSize)
                        }
                    )
                }
                typeBinding.firstText.text = firstInfo
                typeBinding.firstImage.setSelected(info.allSelected)
                // The listener decides what changes; notifyDataSetChanged then rebinds every row,
                // so the category summary is recomputed too.
                typeBinding.firstImage.setOnClickListener { v: View? ->
                    if (listener != null) {
                        listener!!.onSelectChanged(item)
                    }
                    notifyDataSetChanged()
                }
            } else if (binding is ItemChildBinding) {
                val typePairBinding = binding
                val child = item.video
                // The last child of a group gets the background with rounded bottom corners
                if (item.parent != null && item.parent!!.children.size != 0 && item === item.parent!!.children.get(
                        item.parent!!.children.size - 1
                    )
                ) {
                    typePairBinding.root.setBackgroundResource(
                        R.drawable.gs
                    )
                } else {
                    typePairBinding.root.setBackgroundResource(
                        R.drawable.gn
                    )
                }
                // Hidden before each load, so a recycled row never shows the overlay of its
                // previous video. ThumbnailLoadListener shows it again when the new image is
                // ready.
                typePairBinding.thumbOverlay.setVisibility(View.GONE)
                // The image is sized to 64 by 48 dp, center-cropped and then given rounded corners
                // of 8. The transforms apply in the order listed, so the corners are cut from the
                // cropped image.
                var options: RequestOptions = RequestOptions()
                    .placeholder(R.mipmap.c1)
                    .override(DensityUtils.dpToPx(context, 64f), DensityUtils.dpToPx(context, 48f))
                    .transform(
                        l_2(),
                        RoundedCornersTransformation(8)
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                val requestBuilder = Glide.with(context).load(child.info.iconPath).apply(options)
                val thumbListener: ThumbnailLoadListener = ThumbnailLoadListener(typePairBinding)
                // Clearing earlier listeners before adding this one leaves ThumbnailLoadListener
                // as the request's only listener.
                requestBuilder.listener(null)
                requestBuilder.addListener(thumbListener)
                requestBuilder.into(typePairBinding.thumbImage)
                val info: VideoInfo = child.info
                typePairBinding.titleText.text = info.title
                typePairBinding.checkImage.setVisibility(View.VISIBLE)
                typePairBinding.checkImage.setSelected(info.isSelected)
                typePairBinding.checkImage.setOnClickListener { v: View? ->
                    if (listener != null) {
                        listener!!.onSelectChanged(item)
                    }
                    notifyDataSetChanged()
                }
                typePairBinding.sizeText.text = FormatUtils.formatTrashSize(info.size)
                val duration: Long = info.duration
                val timeString: String
                // Duration as hours, minutes and seconds, each padded to two digits
                var hour: String = StringDecryptor.xorDecode("", "")
                var min: String = StringDecryptor.xorDecode("", "")
                var sec: String = StringDecryptor.xorDecode("", "")
                val s: String = StringDecryptor.xorDecode("", "")
                val seg: String = StringDecryptor.xorDecode("", "")
                // Duration is in milliseconds; whole seconds drive the split, so anything under
                // one second keeps the three initial strings.
                val sDuration: Long = duration / 1000
                // For example, 3725000 ms gives 3725 seconds: 5 seconds, 3725/60 = 62 minutes,
                // shown as 62 % 60 = 2, and 1 hour. Each part below 10 gets the prefix s. Under 60
                // seconds, min and hour keep their initial strings.
                if (sDuration > 0) {
                    val ss: Long = sDuration % 60
                    sec = (if (ss >= 10) "" else s) + ss
                    var mm: Long = sDuration / 60
                    if (mm > 0) {
                        mm %= 60
                        min = (if (mm >= 10) "" else s) + mm
                        val hh: Long = sDuration / 60 / 60
                        if (hh > 0) {
                            val h: Long = hh % 60
                            hour = (if (h >= 10) "" else s) + h
                        }
                    }
                }
                timeString = hour + seg + min + seg + sec
                typePairBinding.durationText.text = timeString
                // child.time is taken as milliseconds since the epoch and shown with date, year
                // and time.
                typePairBinding.dateText.text = DateUtils.formatDateTime(
                    context,
                    child.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME
                )
            }
        }
    }

    /**
     * Type 1 uses layout dd; type 0 and any other type use d8.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.d8
            1 -> R.layout.dd
            else -> R.layout.d8
        }
    }

    /**
     * Every item must be a VideoGroup, or the cast throws. Types other than 0 and 1 fall back to
     * the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position] as VideoGroup
        return when (item.type) {
            0 -> 0
            1 -> 1
            else -> super.getItemViewType(position)
        }
    }

    companion object
}
