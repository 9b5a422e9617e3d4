/*
 * Shows a flat list in which group header rows expand or collapse the file rows listed under them.
 * Each item is a DefaultedValue whose value sets both the view type and the layout: 2 means a
 * FileEntry row, any other value a FileGroup header. GroupToggleListener flips a header's expanded
 * flag, inserts or removes that group's files right after it in items, then redraws the whole
 * list. The list starts empty.
 */
package app.cleaner.list

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.AbstractThreeTextBinding
import app.databinding.SubtitleRowBinding
import app.cleaner.model.DefaultedValue
import app.cleaner.model.FileEntry
import app.cleaner.model.FileGroup

/**
 * Adapter for [FileGroup]
 */
class GroupAdapter : BaseListAdapter<ViewDataBinding, Any>(AppContext.appContext, ArrayList<Any>()) {

    /**
     * Lazy, so the dp conversion runs on first bind; 3 dp is both the file row top padding and the
     * visible header top margin.
     */
    private val topPadding by lazy { DensityUtils.dpToPx(context, 3f) }
    /**
     * Used only as the bottom padding of file rows whose state is 3.
     */
    private val bottomPadding by lazy { DensityUtils.dpToPx(context, 6f) }

    init {
        // Set in init, so every instance handles header clicks without further setup.
        clickListener = GroupToggleListener(this)
    }

    // Type 2 is a file row, any other type a group header
    override fun getLayoutRes(type: Int) =
        if (type == 2) R.layout.cw else R.layout.cx

    override fun bindItem(binding: ViewDataBinding, o: Any, holder: BindingViewHolder, position: Int) {
        // Every item must be a DefaultedValue, or this cast throws.
        val fileEntry = o as DefaultedValue
        val type = fileEntry.value
        if (type == 2) {
            val itemBinding = binding as AbstractThreeTextBinding
            val fileItem = fileEntry as FileEntry
            itemBinding.apply {
                thirdText.text = fileItem.label
                firstText.apply {
                    text = fileItem.summary
                    // An empty summary hides the line, so no blank space is left.
                    visibility = if (fileItem.summary.isNotEmpty()) View.VISIBLE else View.GONE
                }
                secondText.visibility = if (fileItem.selected) View.VISIBLE else View.GONE
                root.apply {
                    // Default look; state 3 swaps the background and adds bottom padding, e.g.
                    // bottom 6 dp instead of 0.
                    var res = R.drawable.gn
                    var paddingBottom = 0
                    if (fileItem.state == 3) {
                        res = R.drawable.gv
                        paddingBottom = bottomPadding
                    }
                    // Keeps the current horizontal padding and sets top and bottom on each bind,
                    // since rows are reused.
                    setPadding(paddingLeft, topPadding, paddingRight, paddingBottom)

                    setBackgroundResource(res)
                }
            }
        } else {
            val itemBinding = binding as SubtitleRowBinding
            val fileGroup = fileEntry as FileGroup
            itemBinding.apply {
                (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Hidden groups sit flush with the row above; others get the 3 dp gap.
                    topMargin = if (fileGroup.hidden) 0 else topPadding
                }

                // Icon and background follow expanded; the divider shows only while the group is
                // open.
                var res = R.mipmap.ah
                if (fileGroup.expanded) {
                    root.setBackgroundResource(R.drawable.gy)
                    res = R.mipmap.ai
                } else {
                    root.setBackgroundResource(R.drawable.gp)
                }
                imageView.setImageResource(res)
                divider.isVisible = fileGroup.expanded

                // Hidden groups use one color for both texts, visible groups another.
                val colorRes = if (fileGroup.hidden) R.color.ee else R.color.ed
                val color = context.getColor(colorRes)
                subtitleText.setTextColor(color)
                titleText.setTextColor(color)
                subtitleText.text = fileGroup.name
                // Shows the file count, e.g. a group of 4 files shows "4".
                titleText.text = fileGroup.files.size.toString()
            }
        }
    }

    private class GroupToggleListener(private val adapter: GroupAdapter) : BaseListAdapter.ItemClickListener<Any> {
        override fun onItemClick(holder: BindingViewHolder, position: Int, item: Any) {
            val item = item as DefaultedValue
            // File rows ignore clicks; only headers toggle.
            if (item.value != 2) {

                val group = item as FileGroup
                val expanded = group.expanded
                // The old value is kept in expanded, so the branch below acts on the state before
                // the click: open becomes collapse.
                group.expanded = !expanded
                // Children belong right below the header, e.g. a header at 3 puts its files at 4
                // onward.
                val position = position + 1

                val files = group.files
                if (expanded) {
                    // Removal is by equality, so it removes every item equal to one of the group's
                    // files, wherever it sits.
                    adapter.items.removeAll(files)
                    adapter.notifyDataSetChanged()

                } else {
                    adapter.items.addAll(position, files)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The same value drives getLayoutRes and the branch in bindItem, so both must agree on 2
     * meaning a file row.
     */
    override fun getItemViewType(position: Int) = (items[position] as DefaultedValue).value
}
