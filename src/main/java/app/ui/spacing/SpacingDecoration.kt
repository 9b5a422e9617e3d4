/*
 * Adds vertical gaps between RecyclerView rows, using one lazily computed spacing between rows and
 * another at the list's top and bottom edges.
 */
package app.ui.spacing

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ironsource.mediationsdk.a0_2
import com.sysaza.cleaner.app.LambdaDispatcher

class SpacingDecoration : RecyclerView.ItemDecoration() {

    private val spacing by lazy(a0_2(6) as () -> Int)

    private val edgeSpacing by lazy(LambdaDispatcher(this, 8) as () -> Int)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Without an attached adapter, no offsets are set.
        parent.adapter?.let {
            val itemCount = it.itemCount
            val itemPosition = parent.getChildAdapterPosition(view)

            // The first item gets edge spacing on top, the last one gets it below.
            when {
                itemPosition == 0 -> outRect.set(0, (edgeSpacing as Number).toInt(), 0, 0)
                // A one-item list matches the first branch, so its only row gets top edge spacing
                // but no bottom edge spacing.
                itemPosition == itemCount - 1 -> outRect.set(0, (spacing as Number).toInt(), 0, (edgeSpacing as Number).toInt())
                else -> outRect.set(0, (spacing as Number).toInt(), 0, 0)
            }
        }
    }
}
