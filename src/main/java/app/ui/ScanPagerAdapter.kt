/*
 * Feeds ViewPager2 from a fixed list of prebuilt fragments. The page count and each page come
 * straight from that list.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 功能: ViewPager2 的 Fragment 分页适配器，页面来自固定列表。
 */
class ScanPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    fragments: ArrayList<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

    val fragments: List<Fragment> = fragments

    override fun createFragment(position: Int): Fragment {
        // Returns the prebuilt instance, and a position outside 0 until size throws
        // IndexOutOfBoundsException.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        // The page count follows the list size, so an empty list shows no pages.
        return fragments.size
    }
}
