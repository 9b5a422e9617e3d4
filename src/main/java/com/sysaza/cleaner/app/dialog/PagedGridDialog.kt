/*
 * Builds a dialog that shows FeedbackHelper's resolved targets as pages of four-column grids
 * inside a ViewPager, with a page indicator attached. All setup runs in the constructor: it
 * configures the window, creates one GridPagerAdapter, refills the adapter's item list from the
 * targets and inflates one GridView per page into it. Every grid shares the adapter's click
 * listener, so a tap on any page reaches itemSelectListener through DialogItemClickListener. The
 * dialog cannot be cancelled, and the back key finishes the host activity instead.
 */
package com.sysaza.cleaner.app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.GridView

import androidx.viewpager.widget.ViewPager

import com.sysaza.cleaner.app.cusview.IndicatorDot
import com.sysaza.cleaner.app.cusview.PageIndicatorView
import com.sysaza.cleaner.app.tool.FeedbackHelper
import com.sysaza.phone.manager.robo.ai.fa.R

import pager.GridItemAdapter
import pager.GridPagerAdapter
import model.AdapterItem

class PagedGridDialog(@JvmField val context: Context) : Dialog(context, R.style.gs),
    DialogInterface.OnKeyListener {
    /**
     * Receives the chosen items; while it is null, taps have no effect.
     */
    @JvmField
    var itemSelectListener: Listener? = null
    var viewPager: ViewPager? = null
    var pageIndicator: PageIndicatorView? = null
    var gridPagerAdapter: GridPagerAdapter? = null

    init {
        val window = getWindow()
        window!!.requestFeature(1)
        setContentView(R.layout.bz)
        viewPager = findViewById<View>(R.id.a0g) as ViewPager
        pageIndicator = findViewById<View>(R.id.ke) as PageIndicatorView
        val window2 = getWindow()
        val attributes = window2!!.attributes
        attributes.width = -1
        attributes.height = -2
        attributes.gravity = 81
        val window3 = getWindow()
        window3!!.attributes = attributes
        val window4 = getWindow()
        window4!!.setBackgroundDrawableResource(android.R.color.white)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        if (gridPagerAdapter == null) {
            gridPagerAdapter = GridPagerAdapter(getContext()).apply {
                onItemClickListener = DialogItemClickListener(this@PagedGridDialog)
            }
        }
        viewPager!!.adapter = gridPagerAdapter
        pageIndicator!!.let {
            it.isSlideMode = true
            it.itemClass = IndicatorDot::class.java
            it.setViewPager(viewPager!!)
        }
        val pagerAdapter = gridPagerAdapter!!
        val targets = FeedbackHelper.getInstance().resolvedTargets
        val items = pagerAdapter.items
        items.clear()
        // The !! throws if FeedbackHelper has no resolved targets yet, so they must be set before
        // this dialog is constructed.
        items.addAll(targets!!)
        // Four items per page, the last page takes the rest
        val pageCount = if (items.size % 4 == 0) items.size / 4 else 1 + items.size / 4
        for (page in 0 until pageCount) {
            val gridView = LayoutInflater.from(pagerAdapter.context).inflate(R.layout.cn, null) as GridView
            gridView.setSelector(ColorDrawable(0))
            val gridAdapter = GridItemAdapter(items, page)
            gridView.numColumns = 4
            // This listener was set when the pager adapter was created, so taps from every page go
            // to the same dialog.
            gridView.onItemClickListener = pagerAdapter.onItemClickListener
            gridView.adapter = gridAdapter
            pagerAdapter.pageViews.add(gridView)
        }
        pagerAdapter.notifyDataSetChanged()
        val indicator = pageIndicator!!
        indicator.setViewPager(viewPager!!)
        setOnKeyListener(this)
    }

    /**
     * Back finishes the host activity and consumes the key only when the context is an Activity;
     * otherwise false lets default handling run, and that cannot cancel this dialog.
     */
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (context is Activity) {
                (context as Activity).finish()
                return true
            }
        }
        return false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface Listener {
        fun onTrashChosen(item: AdapterItem?)
    }
}
