/*
 * Shows duplicate-file results as an expandable tree in a ListView-style adapter. getItemType maps
 * each TreeNode to one of four types: 0 for a RepeatFileGroupItem header, 1 for a header whose
 * data is an ArrayList of RepeatFileItem, and 2 or 3 for file rows depending on the parent's data.
 * getView inflates layout ck for headers and cj for file rows, stores the holder under tag R.id.vc
 * for reuse, and then bindView fills the row. Each checkbox carries its group, list or item in its
 * tag, with a SelectionClickListener keyed 0, 1 or 2.
 */
package com.sysaza.cleaner.app.main.adapter

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.cusview.RecyclerHolder.TreeNode
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.cleaner.lib.utils.RoundedCornersTransformation
import com.sysaza.phone.manager.robo.ai.fa.R
import java.io.File
import java.text.SimpleDateFormat

class RepeatFileAdapter(context: Context) :
    BaseSelectableAdapter(context) {

    interface ItemClickListener {
        fun onItemClick(item: RepeatFileItem)
    }

    init {
        SimpleDateFormat(StringDecryptor.xorDecode("", ""))
        this.context = context
    }

    /**
     * The thumbnail target size is 60 x 73 dp in pixels and is passed to Glide's override, so
     * images decode at row size.
     */
    val thumbWidth: Int = DensityUtils.dpToPx(context, 60f)
    val thumbHeight = DensityUtils.dpToPx(context, 73f)

    init {
        DensityUtils.dpToPx(context, 10f)
    }

    var listener2: ItemClickListener? = null
    /**
     * Four types match the values 0 to 3 that getItemType can return; a ListView needs every
     * returned type to be below this count.
     */
    override fun getViewTypeCount(): Int =
        4


    override fun getItemLayout(): Int {
        return R.layout.d8
    }

    override fun getSelectableLayout(): Int {
        return R.layout.cj
    }

    override fun createHolder(view: View): BaseViewHolder {
        return FileViewHolder(view)
    }

    override fun getItemType(node: TreeNode): Int {
        // Leaf rows are files; their parent's data tells whether they belong to a plain list
        if (node.isLeaf()) {
            return if (node.parent.data is ArrayList<*>) 3 else 2
        }
        // Only the low three bits of flags decide the type. For example, flags 9 gives 9 and 7 =
        // 1, a header, while 6 gives 6, which falls through to type 0.
        val flags: Int = node.flags and 7

        return when (flags) {
            // A node flagged 2 is typed like a leaf even when it has children.
            2 -> if (node.parent.data is ArrayList<*>) 3 else 2
            1 -> {
                if (node.data is ArrayList<*>) 1 else 0
            }

            else -> 0
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup, node: TreeNode): View {
        val type = getItemType(node)
        val view: View
        val holder: BaseViewHolder
        // Only new views set holder.item and holder.viewType. A reused view keeps the values from
        // when it was inflated, and bindView dispatches on that stored viewType rather than on the
        // type argument.
        if (convertView == null) {
            // Types 2 and 3 share the file row layout; types 0 and 1 share the header layout with
            // its icon hidden.
            if (type != 0 && type != 1) {
                view = LayoutInflater.from(context).inflate(R.layout.cj, parent, false)!!
                holder = FileViewHolder(view)
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.ck, parent, false)!!
                val imageHolder = ImageViewHolder(view)
                imageHolder.iconView.visibility = View.GONE
                holder = imageHolder
            }
            view.setTag(R.id.vc, holder)
            holder.item = node
            holder.viewType = type
        } else {
            view = convertView
            holder = view.getTag(R.id.vc) as BaseViewHolder
        }
        bindView(holder, node, type)
        return view
    }

    override fun bindView(holder: BaseViewHolder, node: TreeNode, type: Int) {
        val data = node.data
        when (holder.viewType) {

            1 -> {
                val imageHolder: ImageViewHolder = holder as ImageViewHolder
                if (node.isExpanded()) {
                    imageHolder.itemView.setBackgroundResource(R.drawable.gr)
                } else {
                    imageHolder.itemView.setBackgroundResource(R.drawable.jv)
                }
                // Each element must be a RepeatFileItem or the cast throws. An empty list gives
                // count 0, equal to selectCount 0, so it shows the all-selected state.
                var totalSize: Long = 0
                var count = 0
                var selectCount = 0
                val groups: ArrayList<*> = data as ArrayList<*>
                for (obj in groups) {
                    val item: RepeatFileItem = obj as RepeatFileItem
                    count++
                    totalSize += item.info.size
                    if (item.info.isSelected) {
                        selectCount++
                    }
                }
                // The tag and listener are set again on every bind because the checkbox view is
                // reused across rows.
                imageHolder.checkBox.tag = groups
                imageHolder.checkBox.setOnClickListener(SelectionClickListener(this, 0))
                val title: String = String.format(
                    context.getString(R.string.ln) + StringDecryptor.xorDecode(
                        "",
                        ""
                    ), count
                )
                imageHolder.titleText.text = title
                imageHolder.subtitleText.text = FormatUtils.formatTrashSize(totalSize)
                // The checkbox has three states. All selected shows icon as and sets isSelected;
                // none selected shows bz and some selected shows bk, both left unselected. With 3
                // files and 1 selected the result is bk.
                if (selectCount == count) {
                    imageHolder.checkBox.setImageResource(R.mipmap.`as`)
                    imageHolder.checkBox.isSelected = true
                } else {
                    if (selectCount == 0) {
                        imageHolder.checkBox.setImageResource(R.mipmap.bz)
                    } else {
                        imageHolder.checkBox.setImageResource(R.mipmap.bk)
                    }
                    imageHolder.checkBox.isSelected = false
                }
                imageHolder.updateCheckIcon(node.isExpanded())
            }

            3, 2 -> {
                val item: RepeatFileItem = data as RepeatFileItem
                val fileHolder: FileViewHolder = holder as FileViewHolder
                fileHolder.itemView.setOnClickListener(ClickListener(15, this, item))
                if (node.isHighlighted()) {
                    fileHolder.itemView.setBackgroundResource(R.drawable.gs)
                } else {
                    fileHolder.itemView.setBackgroundResource(com.ironsource.sdk.mediation.R.color.white)
                }

                // The full path is built from directory and filename and serves as both the
                // displayed title and the Glide load source.
                val path: String = item.info.path + File.separator + item.info.filename
                fileHolder.titleText.text = path
                fileHolder.checkBox.isSelected = item.info.isSelected
                fileHolder.checkBox.tag = item
                fileHolder.subtitleText.text = FormatUtils.formatTrashSize(item.info.size)
                // modifyTime is passed as epoch milliseconds and shown with date, time and year.
                fileHolder.dateText.text = DateUtils.formatDateTime(
                    context, item.info.modifyTime,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR
                )

                fileHolder.checkBox.setOnClickListener(SelectionClickListener(this, 2))
                // The badge follows item.selected, a separate flag from info.isSelected, which
                // drives the checkbox.
                fileHolder.badge.visibility = if (item.selected) View.VISIBLE else View.GONE
                Glide.with(context)
                    .load(path)
                    .override(thumbWidth, thumbHeight)
                    .placeholder(R.mipmap.b0)
                    .apply(
                        RequestOptions()
                            .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCornersTransformation(4)),
                    )
                    .into(fileHolder.iconView)
            }

            0 -> {
                val item: RepeatFileGroupItem = data as RepeatFileGroupItem
                val imageHolder: ImageViewHolder = holder as ImageViewHolder
                if (node.isExpanded()) {
                    imageHolder.itemView.setBackgroundResource(R.drawable.gr)
                } else {
                    imageHolder.itemView.setBackgroundResource(R.drawable.jv)
                }
                // The header title is the first file's name. An empty items list throws
                // IndexOutOfBoundsException, and a null first entry gives a null title.
                val title: String? = item.items[0]?.info?.filename
                imageHolder.titleText.text = title
                imageHolder.subtitleText.text = FormatUtils.formatTrashSize(item.totalSize)
                var selectCount = 0
                for (fileItem in item.items) {
                    if (fileItem?.info?.isSelected == true) {
                        selectCount++
                    }
                }
                // Compared with totalCount, not items.size; null entries never count as selected.
                if (selectCount == item.totalCount) {
                    imageHolder.checkBox.setImageResource(R.mipmap.`as`)
                    imageHolder.checkBox.isSelected = true
                } else {
                    imageHolder.checkBox.setImageResource(if (selectCount == 0) R.mipmap.bz else R.mipmap.bk)
                    imageHolder.checkBox.isSelected = false
                }
                imageHolder.checkBox.tag = item
                imageHolder.checkBox.setOnClickListener(SelectionClickListener(this, 1))
                imageHolder.updateCheckIcon(node.isExpanded())
            }
        }
    }

    /**
     * The lookups use !!, so a layout without these ids fails with NullPointerException when the
     * holder is built.
     */
    class FileViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val badge: ImageView = itemView.findViewById(R.id.lw)!!
        val dateText: TextView = itemView.findViewById(R.id.x_)!!
    }

    companion object {
        const val TYPE_NONE: Int = 0
    }

}
