/*
 * Binds up to four thumbnails of a similar-photo category into cards. mCount, the category's full
 * photo count, is used to label the fourth card with how many photos lie beyond it. The four-item
 * cap comes from getItemCount, not from trimming the list.
 */
package app.clean.adapter

import android.content.Context
import android.view.View
import app.databinding.CardBinding2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sysaza.cleaner.app.base.BaseListAdapter
import com.sysaza.cleaner.app.tool.BindingViewHolder
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo
import java.util.concurrent.CopyOnWriteArrayList

class PhotoThumbnailAdapter(
    list: CopyOnWriteArrayList<*>?,
    val mCount: Int,
    context: Context?
) : BaseListAdapter<CardBinding2, Any?>(context!!, list) {

    override fun getLayoutRes(i: Int): Int {
        return R.layout.hd
    }

    override fun bindItem(cardBinding2: CardBinding2, any: Any?, bindingViewHolder: BindingViewHolder, i: Int) {
        val photoSimilarItemInfo = any as PhotoSimilarItemInfo?
        if (photoSimilarItemInfo != null) {
            val textView = cardBinding2.count
            // The fourth thumbnail shows how many more photos are not displayed
            if (i == 3 && mCount > 4) {
                // Visibility is written only when it changes. The else branch resets it because
                // cards are recycled.
                if (textView.visibility != View.VISIBLE) {
                    textView.visibility = View.VISIBLE
                }
                // For example, mCount 9 shows "5" on the fourth card, while mCount 4 or less keeps
                // the label hidden.
                textView.text = "" + (mCount - 4)
            } else if (textView.visibility != View.GONE) {
                textView.visibility = View.GONE
            }
            Glide.with(context).load(photoSimilarItemInfo.imagePath).diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop().into(cardBinding2.thumbnail)
        }
    }

    // At most four thumbnails are shown
    override fun getItemCount(): Int {
        // A list shorter than four shows every item. The list size and mCount are independent, so
        // the label follows mCount even when the list holds fewer items.
        return Math.min(items.size, 4)
    }
}
