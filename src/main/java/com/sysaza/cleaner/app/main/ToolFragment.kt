/*
 * Builds the dashboard's list of tool cards and shows it in a RecyclerView. initView walks the
 * item types from the repository config in order, maps each one to a card class, and keeps a card
 * only if it is an EmptyCard or has items. The list then goes to a ToolAdapter with stable ids and
 * no item animator. It also sizes the status bar spacer to the real status bar height. Each
 * onResume sends an analytics status report and sets up the ad provider for one native placement.
 */
package com.sysaza.cleaner.app.main

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallazo.provider.ProviderRequest
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.base.BaseFragment
import com.sysaza.cleaner.app.main.adapter.ToolAdapter
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.ScreenUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.dashboard.items.AllToolsCard
import app.dashboard.items.CustomListAction
import app.dashboard.items.EmptyCard
import app.dashboard.items.FavoritesCard
import app.dashboard.items.FavoritesListAction
import app.dashboard.items.FileListCard
import app.dashboard.items.RecentListAction
import app.dashboard.items.RecentsCard
import app.dashboard.items.ToolCard
import app.dashboard.items.ToolCardRepository
import app.databinding.SectionBinding
import app.tools.shortcuts.CleanerListPanelA
import app.tools.shortcuts.CleanerListPanelB

class ToolFragment : BaseFragment<SectionBinding>() {
    var adapter: ToolAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        val ctx = requireActivity()
        val repository = ToolCardRepository(ctx)

        val toolList = arrayListOf<ToolCard>()
        val rowConfig = repository.config
        // Cards follow the config's order, and a type listed twice yields two cards.
        for (styleType in rowConfig.deletableJunkItemCardRepositoryItemTypes) {
            // Both panel types are left out of this list
            if (styleType == ToolCardRepository.ITEM_TYPE_6 || styleType == ToolCardRepository.ITEM_TYPE_5) {
                continue
            }
            // Any type without its own branch falls back to FileListCard.
            val card: ToolCard = when (styleType) {
                ToolCardRepository.ITEM_TYPE_1 -> FileListCard(repository.activity, rowConfig)
                ToolCardRepository.ITEM_TYPE_2 -> CustomListAction(repository.activity, rowConfig)
                ToolCardRepository.ITEM_TYPE_3 -> AllToolsCard(repository.activity, rowConfig)
                ToolCardRepository.ITEM_TYPE_4 -> EmptyCard(repository.activity)
                ToolCardRepository.ITEM_TYPE_5 -> CleanerListPanelB(repository.activity, rowConfig)
                ToolCardRepository.ITEM_TYPE_6 -> CleanerListPanelA(repository.activity, rowConfig)
                ToolCardRepository.ITEM_TYPE_7 -> FavoritesCard(repository.activity, rowConfig)
                ToolCardRepository.ITEM_TYPE_8 -> RecentListAction(repository.activity, rowConfig)
                ToolCardRepository.ITEM_TYPE_9 -> FavoritesListAction(repository.activity, rowConfig)
                ToolCardRepository.ITEM_TYPE_10 -> RecentsCard(repository.activity, rowConfig)
                else -> FileListCard(repository.activity, rowConfig)
            }
            // Empty cards are always kept as spacers; other cards with no items are dropped, so
            // the list can be shorter than the config. For example, five configured types with one
            // empty FileListCard give four rows.
            if (card is EmptyCard || card.getItems().isNotEmpty()) {
                toolList.add(card)
            }
        }
        binding!!.recyclerView!!.layoutManager = LinearLayoutManager(context)


        // Stable ids are set inside apply, before the adapter is attached, because RecyclerView
        // rejects that change once the adapter has registered observers.
        adapter = ToolAdapter(toolList, requireContext(), viewLifecycleOwner).apply {
            setHasStableIds(true)
        }
        binding!!.recyclerView!!.setAdapter(adapter)
        // With no animator, notifyItemChanged redraws the row in place instead of cross-fading it.
        binding!!.recyclerView!!.itemAnimator = null

        // The cast holds only while statusBarView's parent is a LinearLayout; any other parent
        // throws ClassCastException here.
        val layoutParams = binding!!.statusBarView!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = ScreenUtils.getStatusBarHeight(context)
        binding!!.statusBarView!!.layoutParams = layoutParams

        // When the base fragment already reports being resumed, the row at position 1 is redrawn
        // at once with the payload false.
        if (resumed) {
            adapter?.notifyItemChanged(1, false)
        }
    }


    override fun onResume() {
        super.onResume()
        AnalyticsUtils.reportStatus("", false)

        val adProvider = AdManager.adProvider
        // A fresh request for this placement is built on every resume and passed to the provider
        // delegate's setup.
        val providerRequest = ProviderRequest(requireContext(), AdPlacements.nativeSpot9)
        adProvider.delegate.setup(providerRequest)
    }

    override fun getLayoutId(): Int {
        return R.layout.c6
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
