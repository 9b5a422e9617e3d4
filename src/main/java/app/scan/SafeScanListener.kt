/*
 * Wraps a CloudScanListener and forwards every callback to it unchanged, except results. Results
 * are copied into a fresh list first, and on any Throwable they are delivered again as an empty
 * list.
 */
package app.scan

import com.trustlook.sdk.cloudscan.k_2
import com.trustlook.sdk.data.b_2

/**
 * Wrapper scan callback that forwards events; a failed result delivery is replaced by an empty list.
 */
class SafeScanListener(delegate: CloudScanListener) : k_2() {

    /**
     * The field is typed as the base callback class, so the calls below dispatch to the wrapped
     * listener's overrides.
     */
    val delegate: k_2 = delegate

    override fun c(results: List<b_2>) {
        try {
            val postResults = ArrayList<b_2>(results.size)
            results.forEach { postResults.add(it) }
            delegate.c(postResults)
        } catch (e: Throwable) {
            delegate.c(emptyList())
        }
    }

    override fun a() {
        delegate.a()
    }

    override fun b(errorCode: Int, errorMessage: String?) {
        delegate.b(errorCode, errorMessage)
    }

    override fun d(progress: Int, total: Int, result: b_2) {
        delegate.d(progress, total, result)
    }

    override fun e() {
        delegate.e()
    }
}
