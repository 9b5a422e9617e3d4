/*
 * Shows a checkable list screen. initView reads a target name from the launching intent, records
 * an analytics event with that name and the screen's source, and attaches an initially empty
 * CheckableListAdapter to a vertical RecyclerView. It then starts a background task with this
 * activity. ChannelUtils.isBlocked drives two views: when it is true, the empty-state switch
 * starts selected and the header is hidden. Callers open the screen through start, which packs the
 * normalized type and the message as extras.
 */
package com.sysaza.cleaner.app.fc.ui

import app.clean.adapter.CheckableListAdapter
import app.di.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import channel.ChannelUtils
import com.facebook.login.f_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.app.filecleaner.ui.NotificationToggleListener
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.ListContentBinding

class CleanListActivity : BaseActivity<ListContentBinding>() {
    var adapter: CheckableListAdapter? = null
    var targetName: String = ""
    override fun getLayoutId(): Int {
        return R.layout.ak
    }

    override fun getTitleRes(): Int {
        return R.string.pf
    }

    override fun initView(savedInstanceState: Bundle?) {
        val currentTime = System.currentTimeMillis()
        val elapsed = SystemClock.elapsedRealtime()
        // Wall-clock time minus time since boot gives the moment the device booted. For example,
        // 1,000,000 ms now and 400,000 ms elapsed gives 600,000. That value is also used as the
        // log tag.
        val bootTime = currentTime - elapsed
        Log.d(
            bootTime.toString(),
            "$currentTime $elapsed $bootTime"
        )
        // A missing extra falls back to an empty string, so targetName is never null when it is
        // tracked below.
        targetName = intent.getStringExtra(StringDecryptor.xorDecode("", "")) ?: ""
        Analytics.getInstance()
            .track(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", ""),
                source,
                targetName
            )
        // The adapter starts with an empty list, so the list shows no rows until something fills
        // it later.
        val testBeans: ArrayList<Any?> = ArrayList()
        adapter = CheckableListAdapter(applicationContext, testBeans)
        binding!!.listView.setLayoutManager(LinearLayoutManager(applicationContext))
        binding!!.listView.setAdapter(adapter)
        binding!!.emptyStateView.updateSelection(ChannelUtils.isBlocked, false)
        binding!!.emptyStateView.setSwitcherClickListener(
            NotificationToggleListener(this, 0)
        )
        // This listener and the empty-state one are the same class, told apart only by their
        // second argument, 1 here and 0 above.
        adapter!!.clickListener2 = NotificationToggleListener(this, 1)
        ThreadUtils.runInBackground(f_2(this, 9))
        binding!!.headerView.setVisibility(if (ChannelUtils.isBlocked) View.GONE else View.VISIBLE)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: String?, message: String) {
            val intent = Intent(context, CleanListActivity::class.java)
            // A context that is not an Activity, such as a service or the application, has no task
            // to join. Android requires FLAG_ACTIVITY_NEW_TASK for startActivity from such a
            // context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(
                StringDecryptor.xorDecode("", ""),
                AnalyticsUtils.normalize(type)
            )
            intent.putExtra(StringDecryptor.xorDecode("", ""), message)
            context.startActivity(intent)
        }
    }
}
