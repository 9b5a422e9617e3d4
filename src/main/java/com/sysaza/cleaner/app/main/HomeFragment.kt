/*
 * Builds a home screen from a grid of tool cards, followed by a full-width list when the
 * repository has extra cards, and refreshes a status header each time the fragment resumes.
 * initView creates the repository, adapters and view model, and onResume reuses them, so initView
 * must run first. Header visibility and clickability all follow one integer state held in the view
 * model. The memory and storage texts are computed once and cached in the view model's live data,
 * so later resumes show those first values.
 */
package com.sysaza.cleaner.app.main

import app.di.Analytics
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.v0_2
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.main.adapter.GridItemAdapter
import com.sysaza.cleaner.app.main.adapter.IconTextAdapter
import com.sysaza.cleaner.app.tool.findAdapterForPosition
import com.sysaza.cleaner.lib.utils.MemoryUtils
import com.sysaza.cleaner.lib.utils.StorageUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import channel.ChannelUtils
import app.dashboard.items.ToolCardRepository
import app.dashboard.items.ToolSettingsViewModel
import app.databinding.ScrollLayoutBinding
import ui.AppInfo

class HomeFragment : BaseHomeFragment<ScrollLayoutBinding>() {
    companion object {
        const val zeroFlag = 0
    }

    /**
     * Set in initView and read again in onResume to rebuild the grid's cards. Reading it before
     * initView throws, because it is lateinit.
     */
    lateinit var dataSource: ToolCardRepository

