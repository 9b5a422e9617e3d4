/*
 * Screen that lists installed apps so the user can pick some and remove them, with the work done
 * by UninstallViewModel. On start it checks a permission through AppOpsPermissionChecker. If the
 * permission is granted it loads the app list at once; otherwise it shows a dialog whose accept
 * button opens a settings screen and suspends until that screen returns. While the screen is
 * STARTED, three coroutines collect the view model's uiState, apps and sortOption flows to switch
 * views, relabel the delete button and log the chosen sort. A package listener added in initView
 * and removed in onDestroy passes installs and removals to the view model.
 */
package com.sysaza.cleaner.app.fc.uninstallapp

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.v0_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.Analytics
import com.jallazo.AdRequest
import com.applovin.mediation.adapters.a_2
import com.mbridge.msdk.video.bt.component.e_2
import com.sysaza.cleaner.app.main.MainActivity
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.dialog.CommonDialog
import com.sysaza.cleaner.app.battery.BaseBatteryFuncActivity
import com.sysaza.cleaner.lib.utils.InstalledAppScanner
import com.sysaza.cleaner.lib.utils.PackageChangeListener
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.HeaderItemBinding
import com.sysaza.cleaner.app.uninstallapp.*
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class UnInstallAppActivity : BaseBatteryFuncActivity<HeaderItemBinding>() {

    /**
     * Obtained through viewModels(), so the same instance and its loaded list survive
     * configuration changes.
     */
    val viewModel: UninstallViewModel by viewModels()
    /**
     * Lazy, so the adapter and its handler are only created when initView first assigns it to the
     * list.
     */
    private val adapter by lazy { AppListAdapter(ActionHandler(this, 2)) }
    override fun adRequest(): AdRequest {
        return AdPlacements.interstitialSpot22
    }
    /**
     * Holds the coroutine suspended in requestPermission until permissionLauncher delivers a
     * result.
     */
    var permissionContinuation: CancellableContinuation<Boolean>? = null
    var storageContinuation: CancellableContinuation<Boolean>? = null

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED. The callback ignores the returned result and re-queries
     * the permission state instead. It then clears the continuation, so a later callback cannot
     * resume the same continuation a second time, which would throw.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        permissionContinuation?.resume(AppOpsPermissionChecker.isPermissionGranted())
        permissionContinuation = null
    }

    /**
     * Works like permissionLauncher but resumes storageContinuation; it also reports
     * AppOpsPermissionChecker.isPermissionGranted().
     */
    val storageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        storageContinuation?.resume(AppOpsPermissionChecker.isPermissionGranted())
        storageContinuation = null
    }
    /**
     * The continuation is stored before the launch, so the launcher callback always finds it. If
     * the coroutine is cancelled while suspended, onResult is never called.
     */
    private suspend fun requestPermission(onResult: (Boolean) -> Unit) {
        // Suspends until the settings screen returns through permissionLauncher
        val granted = suspendCancellableCoroutine<Boolean> { continuation ->
            permissionContinuation = continuation
            val intent = Intent(StringDecryptor.xorDecode("", ""))
            permissionLauncher.launch(intent)
        }
        onResult(granted)
    }
    /**
     * Runs in lifecycleScope, so a request still pending when the activity is destroyed is
     * cancelled along with the activity.
     */
    fun launchPermissionRequest(onResult: (Boolean) -> Unit) {
        lifecycleScope.launch { requestPermission(onResult) }
    }
    private var selectedItem: UninstallResult? = null
    @SuppressLint("")
    override fun initView(savedInstanceState: Bundle?) {
        // Boot time derived from wall clock minus uptime
        val currentTimeMillis = System.currentTimeMillis()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val bootTimeMillis = currentTimeMillis - elapsedRealtime
        val bootTime = bootTimeMillis.toString()
        e_2.i(e_2.g(currentTimeMillis, ' ', elapsedRealtime), ' ', bootTimeMillis, bootTime)
        super.initView(savedInstanceState)

        // Registered before any loading starts so package changes during the scan still reach the
        // view model; paired with the removal in onDestroy.
        InstalledAppScanner.getInstance().listeners.add(eventListener)

        // The list is only loaded after the permission is confirmed; if the dialog reports false,
        // nothing is loaded.
        if (AppOpsPermissionChecker.isPermissionGranted()){
            viewModel.loadInstallApps(true)
        }
        else{
            showPermissionDialog {
                if (it) viewModel.loadInstallApps(true)
            }
        }

        // setup list
        binding!!.headerBar.listView.layoutManager = LinearLayoutManager(this)
        binding!!.headerBar.listView.adapter = adapter

        // The first holder starts checked and the other two unchecked.
        val holders = arrayOf(
            AppItemHolder(binding!!.headerBar.firstItem, R.string.qy, true),
            AppItemHolder(binding!!.headerBar.secondItem, R.string.qz, false),
            AppItemHolder(binding!!.headerBar.thirdItem, R.string.qx, false)
        )

        val onOptionSelected: (AppItemHolder) -> Unit = { ActionHandler(this, 1)(it) }
        for (holder in holders) {
            // Makes the three holders behave as a single-choice group. When one changes, every
            // holder is set checked only if it is the selected one and redrawn, and then the
            // shared option handler runs for the selected holder.
            holder.onCheckChanged = { selected ->
                for (other in holders) {
                    other.checked = other == selected
                    other.refreshView()
                }
                onOptionSelected(selected)
            }
        }
        binding!!.headerBar.deleteButton.setOnClickListener(ClickListener(this, 1))
        lifecycleScope.launch {
            // Collection starts each time the screen reaches STARTED and is cancelled when it
            // stops, so views are not touched while the activity is in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when {
                        state is UninstallState.Loading -> {
                            binding!!.progressView.apply {
                                isVisible = true
                                showLoading()
                            }
                            binding!!.headerBar.root.isVisible = false
                            v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
                        }

                        // This state hides the list group and shows the empty view with a retry
                        // listener, while the header and progress bar stay visible.
                        state is UninstallState.Progress -> {
                            binding!!.progressView.apply {
                                isVisible = false
                                showContent()
                            }

                            binding!!.headerBar.root.isVisible = true
                            binding!!.headerBar.group.isVisible = false
                            binding!!.headerBar.emptyView.isVisible = true
                            binding!!.headerBar.emptyView.setWidgetClickListener(RetryListener(this@UnInstallAppActivity))

                            // updateProgress receives startMillis as the total and endMillis as
                            // the used value.
                            updateProgress(state.startMillis, state.endMillis)
                        }

                        state is UninstallState.Loaded -> {
                            binding!!.progressView.apply {
                                isVisible = false
                                showContent()
                            }
                            binding!!.headerBar.root.isVisible = true
                            binding!!.headerBar.group.isVisible = true
                            binding!!.headerBar.emptyView.isVisible = false
                            // The whole list is replaced, so the adapter is told that all of its
                            // data changed rather than given item-level updates.
                            adapter.items = state.apps
                            adapter.notifyDataSetChanged()

                            // totalBytes is passed as the total and freeBytes as the used amount,
                            // which sets the hint text and bar percentage.
                            updateProgress(state.totalBytes, state.freeBytes)

                            applySelection(state.sort)
                        }
                    }

                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The delete button is enabled only when the apps list is non-empty.
                viewModel.apps.collect { apps ->
                    binding!!.headerBar.deleteButton.isEnabled = apps.isEmpty().not()
                    if (apps.isEmpty().not()) {
                        // On API 26 and above with system apps excluded, the label is shown
                        // without a size. In every other non-empty case, the summed dataSize of
                        // the apps is appended.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && viewModel.includeSystemApps.not()) binding!!.headerBar.deleteButton.text = getString(R.string.r4)
                        else binding!!.headerBar.deleteButton.text = getString(R.string.r4) + getString(R.string.jj, FormatUtils.formatTrashSize(apps.sumOf { it.dataSize }))
                    } else {
                        binding!!.headerBar.deleteButton.text = getString(R.string.r4)
                    }
                }
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sortOption.collect {
                    // Each sort option waits until uiState emits a state with isBusy true before
                    // it is applied; if such a state has already passed, the wait lasts until the
                    // next one.
                    viewModel.uiState.first { it.isBusy }
                    applySelection(it)
                }
            }
        }
    }

    /**
     * Percentage is used times 100 divided by total, truncated; for example, used 30 and total 120
     * give 3000 / 120 = 25.
     */
    private fun updateProgress(total: Long, used: Long) {
        binding!!.headerBar.hint.text =
            getString(R.string.j_, FormatUtils.formatTrashSize(used), FormatUtils.formatTrashSize(total))
        val percentUsed = (used.toFloat().times(100).div(total)).toInt()
        binding!!.headerBar.progress.progress = percentUsed
    }

    /**
     * Created during construction, so it already exists when initView registers it.
     */
    private val eventListener = object : PackageChangeListener {
        override fun onPackageAdded(packageName: String) {
            // Runs the add handler in viewModelScope rather than lifecycleScope, so the update is
            // not tied to this activity's lifecycle.
            viewModel.viewModelScope.launch {
                with(viewModel) {
                    onPackageAdd(packageName)
                }
            }
        }

        override fun onPackageRemoved(packageName: String) {
            viewModel.onPackageRemoved(packageName)
        }
    }
    private fun applySelection(sort: UninstallResult) {
        // Compares by message, so re-emitting the same option neither replaces selectedItem nor
        // logs the analytics event again.
        if (selectedItem != null && sort.message == selectedItem!!.message) return
        selectedItem = sort
        Analytics.getInstance().logEvent(StringDecryptor.xorDecode("", ""), StringDecryptor.xorDecode("", ""), sort.message)
    }
    /**
     * The dialog is built first, and config is then filled before show. Both buttons dismiss the
     * dialog: the second starts the permission request, and the first reports false.
     */
    fun showPermissionDialog(onResult: (Boolean) -> Unit) {
        CommonDialog.Builder().apply {
            val dialog = build()
            config.title = getString(R.string.qw)
            config.message = getString(R.string.qu)
            setSecondButton(getString(R.string.i6)) {
                dialog.dismiss()
                launchPermissionRequest(onResult)
            }
            setFirstButton(getString(R.string.py)) {
                dialog.dismiss()
                onResult(false)
            }
            dialog.show(supportFragmentManager, StringDecryptor.xorDecode("", ""))

            v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
        }
    }
    override fun pageName(): String = StringDecryptor.xorDecode("", "")

    override fun getLayoutId(): Int = R.layout.b0

    override fun getTitleRes(): Int = R.string.f6

    /**
     * The listener is removed after super.onDestroy, so it stays registered through the base class
     * teardown.
     */
    override fun onDestroy() {
        val msg = Message.obtain()
        msg.what = a_2.d(100000)
        msg.obj = ""
        Handler(Looper.getMainLooper()).sendMessage(msg)

        super.onDestroy()
        InstalledAppScanner.getInstance().listeners.remove(eventListener)
    }
    /**
     * The leftForExternal flag is consumed by the first call after it is set. That call returns
     * false and resets the flag, so later calls fall through to the MainActivity type check.
     */
    override fun isActive(): Boolean {
        if (leftForExternal) {
            leftForExternal = false
            return false
        }
        return (this as Any) !is MainActivity
    }

    companion object

}
