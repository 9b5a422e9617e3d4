/*
 * Builds one cloud scanner per holder during construction, using the application context. It also
 * keeps the log tag that CloudScanListener uses.
 */
package app.scan

import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.lib.utils.AppContext
import com.trustlook.sdk.cloudscan.c_2
import com.trustlook.sdk.data.i_2

/**
 * Holder for cloud scanner instance.
 */
class ScannerHolder(val enabled: Boolean) {

    val tag: String = StringDecryptor.xorDecode("", "")

    val scanner: ScannerRef = ScannerRef()

    init {
        val context = AppContext.appContext
        // The builder fields b, c and d are set before c_2 is constructed from the builder.
        val builder = c_2.a_2(context).apply {
            b = i_2.INTL
            c = 30000
            d = 30000
        }
        scanner.instance = c_2(builder)
    }
}