    /**
     * Kept so onResume can push fresh cards into the existing grid without rebuilding the
     * ConcatAdapter.
     */
    var adapter: GridItemAdapter? = null
    var viewModel: ToolSettingsViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.c3
    }

    override fun initView(savedInstanceState: Bundle?) {
        val concatAdapter = ConcatAdapter()
        dataSource = ToolCardRepository(requireActivity())
        val dataSource = dataSource
        val cards = dataSource.buildCards(dataSource.config.deletableCleanerTypes)
        // The span count is parsed from a string resource, so a non-numeric value throws
        // NumberFormatException here.
        val spanCount = getString(R.string.mc).toInt()
        val layoutManager = GridLayoutManager(context, spanCount)
        binding!!.recyclerView.layoutManager = layoutManager
        val gridAdapter = GridItemAdapter(cards, spanCount, requireContext())
        adapter = gridAdapter
        // Stable ids must be enabled before the adapter is attached, because RecyclerView rejects
        // the change once observers are registered.
        adapter!!.setHasStableIds(true)
        concatAdapter.addAdapter(adapter!!)
        // The span lookup is installed only together with the second adapter. With grid cards
        // alone, every position keeps the default span size of one.
        if (dataSource.getCards().isNotEmpty()) {
            layoutManager.spanSizeLookup = GridSpanLookup(concatAdapter, spanCount)
            val adapterText = IconTextAdapter(requireContext(), dataSource.getCards())
            adapterText.setHasStableIds(true)
            concatAdapter.addAdapter(adapterText)
        }
        binding!!.recyclerView.adapter = concatAdapter
        // Zero change duration and disabled change animations keep cards from flashing when
        // onResume replaces the items. The cast relies on the default animator being a
        // SimpleItemAnimator.
        binding!!.recyclerView.itemAnimator!!.apply {
            this.changeDuration = 0L
        }
        (binding!!.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // NewInstanceFactory builds the view model through its no-argument constructor and scopes
        // it to this fragment's ViewModelStore.
        val factory = ViewModelProvider.NewInstanceFactory()
        viewModel = ViewModelProvider(this, factory)[ToolSettingsViewModel::class.java]
        binding?.headerButton?.setOnClickListener(AppInfo(this, 3))
        binding!!.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        val dataSource = dataSource
        // Cards are rebuilt on every resume so the grid reflects the current deletable cleaner
        // types.
        adapter!!.setItems(dataSource.buildCards(dataSource.config.deletableCleanerTypes))
        // State 1 once the stored timestamp is older than the interval, otherwise state 0
        val channel = System.currentTimeMillis() - ChannelUtils.getLong(StringDecryptor.xorDecode("", ""))
        if (channel > ChannelUtils.getInterval()) {
            // The state is written only when it differs, so the following call runs once per
            // transition rather than on every resume. A null state counts as different from both 0
            // and 1.
            if ((viewModel!!.getState().value as Int?) != 1) {
                viewModel!!.setState(1)
                v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
            }
        } else {
            if ((viewModel!!.getState().value as Int?) != 0) {
                viewModel!!.setState(0)
                v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
            }
        }
        viewModel!!.getIcon().value?.let {
            binding!!.statusBackground.setBackgroundResource(it)
        }
        binding?.statusPanel?.let {
            // The panel is shown only for states 0 and 1. Any other value, including null, hides
            // it.
            it.visibility = if (viewModel?.getState()?.value == 0 ||
                viewModel?.getState()?.value == 1
            ) View.VISIBLE else View.GONE
        }
        binding?.memoryPercentText?.let {
            val availableMemoryPercent = viewModel?.run {
                // The percentage is read only while the cached live data is null, so later resumes
                // reuse the stored string.
                if (primaryStringLive == null) {
                    primaryStringLive = MutableLiveData<String>().apply {
                        value = MemoryUtils.getAvailableMemoryPercent().toString()
                    }
                }
                primaryStringLive?.value
            }
            it.setText(availableMemoryPercent)
        }
        binding?.usedStorageText?.let {
            val usedMemory = viewModel?.run {
                if (secondaryStringLive == null) {
                    secondaryStringLive = MutableLiveData<String>().apply {
                        val totalSize = StorageUtils.getTotalSize()
                        val totalAvailableSize = StorageUtils.getTotalAvailableSize()
                        FormatUtils.formatTrashSize(totalSize)
                        // Used space is total minus available: a total of 64 with 20 available
                        // gives 44 before formatting.
                        val usedMemory1 = FormatUtils.formatTrashSize(totalSize - totalAvailableSize)
                        value = usedMemory1
                    }
                }
                secondaryStringLive?.value
            }
            it.setText(usedMemory)
        }
        binding?.totalStorageText?.let {
            val totalMemory = viewModel?.run {
                if (tertiaryStringLive == null) {
                    tertiaryStringLive = MutableLiveData<String>().apply {
                        val totalSize = StorageUtils.getTotalSize()
                        val totalAvailableSize = StorageUtils.getTotalAvailableSize()
                        val totalMemory1 = FormatUtils.formatTrashSize(totalSize)
                        FormatUtils.formatTrashSize(totalSize - totalAvailableSize)
                        // Only the total is stored here, prefixed with a slash.
                        value = "/$totalMemory1"
                    }
                }
                tertiaryStringLive?.value
            }
            it.setText(totalMemory)
        }
        viewModel?.run {
            if (secondIconLive == null) {
                // iconIdle is the starting icon, and it is set only the first time this live data
                // is created.
                secondIconLive = MutableLiveData<Int>().apply {
                    value = iconIdle
                }
            }
            secondIconLive?.value
        }?.let {
            binding!!.actionIcon.setImageResource(it)
        }
        binding?.statusPanel?.setOnClickListener(AppInfo(this, 0))
        // The action icon is clickable in every state except 0, including when the state is null.
        binding?.actionIcon?.isClickable = viewModel?.getState()?.value != 0
        // This visibility rule applies only when resource string fo differs from the value
        // returned by xorDecode. Otherwise the icon keeps whatever visibility it already has.
        if (!TextUtils.equals(
                getString(R.string.fo),
                StringDecryptor.xorDecode("", "")
            )
        ) {
            binding?.actionIcon?.visibility = if (viewModel?.getState()?.value == 0 ||
                viewModel?.getState()?.value == 1
            ) View.GONE else View.VISIBLE
        }
        binding?.actionIcon?.setOnClickListener(AppInfo(this, 1))
        // The idle view is the inverse of the status panel: hidden for states 0 and 1, shown
        // otherwise.
        binding?.idleView?.let {
            it.visibility = if (viewModel?.getState()?.value == 0 ||
                viewModel?.getState()?.value == 1
            ) View.GONE else View.VISIBLE
        }
        viewModel?.getPrimaryText()?.value?.let {
            binding?.primaryText?.setText(it)
        }
        viewModel?.getSecondaryText()?.value?.let {
            binding?.secondaryText?.setText(it)
        }
        viewModel?.getDrawable()?.value?.let {
            binding!!.actionButton.setBackgroundResource(it)
        }
        binding?.actionButton?.setOnClickListener(AppInfo(this, 2))
        // The button is hidden only in state 0, while the busy indicator and overlay below are
        // shown only in that state.
        binding?.actionButton?.visibility = if (viewModel?.getState()?.value == 0) View.GONE else View.VISIBLE
        viewModel?.getLabel()?.value?.let {
            binding?.actionLabel?.setText(it)
        }
        binding?.busyIndicator?.let {
            it.visibility = if (viewModel?.getState()?.value == 0) View.VISIBLE else View.GONE
        }
        binding?.busyOverlay?.let {
            it.visibility = if (viewModel?.getState()?.value == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Maps each global position to its owning child adapter. Grid cards take one column, and rows
     * from any other adapter, or positions with no owner, span the full width. With spanCount 4, a
     * grid card fills one of four columns and an icon-text row fills all four.
     */
    class GridSpanLookup(
        private val concatAdapter: ConcatAdapter,
        private val spanCount: Int
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val findAdapterForPosition =
                concatAdapter.findAdapterForPosition(position)
            if (findAdapterForPosition?.first is GridItemAdapter) {
                return 1
            }
            return spanCount
        }
    }
}
