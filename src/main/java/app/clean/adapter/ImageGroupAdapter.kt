/*
 * Shows photo groups as an expandable grid. Each group header shows the group's date and a
 * select-all style label, and each child cell shows a thumbnail with a checkbox. The grid base
 * class calls the create and bind methods here, getChildList supplies a group's cells, and
 * createChildLayoutParams sizes each cell. Clicks and check changes go to ClickListener and
 * CheckChangeListener objects, which are built from this adapter and the item.
 */
package app.clean.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.cusview.BindingItemContainer
import app.databinding.CheckItemBinding
import app.databinding.TextPairBinding
import entity.CacheEntry
import model.PhotoGroup
import app.photos.PhotoManager
import com.sysaza.cleaner.app.tool.DateFormatter
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

class ImageGroupAdapter(
    context: Context?,
    list: CopyOnWriteArrayList<PhotoGroup>?,
    val callback: PhotoManager,
    val groupTitle: String,
    val groupKey: String
) : GridExpandableListAdapter<PhotoGroup, CacheEntry>(list!!, 3, context!!) {

    /**
     * A null container makes the !! throw; the container also supplies the context used for
     * inflation.
     */
    override fun createGroupBinding(container: ViewGroup?): ViewBinding {
        return TextPairBinding.inflate(
            LayoutInflater.from(container!!.context),
            container,
            false
        )
    }

    override fun createChildBinding(container: BindingItemContainer<ViewBinding>): ViewBinding {
        return CheckItemBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
    }

    override fun bindGroup(binding: ViewBinding, group: PhotoGroup, isExpanded: Boolean) {
        val groupBinding = binding as TextPairBinding
        // all returns true for a group with no items, so an empty group shows the jr label.
        val allSelected = group.items.all { it.selected }

        groupBinding.valueText.apply {
            setText(if (allSelected) R.string.jr else R.string.kd)
            setOnClickListener(ClickListener(5, this@ImageGroupAdapter, group))
        }
        groupBinding.labelText.text = DateFormatter.formatDate(group.date)
    }

    override fun bindChildView(binding: ViewBinding, item: CacheEntry?, group: PhotoGroup) {
        val childBinding = binding as CheckItemBinding
        item?.let {
            val selected = it.selected
            childBinding.checkBox.apply {
                // The state is assigned before this item's listener is attached, so the assignment
                // does not reach that listener.
                this.isChecked = selected
                setOnCheckedChangeListener(CheckChangeListener(1, this@ImageGroupAdapter, it))
            }
            val visible = if (it.selected) View.VISIBLE else View.GONE
            childBinding.dividerView.visibility = visible
            childBinding.labelView.text = group.label
            // Glide shows a placeholder until the image arrives, caches the source data on disk
            // and crops the image to fill the cell.
            Glide.with(context).load(it.path)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.mipmap.bm,
                        null
                    )
                ).centerCrop()
                .into(childBinding.iconView)
            childBinding.iconView.setOnClickListener(ClickListener(6, this, it))
        }
    }

    override fun getChildList(groupPosition: Int): List<CacheEntry> {
        val group = getGroup(groupPosition) as PhotoGroup?
        return if (group != null) group.items!! else ArrayList()
    }

    override fun createChildLayoutParams(): LinearLayout.LayoutParams {
        val height = DensityUtils.dpToPx(context, 105f)
        val margin = DensityUtils.dpToPx(context, 4f)
        // A width of 0 with weight 1 gives every cell in a row an equal share of the width; the
        // height is a fixed 105 dp with 4 dp margins on all sides.
        return LinearLayout.LayoutParams(0, height).apply {
            weight = 1.0f
            leftMargin = margin
            rightMargin = margin
            bottomMargin = margin
            topMargin = margin
        }
    }
}
