/*
 * Binds a two-level selectable list of cleanup categories and their individual files. Category
 * rows show a cached icon, a title, and a checkbox image that reflects whether all, none or some
 * of the category's files are selected. File rows show a Glide thumbnail, the file name and its
 * size. getItemType maps each tree node's low flag bits to view type 0 (category) or 1 (file).
 * Both row kinds wire their checkbox to an AdapterItemClickListener tagged with that type.
 */
package app.clean.adapter

import android.content.Context
import android.view.View
import category.CategoryIcon
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop as l_2
import com.bumptech.glide.request.RequestOptions
import com.ironsource.sdk.mediation.R.color
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.cusview.RecyclerHolder.TreeNode
import com.sysaza.cleaner.app.main.adapter.BaseSelectableAdapter
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.cleaner.lib.utils.RoundedCornersTransformation
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import java.io.File

class CleanCategoryAdapter(context: Context?) : BaseSelectableAdapter(context!!) {

    /**
     * Caches one CategoryIcon per category so it is built only on the first bind. Lookups depend
     * on ProfessionalCategory's equals and hashCode.
     */
    val iconMap = HashMap<ProfessionalCategory, CategoryIcon>()

    override fun bindView(
        holder: BaseSelectableAdapter.BaseViewHolder,
        rawItem: TreeNode,
        position: Int
    ) {
        if (holder.viewType == VIEW_TYPE_CATEGORY) {
            val holder1 = holder as BaseSelectableAdapter.ImageViewHolder
            val category = rawItem.data as ProfessionalCategory
            val itemViewType = VIEW_TYPE_CATEGORY
            // Row views are recycled, so every field the row shows is set again on each bind.
            val current = category.isSelected
            holder1.viewType = itemViewType
            holder1.item = rawItem
            holder1.updateCheckIcon(rawItem.isExpanded())

            if (iconMap[category] == null) {
                iconMap[category] = CategoryIcon(category)
            }
            iconMap[category].let {
                try {
                    if (current) {
                        holder1.iconView.setImageResource(it!!.iconResId)
                    } else {
                        holder1.iconView.setImageResource(it!!.iconResId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Expanded categories get a different background from collapsed ones.
            val background = if (rawItem.isExpanded()) R.drawable.gr else R.drawable.jv
            holder.itemView.setBackgroundResource(background)
            holder1.titleText.let {
                it.text = category.desc
            }
            val checkBox = holder1.checkBox
            checkBox.visibility = View.VISIBLE
            val subtitle1: String
            // A selected category reports its full size as both the selected amount and the total.
            if (category.isSelected) {
                checkBox.setImageResource(R.mipmap.`as`)
                subtitle1 =
                    String.format(
                        StringDecryptor.xorDecode("", ""),
                        FormatUtils.formatTrashSize(category.size),
                        FormatUtils.formatTrashSize(category.size)
                    )
            } else {
                // Otherwise the selected amount is the sum of the selected files. For example,
                // files of 100 and 50 bytes with only the first selected give selectedCount 1 and
                // size 100, which picks the partial-selection image.
                val professionalInfoList = category.professionalInfoList
                var size = 0L
                // With a null or empty file list the checkbox image is not set here, so it keeps
                // whatever a recycled row last showed, and the selected size stays 0.
                if (professionalInfoList != null && professionalInfoList.size > 0) {
                    var selectedCount = 0
                    professionalInfoList.iterator().let {
                        while (it.hasNext()) {
                            val next = it.next()
                            if (next.isSelected) {
                                selectedCount += 1
                                size += next.size
                            }
                        }
                    }
                    // The first branch is checked first, so a list whose files are all selected
                    // uses the same image as a fully selected category.
                    when (selectedCount) {
                        professionalInfoList.size -> {
                            checkBox.setImageResource(R.mipmap.`as`)
                        }
                        0 -> {
                            checkBox.setImageResource(R.mipmap.bz)
                        }
                        else -> {
                            checkBox.setImageResource(R.mipmap.bk)
                        }
                    }
                }
                subtitle1 =
                    String.format(
                        StringDecryptor.xorDecode("", ""),
                        FormatUtils.formatTrashSize(size),
                        FormatUtils.formatTrashSize(category.size)
                    )
            }
            holder1.subtitleText.let {
                it.text = subtitle1
            }
            checkBox.isSelected = category.isSelected
            checkBox.setOnClickListener(
                AdapterItemClickListener(
                    this,
                    holder,
                    VIEW_TYPE_CATEGORY
                )
            )
        } else {
            bindChildItem(holder, rawItem)
        }
    }

    /**
     * Binds a single file row: a 40dp thumbnail, center-cropped and then given rounded corners, is
     * loaded from the file path.
     */
    fun bindChildItem(
        holder: BaseSelectableAdapter.BaseViewHolder,
        rawItem: TreeNode
    ) {
        val sub = rawItem.data as ProfessionalInfo
        val current = sub.isSelected
        holder.viewType = 1
        holder.item = rawItem
        Glide.with(context)
            .load(sub.path)
            .placeholder(R.mipmap.b0)
            .apply(
                RequestOptions()
                    .override(
                        DensityUtils.dpToPx(40f),
                        DensityUtils.dpToPx(40f)
                    )
                    .transform(l_2(), RoundedCornersTransformation(8))
            )
            .into(holder.iconView)
        val path = sub.path
        // Keeps the text after the last separator, so "/a/b/c.jpg" gives "c.jpg". A path with no
        // separator gives lastIndexOf -1, which keeps the whole path.
        val name = path.substring(path.lastIndexOf(File.separator) + 1)
        holder.titleText.let {
            it.text = name
        }

        val checkBox = holder.checkBox
        checkBox.visibility = View.VISIBLE
        checkBox.isSelected = sub.isSelected
        // The last file in a group gets its own background, and every other file uses plain white.
        val background = if (rawItem.isLast()) R.drawable.gs else color.white
        holder.itemView.setBackgroundResource(background)
        checkBox.setOnClickListener(
            AdapterItemClickListener(
                this,
                holder,
                1
            )
        )
        val byteSizeString = FormatUtils.formatTrashSize(sub.size)
        holder.subtitleText.let {
            it.text = byteSizeString
        }
    }

    fun refresh() {
        notifyDataChanged()
    }

    /**
     * Keeps the low three bits and subtracts one, so flags of 1 give 0 (category) and flags of 2
     * give 1 (file). If those bits are 0 the result is -1.
     */
    override fun getItemType(rawItem: TreeNode): Int {
        val flags = rawItem.flags
        return (flags and 7) - 1
    }

    /**
     * Must match the two types produced by getItemType.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemLayout(): Int {
        return R.layout.di
    }

    override fun getSelectableLayout(): Int {
        return R.layout.d_
    }

    override fun createHolder(convertView: View): BaseSelectableAdapter.BaseViewHolder {
        return BaseSelectableAdapter.BaseViewHolder(convertView)
    }

    companion object {
        const val VIEW_TYPE_CATEGORY = 0
    }
}
