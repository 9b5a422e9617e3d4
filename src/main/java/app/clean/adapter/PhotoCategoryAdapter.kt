/*
 * Binds each similar-photo category row with a label chosen from its similar type, its formatted
 * total size, a toolbar click listener, and a nested list of its photos shown through
 * PhotoThumbnailAdapter. One SpacingItemDecoration is built per adapter in init and shared by
 * every nested list.
 */
package app.clean.adapter

import android.content.Context
import app.databinding.RecyclerBinding
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.fc.ui.adapter.FC14PhotoClearMainAdapterBindData11
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarCategory
import com.qihoo.cleandroid.sdk.utils.FormatUtils

class PhotoCategoryAdapter(
    context: Context?,
    val tag: String,
    list: ArrayList<*>?
) : BaseListAdapter<RecyclerBinding, Any?>(context!!, list) {
    /**
     * Built once in init and reused for every row's nested list.
     */
    val itemDecoration: SpacingItemDecoration

    override fun getLayoutRes(i: Int): Int {
        return R.layout.dp
    }

    override fun bindItem(recyclerBinding: RecyclerBinding, any: Any?, bindingViewHolder: BindingViewHolder, i: Int) {
        // A null item skips the bind and leaves the recycled row's views as they were.
        val photoSimilarCategory = any as PhotoSimilarCategory?
        if (photoSimilarCategory != null) {
            val photoSimilarType = photoSimilarCategory.similarType
            val i2: Int
            // Any similar type not named here falls through to R.string.ob.
            i2 = if (photoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.BLUR) {
                R.string.o8
            } else if (photoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.CONTINUOUS_SHOOTING) {
                R.string.o9
            } else if (photoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.DARK_BRIGHT) {
                R.string.o_
            } else if (photoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.BEAUTIFY_PHOTO) {
                R.string.o7
            } else if (photoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.MORE_SHOOTING) {
                R.string.oa
            } else if (photoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.SIMPLE) {
                R.string.oc
            } else if (photoSimilarType == IPhotoSimilar.EnumPhotoSimilarType.SNAPSHOT) {
                R.string.od
            } else {
                R.string.ob
            }
            recyclerBinding.footer.setText(i2)
            recyclerBinding.summary.text = FormatUtils.formatTrashSize(photoSimilarCategory.totalSize)
            val singleList = photoSimilarCategory.singleList
            val fC14PhotoClearMainAdapterBindData11 = FC14PhotoClearMainAdapterBindData11()
            recyclerBinding.list.layoutManager = fC14PhotoClearMainAdapterBindData11
            // Recycled rows keep their decorations, so this count check stops the same spacing
            // being added again on each bind.
            if (recyclerBinding.list.itemDecorationCount == 0) {
                recyclerBinding.list.addItemDecoration(itemDecoration)
            }
            // A new thumbnail adapter is made per bind. It gets the category count so it can show
            // how many photos lie past the first four.
            recyclerBinding.list.adapter = PhotoThumbnailAdapter(singleList, photoSimilarCategory.count, context)
            recyclerBinding.toolbar.setOnClickListener(ClickListener(3, this, photoSimilarCategory))
        }
    }

    init {
        itemDecoration = SpacingItemDecoration(context!!)
    }
}
