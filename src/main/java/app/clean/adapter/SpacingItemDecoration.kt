/*
 * Gives every item 8 dp of space on its right and bottom edges, converted using the context's
 * density. The left and top offsets stay at whatever the default offsets set.
 */
package app.clean.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysaza.cleaner.lib.utils.DensityUtils

class SpacingItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.right = DensityUtils.dpToPx(context, 8f)
        outRect.bottom = DensityUtils.dpToPx(context, 8f)
    }
}
