/*
 * Serves prebuilt page views to a ViewPager. The caller fills pageViews, one grid per page, and
 * the page count follows that list rather than items.
 */
package pager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.viewpager.widget.PagerAdapter
import model.AdapterItem

/** Pages of the share-target grid: [pageViews] holds one grid per page of [items]. */
class GridPagerAdapter(val context: Context) : PagerAdapter() {
    val items = ArrayList<AdapterItem>()
    val pageViews = ArrayList<View>()
    var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun getCount(): Int = pageViews.size

    /**
     * Identity works here because instantiateItem returns the page view itself as the key object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * Adds the prebuilt view for the position. That view must have no parent yet, so destroyItem
     * has to remove it first.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = pageViews[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Detaches the page; the view stays in pageViews for reuse.
        container.removeView(obj as View)
    }
}
