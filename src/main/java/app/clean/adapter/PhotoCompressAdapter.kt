/*
 * Shows photo-compression groups as an expandable grid of thumbnails with checkboxes. A group
 * header changes its icon, divider and background between expanded and collapsed. It also shows
 * the group name, the image count and a select-all style action whose label comes from
 * allSelected. When the user changes a cell's checkbox, ImageCheckListener reports it through the
 * listener field and toggles the overlay. getChildView wraps each grid row so that the last row of
 * a group gets its own background.
 */
package app.clean.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.applovin.impl.v9_2
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.cusview.BindingItemContainer
import app.databinding.CheckRowBinding
import app.databinding.MenuBaseBinding
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.mobilesmart.entry.ImageInfo
import com.qihoo.cleandroid.sdk.photocompress.entry.PhotoCompressImageGroupInfo
import java.util.ArrayList

class PhotoCompressAdapter(
    list: List<PhotoCompressImageGroupInfo>?,
    context: Context?,
) : GridExpandableListAdapter<PhotoCompressImageGroupInfo, ImageInfo>(list!!, 3, context!!) {

    /**
     * ImageCheckListener reads this when a change happens; while it is null, presses still toggle
     * the overlay but report nothing.
     */
    var listener: OnSelectionChangedListener? = null

    override fun createGroupBinding(container: ViewGroup?): ViewBinding {
        return MenuBaseBinding.inflate(LayoutInflater.from(context), container, false)
    }

    override fun createChildBinding(container: BindingItemContainer<ViewBinding>): ViewBinding {
        return CheckRowBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
    }

    override fun bindGroup(
        binding: ViewBinding,
        group: PhotoCompressImageGroupInfo,
        isExpanded: Boolean,
    ) {
        val groupBinding = binding as MenuBaseBinding

        val icon = groupBinding.icon
        val divider = groupBinding.divider
        // Expanded headers use the ai icon, a visible white divider and the gy background;
        // collapsed ones use ah, a hidden divider colored d_, and gw.
        val background = if (isExpanded) {
            icon.setImageResource(R.mipmap.ai)
            divider.setBackgroundResource(com.ironsource.sdk.mediation.R.color.white)
            divider.visibility = View.VISIBLE
            R.drawable.gy
        } else {
            icon.setImageResource(R.mipmap.ah)
            divider.setBackgroundResource(R.color.d_)
            divider.visibility = View.GONE
            R.drawable.gw
        }

        groupBinding.background.setBackgroundResource(background)
        groupBinding.titleText.text = group.mName
        // A group of 12 images shows "(12)".
        groupBinding.countText.text = "(${group.mImageList.size})"

        groupBinding.actionText.apply {
            setText(
                if (allSelected(group)) {
                    R.string.jr
                } else {
                    R.string.kd
                }
            )

            setOnClickListener(v9_2(1, this@PhotoCompressAdapter, group, groupBinding))
        }
    }

    override fun bindChildView(
        binding: ViewBinding,
        item: ImageInfo?,
        group: PhotoCompressImageGroupInfo,
    ) {
        val childBinding = binding as CheckRowBinding
        if (item == null) {
            return
        }
        val selected = item.isSelected
        val checkBox = childBinding.checkBox
        checkBox.isChecked = selected
        val visible = if (item.isSelected) View.VISIBLE else View.GONE
        childBinding.overlay.visibility = visible

        // Thumbnails load at IMMEDIATE priority, sized to a 52 dp square, cropped to fill, and
        // cached on disk in both source and transformed form.
        Glide.with(context).load(item.mPath)
            .priority(Priority.IMMEDIATE)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(DensityUtils.dpToPx(context, 52f), DensityUtils.dpToPx(context, 52f))
            .centerCrop()
            .placeholder(ResourcesCompat.getDrawable(context.resources, R.mipmap.bm, null))
            .into(childBinding.imageView)

        // This is attached after the check state is set above, so that assignment does not reach
        // it; ImageCheckListener also ignores changes that are not presses.
        checkBox.setOnCheckedChangeListener(ImageCheckListener(this, item, group, childBinding))

        childBinding.rootLayout.setOnClickListener(ClickListener(7, this, item))
    }

    override fun getChildList(groupPosition: Int): List<ImageInfo> {
        val group = getGroup(groupPosition) as PhotoCompressImageGroupInfo?
        return if (group != null) group.mImageList!! else ArrayList()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val childView = super.getChildView(
            groupPosition,
            childPosition,
            isLastChild,
            convertView,
            parent
        )
        // The last row of a group gets the gv drawable and other rows plain white. The 12 dp side
        // padding is set after the base view is built, so it replaces that view's horizontal
        // padding and clears its vertical padding.
        val background = if (isLastChild) R.drawable.gv
        else com.ironsource.sdk.mediation.R.color.white
        childView.setBackgroundResource(background)
        val padding = DensityUtils.dpToPx(context, 12f)
        childView.setPadding(padding, 0, padding, 0)
        return childView
    }

    override fun createChildLayoutParams(): LinearLayout.LayoutParams {
        val height = DensityUtils.dpToPx(context, 105f)
        val margin = DensityUtils.dpToPx(context, 4f)
        return LinearLayout.LayoutParams(0, height).apply {
            weight = 1.0f
            leftMargin = margin
            rightMargin = margin
            bottomMargin = margin
            topMargin = margin
        }
    }

    companion object {
        // Already compressed images count as selected.
        private fun allSelected(group: PhotoCompressImageGroupInfo): Boolean {
            // Each image counts once, because compressed images go only to compressedCount whether
            // they are selected or not. Example: 5 images, 2 compressed and 3 selected but
            // uncompressed give 3 + 2 = 5, so the result is true; with one of those 3 unselected
            // the sum is 4, false. An empty group gives 0 == 0, true.
            val selectedCount = group.mImageList.count { it.isSelected && !it.isCompressed }
            val compressedCount = group.mImageList.count { it.isCompressed }
            val total = group.mImageList.size
            val result = (selectedCount + compressedCount) == total
            return result
        }
    }

    /**
     * ImageCheckListener calls onImageSelected with the pressed image and its group.
     */
    interface OnSelectionChangedListener {
        fun onImageSelected(image: ImageInfo?, group: PhotoCompressImageGroupInfo?)
        fun onSelectedChanged(group: PhotoCompressImageGroupInfo?)
    }

    /** A listener that only refreshes on any selection change. */
    interface CompressSelectListener : OnSelectionChangedListener {
        fun onSelectedChanged()
        /**
         * Both callbacks drop their arguments and forward to the no-argument onSelectedChanged, so
         * an implementer writes only that one method.
         */
        override fun onImageSelected(image: ImageInfo?, group: PhotoCompressImageGroupInfo?) = onSelectedChanged()
        override fun onSelectedChanged(group: PhotoCompressImageGroupInfo?) = onSelectedChanged()
    }
}
