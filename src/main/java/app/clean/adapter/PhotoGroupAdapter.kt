/*
 * Feeds a grid-style expandable list of similar-photo groups, where each group header shows a time
 * for some similar types and each child is a checkable thumbnail cell. Child cell size and margins
 * depend on similarType, and images load through Glide. Toggling a child's box goes through
 * CheckChangeListener kind 0, which calls back into this adapter's similarApi. For MORE_SHOOTING,
 * init reorders each group's mItemList in place so the best photo comes first, changing the lists
 * that were passed in.
 */
package app.clean.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import app.databinding.CheckItemBinding5
import app.databinding.GroupItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.cusview.BindingItemContainer
import com.sysaza.cleaner.app.tool.DateFormatter
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarGroupInfo
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import java.util.Collections

class PhotoGroupAdapter(
    context: Context?,
    list: List<PhotoSimilarGroupInfo>,
    i: Int,
    val similarApi: IPhotoSimilar,
    val similarType: IPhotoSimilar.EnumPhotoSimilarType,
    val sourceTag: String
) : GridExpandableListAdapter<PhotoSimilarGroupInfo, PhotoSimilarItemInfo>(list, i, context!!) {

    override fun createGroupBinding(parent: ViewGroup?): ViewBinding {
        return GroupItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    /**
     * A time is shown only for BEAUTIFY_PHOTO, MORE_SHOOTING and CONTINUOUS_SHOOTING. Other types
     * hide the time view.
     */
    override fun bindGroup(binding: ViewBinding, any: PhotoSimilarGroupInfo, z: Boolean) {
        val groupItemBinding = binding as GroupItemBinding
        val photoSimilarGroupInfo = any as PhotoSimilarGroupInfo
        val enumPhotoSimilarType = similarType
        if ((enumPhotoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.BEAUTIFY_PHOTO)
            || (enumPhotoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING)
            || (enumPhotoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.CONTINUOUS_SHOOTING)
        ) {
            // The time is multiplied by 1000 before formatting, so it is read as seconds; for
            // example, 60 becomes 60000 ms.
            groupItemBinding.time.text = DateFormatter.formatDate((photoSimilarGroupInfo.time) * 1000)
        } else {
            // The view is only ever hidden here. Because similarType is fixed per adapter, every
            // header from one adapter takes the same branch.
            groupItemBinding.time.visibility = View.GONE
        }
    }

    override fun createChildBinding(myLinearLayout: BindingItemContainer<ViewBinding>): ViewBinding {
        return CheckItemBinding5.inflate(LayoutInflater.from(context), myLinearLayout, false)
    }

    /**
     * Width 0 with weight 1 splits each row evenly among its cells. The three timed types get
     * 105dp cells with 4dp margins on every side, and all other types get 84dp cells with 2dp
     * margins.
     */
    override fun createChildLayoutParams(): LinearLayout.LayoutParams {
        val params: LinearLayout.LayoutParams
        val enumPhotoSimilarType = similarType
        val f: Float
        if ((enumPhotoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.BEAUTIFY_PHOTO)
            || (enumPhotoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING)
            || (enumPhotoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.CONTINUOUS_SHOOTING)
        ) {
            params = LinearLayout.LayoutParams(0, DensityUtils.dpToPx(context, 105.0f))
            f = 4.0f
        } else {
            params = LinearLayout.LayoutParams(0, DensityUtils.dpToPx(context, 84.0f))
            f = 2.0f
        }
        val b = DensityUtils.dpToPx(context, f)
        params.weight = 1.0f
        params.leftMargin = b
        params.rightMargin = b
        params.bottomMargin = b
        params.topMargin = b
        return params
    }

    override fun bindChildView(binding: ViewBinding, any: PhotoSimilarItemInfo?, any2: PhotoSimilarGroupInfo) {
        val checkItemBinding5 = binding as CheckItemBinding5
        val photoSimilarItemInfo = any as PhotoSimilarItemInfo?
        if (photoSimilarItemInfo != null) {
            // The check box, divider and label all follow the item's current flags, so a recycled
            // cell shows no stale state.
            val isSelected = photoSimilarItemInfo.isSelected
            val checkBox = checkItemBinding5.checkBox
            // Any listener left from an earlier bind still fires on this call. The button is not
            // pressed, though, so CheckChangeListener does nothing.
            checkBox.isChecked = isSelected
            checkItemBinding5.divider.visibility = if (photoSimilarItemInfo.isSelected) View.VISIBLE else View.GONE
            // The label shows only for the best item of a MORE_SHOOTING group.
            checkItemBinding5.label.visibility =
                if (photoSimilarItemInfo.similarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING && photoSimilarItemInfo.isBest) View.VISIBLE else View.GONE
            val context = context
            // DATA keeps the fetched source data in Glide's disk cache, and centerCrop fills the
            // cell.
            Glide.with(context).load(photoSimilarItemInfo.imagePath).diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(ResourcesCompat.getDrawable(context.resources, R.mipmap.bm, null)).centerCrop()
                .into(checkItemBinding5.icon)
            checkBox.setOnCheckedChangeListener(
                CheckChangeListener(
                    0,
                    photoSimilarItemInfo, this
                )
            )
            checkItemBinding5.icon.setOnClickListener(ClickListener(4, this, photoSimilarItemInfo))
        }
    }

    /**
     * Returns the group's own mItemList, not a copy. A null group gives a new empty list, while a
     * null mItemList throws from !!.
     */
    override fun getChildList(i: Int): List<PhotoSimilarItemInfo> {
        val photoSimilarGroupInfo: PhotoSimilarGroupInfo? =
            getGroup(i) as PhotoSimilarGroupInfo?
        if (photoSimilarGroupInfo != null) {
            return photoSimilarGroupInfo.mItemList!!
        }
        return ArrayList()
    }

    init {
        // For multi-shot groups, move the best photo to the front of its group
        if (similarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
            // Only the first isBest item is moved, and a group with no best item keeps bestIndex 0
            // and is left alone. For example, [a, b(best), c] becomes [b, a, c], because the swap
            // also puts a in b's old slot.
            for (i2 in list.indices) {
                val photoSimilarGroupInfo = list[i2]
                var bestIndex = 0
                for (index in photoSimilarGroupInfo.mItemList.indices) {
                    if (photoSimilarGroupInfo.mItemList[index].isBest) {
                        bestIndex = index
                        break
                    }
                }
                if (bestIndex != 0) {
                    Collections.swap(photoSimilarGroupInfo.mItemList, bestIndex, 0)
                }
            }
        }
    }
}
