/*
 * Supplies exactly one empty view that is full width and 150 dp tall, giving a fixed blank block
 * with no data behind it.
 */
package app.clean.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysaza.cleaner.lib.utils.DensityUtils

class PlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = View(parent.context)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPx(150f)
        )
        view.layoutParams = layoutParams
        return PlaceholderHolder(view)
    }

    /**
     * There is nothing to bind, because the view carries no content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        return 1
    }

    class PlaceholderHolder(view : View) : RecyclerView.ViewHolder(view) {}
}
