/*
 * Builds the home screen from two parts: a grid of tool cards with an optional full-width card
 * list below it, and a guide pager of scan animations linked to a tab strip. The grid and the list
 * share one ConcatAdapter. The nested SpanSizeLookup asks that adapter which child owns a position
 * and sizes the cell from the answer. Tab keys drive both the fragment list and the title list, so
 * the two loops stay index-aligned for TabLayoutMediator. showDialog creates a card for a label,
 * switches it on and logs an analytics event.
 */
package com.sysaza.cleaner.app.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.sysaza.cleaner.app.BooleanConstants
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseFragment
import com.sysaza.cleaner.app.base.ClickListener
import com.sysaza.cleaner.app.main.adapter.GridItemAdapter
import com.sysaza.cleaner.app.main.adapter.IconTextAdapter
import com.sysaza.cleaner.app.main.guide.CleanScanAnimFragment
import com.sysaza.cleaner.app.main.guide.SimilarPhotoCleanAnimFragment
import com.sysaza.cleaner.app.main.guide.VirusScanAnimFragment
import com.sysaza.cleaner.app.tool.findAdapterForPosition
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.FragmentHome2Binding
import app.di.Analytics
import app.dashboard.items.EmptyCard
import app.dashboard.items.ToolCard
import app.dashboard.items.ToolCardRepository
import app.ui.ScanPagerAdapter

