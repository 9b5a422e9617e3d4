/*
 * Pages a fixed list of prebuilt views in a ViewPager. Each page object is the view itself, which
 * is added to the container when the page is instantiated and removed when it is destroyed.
 */
package app.clean.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.viewpager.widget.PagerAdapter
import model.AdapterItem

class PagerViewAdapter(val context: Context) : PagerAdapter() {

    val items = ArrayList<View>()
    val pages = ArrayList<AdapterItem>()

    var onItemClickListener: AdapterView.OnItemClickListener? = null

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Adding a view that still has a parent throws an exception, so the view must be removed
        // when its page is destroyed.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(items[position])
        return items[position]
    }

    /**
     * Returning POSITION_NONE makes the ViewPager drop and rebuild every page on
     * notifyDataSetChanged, so changes to items take effect.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    companion object
}
