/*
 * Shows a three-column grid of selectable images. selectedItems comes from ItemSelectionStore, and
 * the adapter's SelectionListener adds or removes entries in it. The emptyText view is enabled
 * only while at least one item is selected. The adapter's items are cleared at startup, and
 * FcListUpdater then runs in the background with an empty AppInfo list and this activity.
 */
package com.sysaza.cleaner.app.fc.ui

import app.clean.adapter.ImageSelectAdapter
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.ListBinding
import listener.SelectionListener
import app.scan.ItemSelectionStore
import com.sysaza.cleaner.app.filecleaner.ui.FcListUpdater
import com.sysaza.cleaner.lib.utils.AppInfo

class ImageSelectActivity : BaseActivity<ListBinding>() {
    var adapter: ImageSelectAdapter? = null
    /**
     * The list the selection callback edits. initView assigns it before creating the adapter, so
     * the callback's non-null assertions hold.
     */
    var selectedItems: ArrayList<String>? = null
    override fun getLayoutId(): Int {
        return R.layout.b1
    }

    override fun getTitleRes(): Int {
        return R.string.qh
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Built but never sent
        val upIntent = Intent("com.sysaza.cleaner.app.intent")
        upIntent.putExtra("context", "com.sysaza.cleaner.app")
        upIntent.putExtra("index", 72000)
        intent.getStringExtra(StringDecryptor.xorDecode("", ""))
        selectedItems = ItemSelectionStore.selectedList()
        adapter = ImageSelectAdapter(
            ArrayList(),
            applicationContext,
            object : SelectionListener {
                override fun onSelectionChanged(item: String?, selected: Boolean) {
                    // The contains check keeps duplicates out, so selecting the same path twice
                    // leaves one entry. A null item reported as selected fails the non-null
                    // assertion, while removing a null item is harmless.
                    if (selected) {
                        if (!selectedItems!!.contains(item)) {
                            selectedItems!!.add(item!!)
                        }
                    } else {
                        selectedItems!!.remove(item)
                    }
                    // The button tracks the selection count. Deselecting the last item, going from
                    // 1 to 0, disables it.
                    binding!!.emptyText.setEnabled(selectedItems!!.size > 0)
                }
            })
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 3)
        binding!!.list.setLayoutManager(layoutManager)
        // With no item animator, adapter notifications redraw cells at once instead of running the
        // default change animation.
        binding!!.list.setItemAnimator(null)
        binding!!.list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Each cell gets 10 dp on the left, right and bottom and none on top. Neighbouring
                // columns are therefore separated by 20 dp, from 10 plus 10.
                outRect.left = DensityUtils.dpToPx(this@ImageSelectActivity, 10f)
                outRect.top = DensityUtils.dpToPx(this@ImageSelectActivity, 0f)
                outRect.right = DensityUtils.dpToPx(this@ImageSelectActivity, 10f)
                outRect.bottom = DensityUtils.dpToPx(this@ImageSelectActivity, 10f)
            }
        })
        binding!!.list.setAdapter(adapter)
        binding!!.emptyText.setOnClickListener(
            com.applovin.mediation.nativeAds.a_2(this, 10)
        )
        // The initial enabled state reflects whatever the store already holds. If it returns two
        // paths, the button starts enabled before any tap.
        binding!!.emptyText.setEnabled(selectedItems!!.size > 0)
        // Clearing and notifying before the background load makes the grid start empty. Rows then
        // arrive from the updater.
        adapter!!.items.clear()
        adapter!!.notifyDataSetChanged()
        // An empty list is handed to FcListUpdater together with the activity, and the updater
        // runs off the main thread.
        val testBeans = ArrayList<AppInfo>()
        ThreadUtils.runInBackground(
            FcListUpdater(
                testBeans,
                this
            )
        )
    }

    companion object {
    }
}
