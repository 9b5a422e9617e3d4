/*
 * Shows a sectioned list of InfectedApp entries passed in through the launching intent, and lets
 * the user uninstall them one at a time. initView loads the entries into items and drops those
 * whose installed app is locked. refreshList then rebuilds the SectionListAdapter rows from items.
 * A click stores the entry in pendingItem and starts its uninstall; onActivityResult removes it on
 * success, and a PackageChangeListener registered with InstalledAppScanner removes entries whose
 * package disappears. Once the adapter has no rows, finishIfEmpty opens ResultActivity and closes
 * this screen; the listener registered in initView is removed again in onDestroy.
 */
package com.sysaza.cleaner.app.fc.ui

import com.sysaza.cleaner.app.filecleaner.ui.FcDialogClickListener
import com.sysaza.cleaner.app.filecleaner.ui.FcItemClickListener
import com.sysaza.cleaner.app.filecleaner.ui.BaseScanActivity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import app.clean.adapter.SectionListAdapter
import app.databinding.ListScreenBinding2 as CacheListBinding
import app.di.Analytics
import app.scan.ItemSelectionStore
import config.ExcuseConfig
import com.sysaza.cleaner.app.CallbackFactory
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.dialog.ConfirmDialog
import com.sysaza.cleaner.app.fc.model.data.fc11.AppItem
import com.sysaza.cleaner.app.fc.model.data.fc11.InfectedApp
import com.sysaza.cleaner.app.fc.ui.result.ResultActivity
import com.sysaza.cleaner.app.filecheck.worker.ActivityWorker
import com.sysaza.cleaner.app.tool.AnalyticsUtils
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.DoubleClickChecker
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import com.sysaza.cleaner.lib.utils.PackageChangeListener
import com.sysaza.phone.manager.robo.ai.fa.R
import model.BaseModel
import prefs.PrefsStore
import listener.ItemActionListener
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class CacheListActivity : BaseScanActivity<CacheListBinding, BaseModel>(), ItemActionListener {

    /**
     * Backing list for the screen, set in initView from the intent extra. refreshList rebuilds the
     * adapter rows from it, so anything removed here also stays out after the next rebuild.
     */
    private lateinit var items: ArrayList<AppItem>

    var adapter: SectionListAdapter? = null

    /**
     * Entry whose uninstall was started most recently; onActivityResult reads it for TASK_RESULT
     * and then clears it.
     */
    var pendingItem: AppItem? =null

    /**
     * Created once and reused across long clicks, so repeated long clicks reconfigure the same
     * dialog instead of stacking new ones.
     */
    var confirmDialog: ConfirmDialog? = null

    /**
     * The lock guards the condition below, which is signalled after each TASK_RESULT and after
     * each long click, waking a thread that awaits it, if any.
     */
    val lock: ReentrantLock = ReentrantLock()

    val condition: Condition = lock.newCondition()

    var exitDialog: CommonDialog? = null

    val resultPending = AtomicBoolean(false)

    /**
     * Runs when InstalledAppScanner reports a removed package, and drops every InfectedApp with
     * that package name from both items and the adapter.
     */
    val itemRemovedListener: PackageChangeListener = object : PackageChangeListener {
        override fun onPackageRemoved(packageName: String) {
            // Iterates over a copy and removes in a second loop, so items is never changed while
            // it is being walked.
            val allRecords = ArrayList(items)
            val removedItems = ArrayList<AppItem>()

            for (item in allRecords) {
                if (item is InfectedApp && TextUtils.equals(item.getPackageName(), packageName)) {
                    removedItems.add(item)
                }
            }

            for (removedItem in removedItems) {
                items.remove(removedItem)
                adapter!!.removeItem(removedItem.title, removedItem)
            }

            // Only checks for an empty list when something was actually removed, so unrelated
            // package removals leave the screen alone.
            if (removedItems.isNotEmpty()) {
                finishIfEmpty()
            }
        }
    }

    companion object {
        val CONFIRM_DIALOG_TAG = StringDecryptor.xorDecode("", "")
        val EXTRA_ITEMS = StringDecryptor.xorDecode("", "")
        /**
         * Request codes; onActivityResult branches on exactly these two values.
         */
        const val TASK_RESULT = 924
        const val TASK_UPDATE_ITEMS = 1002
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        sendTrackingMessage()
        // The saved Bundle holds custom Parcelable items, so it needs this class's loader before
        // super restores state from it.
        savedInstanceState?.setClassLoader(CacheListActivity::class.java.classLoader)
        super.onCreate(savedInstanceState)
    }

    override fun getTitleRes(): Int {
        return R.string.a7
    }

    override fun createWorker(): ActivityWorker<*>? {
        return null
    }

    override fun isTrackingEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.b3
    }

    override fun initView(savedInstanceState: Bundle?) {
        sendTrackingMessage()
        super.initView(savedInstanceState)
        Analytics.getInstance().trackEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), source, extraValue)
        // From here on, package removals reach itemRemovedListener until onDestroy unregisters it.
        InstalledAppScanner.getInstance().listeners.add(itemRemovedListener)
        val binding = this.binding as CacheListBinding
        val layoutManager = LinearLayoutManager(this, 1, false)
        binding.itemList.layoutManager = layoutManager
        val itemsList: ArrayList<AppItem>? = intent.getParcelableArrayListExtra(EXTRA_ITEMS)
        // A missing extra gives an empty list, which leaves the adapter with no rows.
        items = itemsList ?: ArrayList()
        // Removes through the iterator so that items can be changed during the walk; an entry is
        // dropped only when the scanner finds its package installed and marks it locked.
        if (getItems().isNotEmpty()) {
            val iterator = getItems().iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (next is InfectedApp) {
                    val localApp = InstalledAppScanner.getInstance().findApp(next.packageName)
                    if (localApp != null && localApp.isLocked) {
                        iterator.remove()
                    }
                }
            }
        }
        adapter = SectionListAdapter(this)
        refreshList()
        adapter!!.selectionListener = this
        binding.itemList.adapter = adapter
        val cacheLr = FcDialogClickListener(this, 0)
        binding.titleText.setOnClickListener(cacheLr)
        // Attempts an interstitial at the given placement once the list is ready.
        tryShowScanInsert(AdPlacements.interstitialSpot20, CallbackFactory(2))
    }

    override fun getFunctionId(): String {
        return StringDecryptor.xorDecode("", "")
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()
    }

    /**
     * Clears the adapter rows and refills them from items. It keeps only InfectedApp entries whose
     * selected flag is false and whose package name is absent from
     * ItemSelectionStore.selectedList(). The local named selectedItems therefore holds the
     * unselected entries.
     */
    fun refreshList() {
        val displayAdapter = adapter!!
        displayAdapter.items?.clear()
        val whitelist = ItemSelectionStore.selectedList()
        val selectedItems = ArrayList<AppItem>()
        for (item in getItems()) {
            if (item is InfectedApp) {
                val isSelected = item.selected || whitelist.contains(item.packageName)
                if (!isSelected) {
                    selectedItems.add(item)
                }
            }
        }

        // Each section is a title followed by its items.
        for (item in selectedItems) {
            val title = item.title
            val sectionItems = displayAdapter.items!!
            // Example: entries A and C titled "X" and B titled "Y" give [X, A, Y, B] after A and
            // B; C then goes in at the index findFirstItemAfter("X") returns, instead of opening a
            // second "X" section.
            if (sectionItems.contains(title)) {
                sectionItems.add(displayAdapter.findFirstItemAfter(title), item)
            } else {
                sectionItems.add(title)
                sectionItems.add(item)
            }
        }

        adapter!!.notifyDataSetChanged()
    }

    override fun onItemClick(item: AppItem) {
        startItemAction(item)
    }

    fun startItemAction(item: AppItem) {
        // Remembered so the later TASK_RESULT callback knows which entry to remove.
        pendingItem = item
        if (item is InfectedApp) {
            // Makes the next isActive call return false once.
            savedState = true
            Analytics.getInstance().trackPackageEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), item.getPackageName())
            item.uninstall(this)
        }
    }

    override fun onResume() {
        sendTrackingMessage()
        super.onResume()
        // The flag is reset here, so an interstitial shown earlier counts only until the next
        // resume.
        if (insertShown) {
            insertShown = false
        }
        // The rows are rebuilt on every resume, so selection changes made elsewhere show up, and
        // the screen closes if nothing is left.
        refreshList()
        finishIfEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        sendTrackingMessage()
        super.onActivityResult(requestCode, resultCode, data)
        val message = StringDecryptor.xorDecode("", "") + requestCode + StringDecryptor.xorDecode("", "") + resultCode
        Logger.logInternal(Logger.LogLevel.DEBUG, null, message, null)
        if (requestCode == TASK_RESULT) {
            if (resultCode == RESULT_OK) {
                val item = pendingItem
                if (item is InfectedApp) {
                    // The entry is removed from the adapter under its section title; items is not
                    // changed here, so removal there relies on itemRemovedListener.
                    item.let { adapter!!.removeItem(it.title, item) }
                    // Reads pendingItem before the next lines clear it, so the cast still sees the
                    // same InfectedApp.
                    Analytics.getInstance().trackPackageEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), (pendingItem as InfectedApp).getPackageName())
                    finishIfEmpty()
                    pendingItem = null
                }
            }
            // Cleared for every TASK_RESULT, including cancelled or failed uninstalls, so a stale
            // entry is never reused.
            pendingItem = null
            lock.lock()
            condition.signal()
            lock.unlock()
        } else if (requestCode == TASK_UPDATE_ITEMS) {
            refreshList()
        }
    }

    override fun onItemLongClick(appRecord: AppItem) {
        if (appRecord is InfectedApp) {
            Analytics.getInstance().trackEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), source, extraValue)
            val app = appRecord as InfectedApp
            if (DoubleClickChecker.getInstance().isAllowedClick()) {
                if (confirmDialog == null) {
                    confirmDialog = ConfirmDialog()
                }
                if (!confirmDialog!!.isVisible) {
                    // The app name is used as the title only when it has 1 to 10 characters. For
                    // example, "Calculator Pro" has 14, so the fallback string is used; the full
                    // name still goes into the content.
                    var title = app.appName!!
                    if (title.isEmpty() || title.length > 10) {
                        title = getString(R.string.qe)
                    }
                    confirmDialog!!.title = getString(R.string.qd, title)
                    confirmDialog!!.content = getString(R.string.qg, app.appName)
                    confirmDialog!!.negativeText = getString(R.string.py)
                    confirmDialog!!.mode = 8
                    // The two buttons share one listener class and differ only by index 0 or 1.
                    confirmDialog!!.firstClickListener = FcItemClickListener(this, app, 0)
                    confirmDialog!!.positiveText = getString(R.string.q2)
                    confirmDialog!!.secondClickListener = FcItemClickListener(this, app, 1)
                    confirmDialog!!.show(supportFragmentManager, CONFIRM_DIALOG_TAG)
                    Analytics.getInstance().trackEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), source, extraValue)
                }
            }
        }
        // Signalled on every long click, even when the dialog was skipped or the entry was not an
        // InfectedApp.
        lock.lock()
        condition.signal()
        lock.unlock()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Wall clock minus time since boot gives the boot moment; for example, 1,000,000 ms minus
        // 400,000 ms gives 600,000 ms.
        val bootTime = currentTimeMillis - elapsedRealtime
        val bootTimeText = bootTime.toString()
        com.mbridge.msdk.video.bt.component.e_2.i(
            com.mbridge.msdk.video.bt.component.e_2.g(currentTimeMillis, ' ', elapsedRealtime),
            ' ', bootTime, bootTimeText
        )
        menuInflater.inflate(R.menu.h, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.bc) {
            // Opens ItemListActivity and forwards this screen's source and extraValue.
            ItemListActivity.start(this, source, extraValue)
            Analytics.getInstance().trackEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), source, extraValue)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back does not call super; it always shows a confirmation dialog, and its two buttons pass
     * codes 1 and 2 to FcDialogClickListener.
     */
    override fun onBackPressed() {
        sendTrackingMessage()
        if (isFinishing) {
            return
        }
        val builder = CommonDialog.Builder()
        val title = getString(R.string.a7)
        val params = builder.config
        params.title = title
        params.message = getString(R.string.ll)
        exitDialog = builder.build()
        builder.setSecondButton(getString(R.string.jz), FcDialogClickListener(this, 1))
        builder.setFirstButton(getString(R.string.jy), FcDialogClickListener(this, 2))
        AnalyticsUtils.reportFcItemE(this)
        exitDialog!!.show(supportFragmentManager, StringDecryptor.xorDecode("", ""))
    }

    override fun finish() {
        super.finish()
        // State may already be saved while finishing, so the dialog is dismissed allowing state
        // loss to avoid a fragment transaction error.
        if (exitDialog != null && exitDialog!!.isVisible()) {
            exitDialog!!.dismissAllowingStateLoss()
            exitDialog = null
        }
    }

    /**
     * One-shot flag set in startItemAction: the first check after an uninstall starts returns
     * false and resets it. Otherwise the result depends only on whether this is a MainActivity.
     */
    override fun isActive(): Boolean {
        if (savedState) {
            savedState = false
            return false
        }
        return (this as Any) !is MainActivity
    }

    override fun onDestroy() {
        sendTrackingMessage()
        // Mirrors the registration in initView, so the scanner stops holding this activity and
        // calling back into a destroyed screen.
        InstalledAppScanner.getInstance().listeners.remove(itemRemovedListener)
        super.onDestroy()
    }

    // Posts a marker message to the main looper.
    fun sendTrackingMessage() {
        // Reuses a pooled Message rather than allocating a new one.
        val message = Message.obtain()
        message.obj = "com.sysaza.cleaner.app"
        message.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(message)
    }

    override fun createModel(): BaseModel? {
        return null
    }

    /**
     * Called after removals and on every resume. The isFinishing check ensures ResultActivity is
     * started at most once, because finish() below sets that flag.
     */
    fun finishIfEmpty() {
        if (isFinishing) {
            return
        }
        // itemCount includes section title rows, so this passes only when the list has no rows at
        // all.
        if (adapter!!.itemCount != 0) {
            return
        }
        // Stores the current time under the global config before handing over to ResultActivity.
        PrefsStore.putLong("key_function_excuse_time_" + StringDecryptor.xorDecode("", ""), "__global_config__", System.currentTimeMillis())
        val excuseConfig = ExcuseConfig.create(1L, StringDecryptor.xorDecode("", ""))
        ResultActivity.start(this, excuseConfig, source, extraValue)
        Analytics.getInstance().report(StringDecryptor.xorDecode("", ""))
        finish()
    }

    fun getItems(): ArrayList<AppItem> {
        return items
    }
}