class HomeFragment2: BaseHomeFragment<FragmentHome2Binding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val homeBinding = binding!!
        val activity = requireActivity()
        val cardRepository: ToolCardRepository = ToolCardRepository(activity)
        val emptyAdapters: Array<out RecyclerView.Adapter<*>> = arrayOf<RecyclerView.Adapter<*>>()
        val concatAdapter = ConcatAdapter(*emptyAdapters)
        val list: ArrayList<ToolCard> = cardRepository.buildCards(cardRepository.config.deletableCleanerTypes)
        // The column count is a string resource parsed with toInt, so a non-numeric value throws
        // NumberFormatException; remain counts the cards in the last, partial row.
        val span = getString(R.string.mc).toInt()
        val remain = list.size % span
        val boolean = resources.getBoolean(R.bool.g)
        // Pad the last grid row with placeholder cards
        if (boolean && remain != 0) {
            // Padding runs only when the boolean resource is set. For example, with span 4 and 10
            // cards, remain is 2 and need is 2, so two EmptyCard entries bring the grid to three
            // full rows of 4. When remain is 0, nothing is added.
            val need = span - remain
            val intRange = 0..< need
            val placeholders = ArrayList<EmptyCard>(10)
            for (index in intRange) {
                val placeholderActivity = requireActivity()
                placeholders.add(EmptyCard(placeholderActivity))
            }
            list.addAll(placeholders)
        }
        val grid = GridLayoutManager(context, span)
        homeBinding.recyclerView.layoutManager = grid
        val context2 = requireContext()
        val gridAdapter = GridItemAdapter(list, span, context2)
        // Stable ids let RecyclerView match items across data changes instead of only by position.
        gridAdapter.setHasStableIds(true)
        concatAdapter.addAdapter(gridAdapter)
        // The lookup queries the ConcatAdapter on every call, so the list section added after this
        // line is still sized as a full row.
        grid.spanSizeLookup = SpanSizeLookup(concatAdapter, span)
        // The list section is added only when the repository returns cards; otherwise the grid is
        // the only section.
        if (cardRepository.getCards().isNotEmpty()) {
            val cards = cardRepository.getCards()
            val context3 = requireContext()
            val iconAdapter = IconTextAdapter(context3, cards)
            iconAdapter.setHasStableIds(true)
            concatAdapter.addAdapter(iconAdapter)
        }
        val recyclerView = homeBinding.recyclerView
        recyclerView.adapter = concatAdapter
        // Zero change duration and disabled change animations make item updates redraw in place,
        // with no cross-fade.
        recyclerView.itemAnimator!!.changeDuration = 0
        (recyclerView.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
        homeBinding.setLifecycleOwner(this)
        getBinding.header.button.setOnClickListener(SwitchClickListener(this, 15))
        val flag = BooleanConstants.TRUE
        val tabs = ArrayList<String>()
        val fragments = ArrayList<Fragment>(tabs.size)
        val tmp = tabs
        val intRange1 = tmp.indices
        // Each tab key selects its animation fragment; a key matching none of the three branches
        // throws IllegalArgumentException with the key in its message.
        for (index in intRange1) {
            val tab = tmp[index]
            val fragment: Fragment = when (tab) {
                StringDecryptor.xorDecode("", "") -> VirusScanAnimFragment()
                StringDecryptor.xorDecode("", "") -> CleanScanAnimFragment()
                StringDecryptor.xorDecode("", "") -> SimilarPhotoCleanAnimFragment()
                else -> throw IllegalArgumentException(
                    StringDecryptor.xorDecode("", "") + tab + StringDecryptor.xorDecode("", "")
                )
            }
            fragments.add(fragment)
        }
        val titles = ArrayList<String>(tabs.size)
        val tmp2 = tabs
        val count = tmp2.size
        // Titles come from the same tabs list in the same order, so titles[i] labels fragments[i];
        // an unknown key throws here too.
        for (i2 in 0..< count) {
            val tab2 = tmp2[i2]
            val title = when (tab2) {
                StringDecryptor.xorDecode("", "") -> AppContext.getAppContext().getString(R.string.fm)
                StringDecryptor.xorDecode("", "") -> AppContext.getAppContext().getString(R.string.fk)
                StringDecryptor.xorDecode("", "") -> AppContext.getAppContext().getString(R.string.fl)
                else -> throw IllegalArgumentException(
                    StringDecryptor.xorDecode("", "") + tab2 + StringDecryptor.xorDecode("", "")
                )
            }
            titles.add(title)
        }
        val viewPager = getBinding.guide.viewPager
        // ViewPager2 rejects an offscreen limit of 0, so coerceAtLeast(1) keeps the call valid for
        // an empty list; otherwise every page stays alive while switching tabs.
        viewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        // Swiping is disabled, so pages change only through the tab strip or code.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = ScanPagerAdapter(childFragmentManager, lifecycle, fragments)
        // With exactly one page, layout a0e is shown and given a ClickListener that receives the
        // tabs list; if the view is missing, this step is skipped.
        if (fragments.size == 1) {
            val scanGuideLayout = getBinding.guide.root.findViewById<View>(R.id.a0e)
            if (scanGuideLayout != null) {
                scanGuideLayout.visibility = View.VISIBLE
                scanGuideLayout.setOnClickListener(ClickListener(14, this, tabs))
            }
        }
        // attach links each tab to a pager page; HomeTabStrategy receives the titles and tabs to
        // set up each tab.
        TabLayoutMediator(getBinding.guide.tabLayout, getBinding.guide.viewPager, HomeTabStrategy(4, titles, this, tabs)).attach()
    }

    override fun getLayoutId(): Int {
        return R.layout.c4
    }

    /**
     * CardFactory may return null; the toggle is skipped then, but the event is still logged with
     * label formatted into its detail string.
     */
    fun showDialog(label: String) {
        val context = requireActivity()
        ToolCard.CardFactory.create(context, label)?.also { c ->
            c.onToggle(true)
        }
        val analytics = Analytics.getInstance()
        val eventName = StringDecryptor.xorDecode("", "")
        val eventDetail = String.format(StringDecryptor.xorDecode("", ""), label)
        val eventValue = StringDecryptor.xorDecode("", "")
        analytics.logEvent(eventName, eventDetail, eventValue)
    }

    // Grid cards take one span; other sections span the full row
    private class SpanSizeLookup(
        private val adapter: ConcatAdapter,
        private val spanCount: Int
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val subAdapterInfo = adapter.findAdapterForPosition(position)
            // A position that has no owning adapter (a null pair) falls to the full-row branch;
            // with span 4, grid cards take 1 column and all other items take 4.
            return if (subAdapterInfo?.first is GridItemAdapter) {
                1
            } else {
                spanCount
            }
        }
    }
}
