/*
 * Binds a two-level list of trash groups and their entries, choosing a row layout by each
 * TrashGroup's type. Group rows show the expand arrow, name, icon, selection state and a size
 * summary. The summary is built from the group's own flag or from its children stored in the info
 * bundle. Child rows show an image loaded with Glide, a label, a size and a check box. Rows attach
 * click listeners that get the group, its selection state at bind time and a number.
 */
package app.clean.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import model.TrashGroup
import app.databinding.AbstractImagePairBinding
import app.databinding.AbstractThreeImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.trashclear.TrashInfo
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.qihoo.cleandroid.sdk.utils.SystemUtils

/**
 * The context must not be null, because it is asserted with !! before reaching the base adapter.
 */
class TrashAdapter(context: Context?, list: ArrayList<Any?>?) :
    BaseListAdapter<ViewDataBinding, Any?>(context!!, list) {
    @JvmField
    var listener: TrashSelectListener? = null
    /**
     * Maps a view type to a layout: 2 uses d9, and every other type, NONE included, uses d8.
     */
    override fun getLayoutRes(viewType: Int): Int {
        return when (viewType) {
            2 -> R.layout.d9
            1 -> R.layout.d8
            NONE -> R.layout.d8
            else -> R.layout.d8
        }
    }

    /**
     * Every item must be a TrashGroup, or the cast throws. Types other than 1 and 2 fall back to
     * the base adapter's type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position] as TrashGroup
        return when (item.type) {
            1 -> 1
            2 -> 2
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Only the two binding classes tested below are filled. For any other binding, or a null item,
     * the row is left as inflated.
     */
    override fun bindItem(binding: ViewDataBinding, data: Any?, holder: BindingViewHolder, index: Int) {
        val item = data as TrashGroup?
        if (item != null) {
            if (binding is AbstractThreeImageBinding) {
                val typeBinding = binding
                binding.secondImage.setImageResource(if (item.expanded) R.mipmap.ai else R.mipmap.ah)
                // Captured before any change in this bind and handed to the click listener as the
                // state the user saw.
                val isSelected = item.info.isSelected
                typeBinding.root.setBackgroundResource(if (item.expanded) R.drawable.gr else R.drawable.gp)
                // Fills an empty description once with the app name for the package and writes it
                // back to the model, so later binds skip the lookup.
                if (TextUtils.isEmpty(item.info.desc)) {
                    item.info.desc = SystemUtils.getAppName(item.info.packageName, context.packageManager)
                }
                if (StringDecryptor.xorDecode("", "") == item.info.desc) {
                    typeBinding.secondText.setText(R.string.mf)
                    typeBinding.thirdImage.setImageResource(R.mipmap.bj)
                } else {
                    typeBinding.thirdImage.setImageResource(R.mipmap.be)
                    typeBinding.secondText.text = item.info.desc
                }
                var firstInfo: String
                // A selected group shows its full size in both format arguments, without reading
                // its children.
                if (item.info.isSelected) {
                    typeBinding.firstImage.setImageResource(R.mipmap.`as`)
                    firstInfo = String.format(
                        StringDecryptor.xorDecode("", ""),
                        *arrayOfNulls<Any>(2).apply {
                            val arrayOfNulls2 = this
                            arrayOfNulls2[0] = FormatUtils.formatTrashSize(item.info.size)
                            arrayOfNulls2[1] = FormatUtils.formatTrashSize(item.info.size)
                        }
                    )
                } else {
                    // Children are read from the info bundle under a decoded key. A missing or
                    // empty list falls back to the group's own size.
                    val childs = item.info.bundle.getParcelableArrayList<TrashInfo>(
                        StringDecryptor.xorDecode("", "")
                    )
                    if (childs == null || childs.size <= 0) {
                        firstInfo = String.format(
                            StringDecryptor.xorDecode("", ""),
                            *arrayOfNulls<Any>(2).apply {
                                val arrayOfNulls2 = this
                                arrayOfNulls2[0] = FormatUtils.formatTrashSize(item.info.size)
                                arrayOfNulls2[1] = FormatUtils.formatTrashSize(item.info.size)
                            }
                        )
                    } else {
                        var tmpSize: Long = 0
                        var selectCount = 0
                        // Sums only selected children. For example, with three children where two
                        // are selected at sizes 10 and 20, selectCount is 2 and tmpSize is 30. The
                        // icon becomes bk, and the text formats 30 against the group total.
                        for (infox in childs) {
                            if (infox.isSelected) {
                                selectCount++
                                tmpSize += infox.size
                            }
                        }
                        // All selected shows `as`, none selected shows bz, and a partial selection
                        // shows bk.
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
                                arrayOfNulls3[1] = FormatUtils.formatTrashSize(item.info.size)
                            }
                        )
                    }
                }
                typeBinding.firstText.text = firstInfo
                typeBinding.firstImage.setSelected(item.info.isSelected)
                // The group check box gets the captured state and 1; the whole row gets a separate
                // listener with its index and 2.
                typeBinding.firstImage.setOnClickListener(
                    CheckedItemClickListener(
                        this,
                        item,
                        isSelected,
                        1
                    )
                )
                typeBinding.root.setOnClickListener(ItemClickListener(item, this, index, 2))
            } else if (binding is AbstractImagePairBinding) {
                val typePairBinding = binding
                val info: TrashInfo = item.info
                val isSelected = info.isSelected
                if (TextUtils.isEmpty(info.desc)) {
                    info.desc = SystemUtils.getAppName(info.packageName, context.packageManager)
                }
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
                // Loads the file at info.path into a center-cropped view, first showing a
                // reduced-size thumbnail request at 0.2 of full size. The placeholder covers the
                // wait, and decoded data is cached on disk.
                val requestBuilder = Glide.with(context).load(info.path).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.b0)
                    .centerCrop()
                    .thumbnail(0.2f)
                requestBuilder.into(typePairBinding.secondImage)
                typePairBinding.secondLabel.text = info.desc
                // Visibility is set on every bind, so a recycled row always shows its check box.
                typePairBinding.firstImage.setVisibility(View.VISIBLE)
                typePairBinding.firstImage.setSelected(info.isSelected)
                // Child check boxes pass 0 where group rows pass 1.
                typePairBinding.firstImage.setOnClickListener(
                    CheckedItemClickListener(
                        this, item, isSelected, 0
                    )
                )
                typePairBinding.firstLabel.text = FormatUtils.formatTrashSize(info.size)
            }
        }
    }

    /**
     * Callback for selection changes, carrying the group and the new state.
     */
    interface TrashSelectListener {
        fun onSelectChanged(group: TrashGroup?, isSelected: Boolean)
    }

    companion object {
        const val NONE: Int = 0
    }
}
