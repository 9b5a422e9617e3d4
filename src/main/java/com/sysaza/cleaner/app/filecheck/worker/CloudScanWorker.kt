/*
 * Starts a cloud scan each time the activity resumes and shows a loading view while it runs. The
 * constructor builds a ScannerHolder from the flag and keeps the caller's ScanListener. Each
 * onResume empties the results list, wraps the holder and listener in a CloudScanListener, and
 * passes it to the scanner instance through one of two calls, chosen by the holder's enabled
 * value.
 */
package com.sysaza.cleaner.app.filecheck.worker

import app.scan.CloudScanListener
import app.scan.SafeScanListener
import app.scan.SafeScanListenerAlt
import app.scan.ScannerHolder
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.ui.FileScanActivity as PEfbe18f2214494f5e077941a3f4199477ACHCLEANER
import com.sysaza.cleaner.lib.log.Logger
import app.databinding.ProgressOverlayBinding
import listener.ScanListener

/**
 * 执行云扫描的工作者
 */
internal class CloudScanWorker(
    act: PEfbe18f2214494f5e077941a3f4199477ACHCLEANER?,
    scanListener: ScanListener,
    flag: Boolean
) : ActivityWorker<PEfbe18f2214494f5e077941a3f4199477ACHCLEANER?>(act) {

    /**
     * Emptied at the start of every onResume, so entries never carry over from one resume to the
     * next.
     */
    @JvmField
    val results = ArrayList<Any>()
    lateinit var scanner: ScannerHolder
    lateinit var listener: ScanListener

    /**
     * Both lateinit properties are assigned here, so they are set before any lifecycle callback
     * reads them.
     */
    init {
        scanner = ScannerHolder(flag)
        listener = scanListener
    }

    override fun onAttach() {
        // Fails fast if the scanner was never set
        scanner
    }

    /**
     * Requires a non-null activity whose binding is a ProgressOverlayBinding, because the last
     * step casts the binding and dereferences both with !!.
     */
    override fun onResume() {
        super.onResume()
        results.clear()
        val tag = scanner.tag
        Logger.logDebug(tag, StringDecryptor.xorDecode("", ""))
        val basic = scanner.enabled
        val scannerWrapper = scanner.scanner
        // Both branches build the same CloudScanListener; they differ only in the wrapper type and
        // in which method receives it.
        if (basic) {
            val cloudScanListener = CloudScanListener(scanner, listener)
            val cc = scannerWrapper.instance
            cc.s(SafeScanListenerAlt(cloudScanListener))
        } else {
            val cloudScanListener = CloudScanListener(scanner, listener)
            val cc = scannerWrapper.instance
            cc.r(SafeScanListener(cloudScanListener))
        }
        (activity!!.binding!! as ProgressOverlayBinding).progressView.showLoading()
    }
}
