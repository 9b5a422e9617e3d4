/*
 * Turns each ProcessUiState into view changes on AppProcessActivity, running inside the collection
 * the activity starts in lifecycleScope. Loading shows the card with its loading view, and Empty
 * shows the retry view. Loaded shows the list and, the first time, creates the FeatureAdapter and
 * stores it in activity.adapter. AppUpdated and AppRemoved change single rows and refresh the
 * running count, and they do nothing until that adapter exists.
 */
package com.sysaza.cleaner.app.fc.process

import app.di.Analytics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.phone.manager.robo.ai.fa.R
import app.ui.spacing.SpacingDecoration
import app.feature.FeatureAdapter
import kotlinx.coroutines.flow.FlowCollector
import processstate.ProcessUiState

internal class ProcessStateCollector(private val activity: AppProcessActivity) : FlowCollector<ProcessUiState> {

    override suspend fun emit(value: ProcessUiState) {
        when (value) {
            is ProcessUiState.Loading -> {
                activity.binding?.apply {
                    group.visibility = View.GONE
                    customCardView.run {
                        visibility = View.VISIBLE
                        showLoading()
                    }
                    emptyRetryView.visibility = View.GONE
                }
            }
            is ProcessUiState.Empty -> {
                activity.binding?.apply {
                    group.visibility = View.GONE
                    customCardView.run {
                        visibility = View.GONE
                        showLoading()
                    }
                    emptyRetryView.visibility = View.VISIBLE
                }
            }

            is ProcessUiState.Loaded -> {
                value.items.let { items ->
                    activity.binding?.apply {
                        customCardView.run {
                            visibility = View.GONE
                            showContent()
                        }

                        emptyRetryView.visibility = View.GONE
                        group.visibility = View.VISIBLE
                        recyclerView.run {
                            // The layout manager is replaced on every Loaded state, while the
                            // count text is recalculated from the new items.
                            layoutManager = LinearLayoutManager(activity)
                            countText.text = activity.getString(R.string.ai).format(items.count { it.running })
                            // Only the first Loaded state builds the adapter; later ones keep it,
                            // so the spacing decoration is added once and does not stack.
                            if (adapter == null) {
                                activity.adapter = FeatureAdapter(items)
                                adapter = activity.adapter
                                addItemDecoration(SpacingDecoration())
                                // Routes row taps to AppProcessActivity.onItemClick, which records
                                // the tap that AppUpdated later redraws.
                                activity.adapter.clickListener = activity
                            }
                        }
                    }

                    Analytics.getInstance().logEvent(
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""),
                        activity.packageName, activity.eventParam.value
                    )
                }
            }

            is ProcessUiState.AppUpdated -> value.pair.let {
                if (activity.isAdapterInitialized) {
                    activity.adapter.run {
                        // The position comes from the tap recorded in pendingClick, so only that
                        // row is rebound.
                        notifyItemChanged(it.first)
                        activity.refreshSummary(activity.adapter.items)
                    }
                }
            }

            is ProcessUiState.AppRemoved -> value.packageName.let { pkg ->
                if (activity.isAdapterInitialized) {
                    activity.adapter.apply {
                        // Looks up the row by package name and gets -1 when the app is not listed,
                        // for example on a repeated removal event, in which case nothing changes.
                        val pos = items.indexOfFirst { it.packageName == pkg }
                        if (pos >= 0) {
                            notifyItemRemoved(pos)
                            items.removeAt(pos)
                            // When this removes the last row, refreshSummary shows the retry view.
                            activity.refreshSummary(activity.adapter.items)
                        }
                    }
                }
            }
        }
    }
}
