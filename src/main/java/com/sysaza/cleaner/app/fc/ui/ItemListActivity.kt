/*
 * Lists rows in a GridImageAdapter inside a vertical RecyclerView and fills them on a background
 * thread. The companion start() opens this screen for a result with request code 1002 and passes a
 * normalized source as an extra. initView reads an extra into targetPackage, logs an analytics
 * event with source and targetPackage, and builds the adapter with a selection listener. That
 * listener switches between headerFrame and rootLayout based on the row count. loadItems runs once
 * at setup and again whenever a request 1002 comes back with RESULT_OK.
 */
package com.sysaza.cleaner.app.fc.ui

import app.clean.adapter.GridImageAdapter
import app.di.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.ToolbarListPageBinding
import listener.SelectionListener

class ItemListActivity : BaseActivity<ToolbarListPageBinding>() {

    /**
     * Created in initView. The listener and loadItems use it with !!, so loadItems must not run
     * before initView has set it.
     */
    var adapter: GridImageAdapter? = null
    private var targetPackage: String = ""
    /**
     * Cleared together with the adapter's own list in loadItems. The activity is passed to the
     * background callable, so other code can reach this list through it.
     */
    val items = ArrayList<Any>()

    companion object Companion {
        fun start(activity: AppCompatActivity, source: String?, filterType: String) {
            val intent = Intent(activity, ItemListActivity::class.java)
            val normalizedSource = AnalyticsUtils.normalize(source)
            intent.putExtra(StringDecryptor.xorDecode("", ""), normalizedSource)
            activity.startActivityForResult(intent, 1002)
        }
    }

    override fun getLayoutId(): Int = R.layout.b4

    override fun getTitleRes(): Int = R.string.qh

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 构建后未发送
        val unusedIntent = Intent("com.sysaza.cleaner.app.intent")
        unusedIntent.putExtra("context", "com.sysaza.cleaner.app")
        unusedIntent.putExtra("index", 72000)
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only for the request code used by start() and only on RESULT_OK. Cancelled or
        // unrelated results leave the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            loadItems()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 构建后未发送
        val unusedIntent = Intent("com.sysaza.cleaner.app.intent")
        unusedIntent.putExtra("context", "com.sysaza.cleaner.app")
        unusedIntent.putExtra("index", 72000)
        val extra = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
        targetPackage = extra ?: ""
        Analytics.getInstance().trackArray(
            StringDecryptor.xorDecode("", ""),
            StringDecryptor.xorDecode("", ""),
            arrayOf(source, targetPackage)
        )
        adapter = GridImageAdapter(
            ArrayList(),
            applicationContext,
            object : SelectionListener {
                override fun onSelectionChanged(path: String?, selected: Boolean) {
                    // With one or more rows, headerFrame shows and rootLayout hides. With zero
                    // rows this is reversed, so the layout tracks the adapter's count after every
                    // selection change.
                    if (adapter!!.getItemCount() > 0) {
                        binding!!.headerFrame.visibility = View.VISIBLE
                        binding!!.rootLayout.visibility = View.GONE
                    } else {
                        binding!!.headerFrame.visibility = View.GONE
                        binding!!.rootLayout.visibility = View.VISIBLE
                    }
                    Analytics.getInstance().track(
                        StringDecryptor.xorDecode("", ""),
                        StringDecryptor.xorDecode("", ""),
                        path
                    )
                    // Every selection change marks this screen's result as OK. A caller that
                    // opened it through start() with request code 1002 then reloads its own list
                    // on return.
                    setResult(Activity.RESULT_OK)
                }
            }
        )

        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.adapter = adapter

        binding!!.titleView.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this, 7))

        loadItems()
    }

    /**
     * Empties both lists and calls notifyDataSetChanged first, so the screen clears right away. It
     * then hands a new empty query list and this activity to a callable that runs off the main
     * thread.
     */
    private fun loadItems() {
        items.clear()
        val listAdapter = adapter!!
        listAdapter.items.clear()
        listAdapter.notifyDataSetChanged()
        val query = ArrayList<Any>()
        val callable = com.facebook.appevents.codeless.e_2(10, query, this)
        ThreadUtils.runInBackground(callable)
    }
}
