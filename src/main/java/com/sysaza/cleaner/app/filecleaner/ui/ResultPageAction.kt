/*
 * Runs one of two actions for the scan activity. Kind 0 opens the main page and closes the scan.
 * Any other kind observes the view model's message, progress and result live data through
 * ScanResultCallback kinds 0, 1 and 2, resets progress, resumes the worker, and sets up the
 * interstitial ad.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import com.jallazo.provider.ProviderRequest
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.ads.AdManager
import com.sysaza.cleaner.app.ads.AdPlacements
import com.sysaza.cleaner.app.main.MainActivity
import viewmodel.ScanViewModel
import com.sysaza.cleaner.app.fc.ui.FileScanActivity as ScanActivity

class ResultPageAction(
    val host: ScanActivity,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                host.startActivity(
                    MainActivity.newIntent(
                        host,
                        StringDecryptor.xorDecode("", ""),
                    )
                )
                // Finishing the scan activity removes it from the back stack, so back navigation
                // from the main page does not return to it.
                host.finish()
                return
            }
        }

        (host.model!! as ScanViewModel).messageLiveData.observe(host, FunctionObserver(ScanResultCallback(host, 0)))

        (host.model!! as ScanViewModel).progressLiveData.observe(host, FunctionObserver(ScanResultCallback(host, 1)))

        (host.model!! as ScanViewModel).resultLiveData.observe(host, FunctionObserver(ScanResultCallback(host, 2)))

        (host.model!! as ScanViewModel).progressLiveData.setValue(0)
        // Progress is set to 0 after the observers are attached, so the bar is reset before the
        // worker resumes. Each observer is bound to the host's lifecycle.
        host.worker!!.onResume()

        // Sets up the same interstitialSpot20 placement that DialogClickListener2 later shows.
        AdManager.adProvider.delegate.setup(ProviderRequest(host, AdPlacements.interstitialSpot20))
    }
}
