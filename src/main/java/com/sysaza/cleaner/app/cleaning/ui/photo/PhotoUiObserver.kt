/*
 * Observer callbacks for the photo scan screen. Mode 0 reacts to PhotoScanOptions and updates the
 * selection label and the select-all checkbox, and refreshes the whole list unless compact is set.
 * Any other mode reacts to PhotoScanState. Loaded builds the result list and wires the click
 * handlers, and Progress hands off to ResultActivity and finishes. Empty and Finished reveal views
 * from lazily inflated stubs, and Cancelled reports analytics and plays the scan animation.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import app.clean.adapter.PhotoDateAdapter
import app.clean.adapter.PhotoSimilarAdapter
import app.clean.adapter.PlaceholderAdapter
import app.databinding.AnimatedIconBinding
import app.databinding.LinearBaseBinding
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.ui.result.ResultActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.phone.manager.robo.ai.fa.R
import config.ExcuseConfig
import usage.FunctionRecorder

class PhotoUiObserver(private val host : PhotoScanActivity,private val mode:Int) : (Any?) -> Any {

    override fun invoke(options:Any?):Any{
        when(mode){
            // Destructuring takes the first three components in declaration order, named here
            // columns, grouped and compact.
            0-> (options as PhotoScanOptions)
            .also { (columns, grouped, compact) ->
                val view = host.binding!!.selectLabel
                // With columns = 0 the label is hidden. A value of 1 picks the singular string,
                // and 2 or more picks the plural one formatted with the number.
                view.visibility = if(columns > 0) View.VISIBLE else View.GONE

                val tips = when {
                    columns > 1 -> host.getString(R.string.mk, columns)
                    columns == 1 -> host.getString(R.string.mj, columns)
                    else -> host.getString(R.string.jv)
                }
                view.text = tips

                host.binding!!.selectAllCheck.isChecked = grouped

                // When compact is false, every row is rebound through notifyDataSetChanged.
                if (!compact) {
                    host.binding!!.recycler.adapter?.notifyDataSetChanged()
                }

                Logger.logDebug(StringDecryptor.xorDecode("", ""),
                    StringDecryptor.xorDecode("", "") + columns + "" + grouped
                            + StringDecryptor.xorDecode("", "") + compact)
            }
            else-> (options as PhotoScanState).let {state->
                when(state){
                    is PhotoScanState.Loaded -> {
                        host.onScanFinished()

                        host.binding!!.emptyView.visibility = View.VISIBLE
                        host.binding!!.scanningLayout.animationView.cancelAnimation()
                        host.binding!!.scanningLayout.container.visibility = View.GONE
                        // The action button text depends on whether anything is selected.
                        host.binding!!.actionButton.setText(if(state.selected)  R.string.jm else R.string.kd)

                        // Both views share mode 0, so tapping either one toggles select-all.
                        listOf(host.binding!!.selectAllCheck, host.binding!!.actionButton)
                            .forEach{button->
                                button.setOnClickListener(PhotoClickHandler(host,  0))
                            }

                        host.binding!!.countText.text = state.count.toString()
                        
                        val headerAdapter = PlaceholderAdapter() 
                        // The list is one ConcatAdapter: a placeholder header, then a date adapter
                        // and an item adapter for each group, in category order. Two categories
                        // with two groups each give 1 + 8 = 9 child adapters. The flag i == 0 && i
                        // == i0 is true only for the first group of the first category.
                        state.categories
                            .flatMapIndexed{i, category ->
                                category.mGroupList.flatMapIndexed { i0, group ->
                                    
                                    val dateAdapter = PhotoDateAdapter(i == 0 && i ==i0)
                                    dateAdapter.apply {
                                        items = listOf(group)
                                        notifyDataSetChanged()
                                    }
                                    val itemAdapter = PhotoSimilarAdapter(host.similarListener)
                                    itemAdapter.apply {
                                        items = group.mItemList
                                        notifyDataSetChanged()
                                    }
                                    listOf(dateAdapter, itemAdapter)
                                }
                            }
                            .let { ConcatAdapter(listOf(headerAdapter) + it) }
                            .also {
                                host.binding!!.recycler.adapter = it
                                // The grid has three spans per row, and the span lookup is given
                                // the same ConcatAdapter that was just set on the recycler.
                                host.binding!!.recycler.layoutManager = GridLayoutManager(host, 3)
                                    .apply {
                                        spanSizeLookup = PhotoSpanSizeLookup(it)
                                    }
                            }
                        host.binding!!.selectLabel.apply {
                            // Tapping the label opens the delete confirmation dialog built by
                            // PhotoClickHandler mode 1.
                            setOnClickListener(PhotoClickHandler(host,  1))
                        }
                    }
                    is PhotoScanState.Progress -> {
                        // The function is recorded before the result screen opens. The elapsed
                        // time and permission type go into the ExcuseConfig passed to
                        // ResultActivity, and then the scan screen finishes.
                        FunctionRecorder.record(host.functionId)
                        ExcuseConfig.create(state.elapsedMillis, host.permissionType)
                            .run {
                                ResultActivity.start(host, this, host.source, host.extraValue)
                            }
                        host.finish()
                    }
                    is PhotoScanState.Empty -> {
                        // Reading the lazy value inflates the header stub on first access, through
                        // PhotoLazyProvider mode 3.
                        val animIcon = host.lazyIconBinding.value as AnimatedIconBinding
                        animIcon.container.visibility = View.VISIBLE
                        AnimationUtils
                            .loadAnimation(host, R.anim.m)
                            .also(animIcon.iconView::startAnimation)

                        AnimationUtils
                            .loadAnimation(host, R.anim.a1)
                    }
                    is PhotoScanState.Cancelled->
                    {
                        // Reports the source, function id and extra value, then restarts the
                        // scanning animation.
                        AnalyticsUtils.trackWithSource(host.source,host.functionId,host.extraValue)
                        host.binding!!.scanningLayout.animationView.playAnimation()
                    }
                    is PhotoScanState.Finished->{
                        host.onScanFinished()
                        host.binding!!.scanningLayout.animationView.cancelAnimation()
                        // After the scan layout is hidden, the linear stub is inflated on first
                        // access (PhotoLazyProvider mode 2) and shown, and then the function is
                        // recorded.
                        host.binding!!.scanningLayout.container.visibility=View.GONE
                        (host.lazyLinearBinding.value as LinearBaseBinding).root.visibility = View.VISIBLE
                        FunctionRecorder.record(host.functionId)
                    }                
                }
            }
        }
        return Unit
    }

}
