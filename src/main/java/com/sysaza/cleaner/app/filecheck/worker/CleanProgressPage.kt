/*
 * Runs a NotificationCleanActivity page that lists cached notification entries in a RecyclerView
 * and starts a cleaning animation when the text view is tapped. The constructor does all the
 * setup, and only if isBound() is true at that moment. It registers a local broadcast receiver
 * that holds a weak reference to the page, builds the adapter from NotificationCache entries, and
 * wires the list and the tap handler. onAttach unregisters that receiver. launchIntent starts an
 * outside activity and marks the activity as having left.
 */
package com.sysaza.cleaner.app.filecheck.worker

import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.animation.AnimationUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.clean.adapter.RecentFileAdapter
import app.di.Analytics
import app.databinding.MainContentBinding
import app.notification.NotificationCache
import receiver.CleanProgressReceiver
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.ui.NotificationCleanActivity
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.cleaner.lib.utils.DensityUtils
import com.sysaza.cleaner.lib.widget.SpacingItemDecoration
import com.sysaza.phone.manager.robo.ai.fa.R
import java.lang.ref.WeakReference

class CleanProgressPage(activity: NotificationCleanActivity?) : ActivityWorker<NotificationCleanActivity>(activity) {
    @JvmField
    var adapter: RecentFileAdapter? = null
    /**
     * Stays null when the page was not bound at construction, so onAttach has nothing to
     * unregister in that case.
     */
    var receiver: CleanProgressReceiver? = null
    val mActivity: NotificationCleanActivity?
        get() = activity

    init {
        if (isBound()) {
            // The receiver gets only a weak reference, so registering it does not keep the page
            // itself reachable.
            val weakReference = WeakReference<CleanProgressPage>(this)
            receiver = CleanProgressReceiver(weakReference)
            LocalBroadcastManager.getInstance(activity!!.getApplicationContext()).registerReceiver(receiver!!, IntentFilter(StringDecryptor.xorDecode(
                "",
                 ""
            )))
            // The adapter starts on an empty list and gets the cached entries as the last step of
            // init, after the list view is fully wired.
            val arrayList: java.util.ArrayList<Any> = java.util.ArrayList<Any>()
            adapter = RecentFileAdapter(activity.getApplicationContext(), arrayList)
            adapter!!.clickListener = AppLaunchCallback(this)
            (activity.binding as MainContentBinding).recyclerView.setLayoutManager(LinearLayoutManager(activity.getApplicationContext()))
            (activity.binding as MainContentBinding).recyclerView.addItemDecoration(SpacingItemDecoration(activity, DensityUtils.dpToPx(activity.getApplicationContext(), 8.0f), activity.resources.getColor(R.color.d_)))
            (activity.binding as MainContentBinding).recyclerView.setAdapter(adapter)
            (activity.binding as MainContentBinding).textView.setOnClickListener(
                View.OnClickListener {
                    // Tapping the text view runs the same sequence as the companion's
                    // playCleanAnimation, passing this page.
                    playCleanAnimation(this)
                }
            )
            // The `!!` means a missing NotificationCache instance throws here and aborts
            // construction.
            val cache = NotificationCache.holder.instance
            adapter!!.addItems(cache!!.entries)
        }
    }

    override fun onAttach() {
        // A local copy is used so the null check and the unregister act on the same reference.
        val clean = receiver
        if (clean != null) {
            LocalBroadcastManager.getInstance(mActivity!!.getApplicationContext()).unregisterReceiver(clean)
        }
    }

    /**
     * Starts the intent from the application context, which is not an activity, so
     * FLAG_ACTIVITY_NEW_TASK is required or startActivity throws. It returns true only when
     * startActivity returns normally. Any exception is printed and gives false, leaving
     * leftForExternal unchanged.
     */
    fun launchIntent(intent: Intent): Boolean {
        return try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.appContext.startActivity(intent)
            // Reached only after a successful start, so the activity is flagged as having gone to
            // an outside screen only when that really happened.
            mActivity!!.leftForExternal = true
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    companion object {

        @JvmStatic
        fun playCleanAnimation(page: CleanProgressPage) {
            Analytics.getInstance()
                .logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), page.mActivity!!.source, page.mActivity!!.extraValue)
            // onPause runs before the bound check, so it happens even when all the UI steps below
            // are skipped.
            page.onPause()
            if (page.isBound()) {
                if (page.mActivity!!.menuItem != null) {
                    page.mActivity!!.menuItem!!.setIcon(R.mipmap.b7)
                    page.mActivity!!.menuItem!!.setVisible(false)
                }
                page.mActivity?.markPaused()
                (page.mActivity!!.binding as MainContentBinding).includedLayout.progressLayout.visibility =
                    View.VISIBLE
                (page.mActivity!!.binding as MainContentBinding).textView.isEnabled = false
                (page.mActivity!!.binding as MainContentBinding).includedLayout.rotateImage.startAnimation(
                    AnimationUtils.loadAnimation(
                        page.mActivity,
                        R.anim.m
                    )
                )
                (page.mActivity!!.binding as MainContentBinding).includedLayout.lottieView.setRepeatCount(2)
                (page.mActivity!!.binding as MainContentBinding).includedLayout.lottieView.f()
                (page.mActivity!!.binding as MainContentBinding).includedLayout.lottieView.addAnimatorListener(
                    ListAnimatorListener(page)
                )
            }
        }
    }
}

/**
 * These private extensions give the included layout's views the names used above; f() just calls
 * playAnimation.
 */
private val app.databinding.AnimatedIconBinding.progressLayout: View get() = root
private val app.databinding.AnimatedIconBinding.rotateImage get() = iconView
private val app.databinding.AnimatedIconBinding.lottieView get() = animationView
private fun com.airbnb.lottie.LottieAnimationView.f() = playAnimation()
