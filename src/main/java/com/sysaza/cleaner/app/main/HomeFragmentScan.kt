/*
 * Shows the scan home screen: a grid of tool cards with an optional full-width card list in one
 * ConcatAdapter, a scan button, and a status area fed from a ToolSettingsViewModel. initView
 * builds the adapters and fetches the view model. onResume then refills the grid and copies the
 * view model's current values into the views. onResume relies on initView having run first,
 * because it dereferences gridAdapter, scanHelper and viewModel without checks.
 */
package com.sysaza.cleaner.app.main

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.main.adapter.GridItemAdapter
import com.sysaza.cleaner.app.main.adapter.IconTextAdapter
import com.sysaza.cleaner.app.tool.findAdapterForPosition
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.FragmentHomeScanBinding
import app.di.Analytics
import app.dashboard.items.ToolCardRepository
import app.dashboard.items.ToolSettingsViewModel
import app.ui.HomeClickListener

class HomeFragmentScan : BaseHomeFragment<FragmentHomeScanBinding>() {
    /**
     * Kept so onResume can push freshly built cards into the existing adapter.
     */
    private var gridAdapter: GridItemAdapter? = null
    var viewModel: ToolSettingsViewModel? = null
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scanHelper: ToolCardRepository
    override fun initView(savedInstanceState: Bundle?) {
        val concatAdapter = ConcatAdapter()
        val activity = requireActivity()
        scanHelper = ToolCardRepository(activity)
        val list = scanHelper.buildCards(scanHelper.config.deletableCleanerTypes)
        val span: Int = getString(R.string.mc).toInt()
        val grid = GridLayoutManager(context, span)
        binding!!.recyclerView.layoutManager = grid
        val context2 = requireContext()
        gridAdapter = GridItemAdapter(list, span, context2).apply {
            setHasStableIds(true)
        }
        concatAdapter.addAdapter(gridAdapter!!)
        if (scanHelper.getCards().isNotEmpty()) {
            // The lookup is set only when the list section exists; with the grid alone, every item
            // keeps the default span of 1.
            grid.spanSizeLookup = SpanSizeLookup(concatAdapter, span)
            val list3 = scanHelper.getCards()
            val context3 = requireContext()
            val iconAdapter: RecyclerView.Adapter<*> = IconTextAdapter(context3, list3)
            iconAdapter.setHasStableIds(true)
            concatAdapter.addAdapter(iconAdapter)
        }
        binding!!.recyclerView.adapter = concatAdapter
        binding!!.recyclerView.itemAnimator!!.changeDuration = 0
        (binding!!.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // NewInstanceFactory builds the view model through its no-argument constructor, and
        // scoping to this fragment returns the same instance while the fragment lives.
        viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
            .get(ToolSettingsViewModel::class.java)
        binding?.scanButton?.setOnClickListener(HomeClickListener(this, 2))
        binding!!.setLifecycleOwner(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.c5
    }

    // Grid cards take one span; other sections span the full row
    private class SpanSizeLookup(
        private val adapter: ConcatAdapter,
        private val spanCount: Int
    ) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val subAdapterInfo = adapter.findAdapterForPosition(position)
            return if (subAdapterInfo?.first is GridItemAdapter) {
                1
            } else {
                spanCount
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Cards are rebuilt on every resume, so changes made elsewhere appear without recreating
        // the adapter.
        gridAdapter!!.setItems(scanHelper.buildCards(scanHelper.config.deletableCleanerTypes))
        // When the state is not 3, it is set to 3 and the event is logged. A later resume that
        // reads 3 skips both steps.
        if (viewModel!!.getState().value != 3) {
            viewModel!!.setState(3)
            Analytics.getInstance().logEvent("", "", StringDecryptor.xorDecode("", ""))
        }

        // Each view-model value is applied only when it is non-null; otherwise the view keeps its
        // current background or text.
        viewModel!!.getIcon().value?.let { binding?.iconBackground!!.setBackgroundResource(it) }
        binding?.iconButton?.setOnClickListener(HomeClickListener(this, 0))
        viewModel?.getPrimaryText()?.value?.let { binding?.primaryText?.setText(it) }
        viewModel?.getSecondaryText()?.value?.let { binding?.secondaryText?.setText(it) }
        viewModel?.getDrawable()?.value?.let {
            binding?.actionButton!!.setBackgroundResource(it)
        }

        binding?.actionButton?.setOnClickListener(HomeClickListener(this, 1))

        // State 0 hides the action button and shows the idle view and hint. Any other state,
        // including null, does the reverse.
        binding?.actionButton?.visibility =
            if (viewModel?.getState()?.value == 0) View.GONE else View.VISIBLE
        viewModel?.getLabel()?.value?.let { binding?.labelText?.setText(it) }
        binding?.idleView?.visibility = if (viewModel?.getState()?.value == 0) View.VISIBLE else View.GONE
        binding?.idleHint?.visibility = if (viewModel?.getState()?.value == 0) View.VISIBLE else View.GONE
    }
}
