/*
 * Receives the cloud scan callbacks and turns them into ScanListener events, logging each one
 * under the ScannerHolder tag. Start and progress events are passed straight on. An error is
 * reported as an empty result list. The result callback filters the entries, converts them to
 * InfectedApp and hands the list to a background task.
 */
package app.scan

import listener.ScanListener
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.fc.model.data.fc11.InfectedApp
import com.sysaza.cleaner.lib.log.Logger
import com.sysaza.cleaner.lib.utils.ThreadUtils
import com.trustlook.sdk.cloudscan.k_2
import com.trustlook.sdk.data.b_2
import java.util.Locale

/**
 * Cloud scan callback listener.
 */
class CloudScanListener(
    val settings: ScannerHolder,
    val listener: ScanListener
) : k_2() {

    override fun a() {
        Logger.logDebug(settings.tag, StringDecryptor.xorDecode("", ""))
    }

    override fun b(errorCode: Int, errorMessage: String?) {
        Logger.logDebug(settings.tag, StringDecryptor.xorDecode("", ""), errorCode, errorMessage)
        // An error still completes the listener, with an empty list.
        listener.onResultsFound(emptyList())
    }

    override fun c(results: List<b_2>) {
        // Only entries whose e is above 5 are kept: an e of 6 passes and an e of 5 is dropped.
        val infected = results.filter { it.e > 5 }
        Logger.logDebug(settings.tag, String.format(Locale.CHINA, StringDecryptor.xorDecode("", ""), results.size, infected.size))

        // Only the first kept entry gets a detailed debug log, and nothing is logged when none are
        // kept.
        infected.firstOrNull()?.let { target ->
            Logger.logDebug(
                settings.tag,
                StringDecryptor.xorDecode("", ""), target.k,
                StringDecryptor.xorDecode("", ""), target.c,
                StringDecryptor.xorDecode("", ""), target.b,
                StringDecryptor.xorDecode("", ""), target.h,
                StringDecryptor.xorDecode("", ""), target.g?.getOrNull(1) ?: StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", ""), target.f?.joinToString(StringDecryptor.xorDecode("", "")) ?: StringDecryptor.xorDecode("", "")
            )
        }

        val resultList = mutableListOf<InfectedApp>()
        // Each entry is converted inside runCatching, so an entry that throws is left out and the
        // rest are still added.
        infected.forEach { item ->
            runCatching {
                val path = item.h.replace(StringDecryptor.xorDecode("", ""), "")
                // With two or more elements the second one is used, with fewer they are all
                // joined, and a null f gives an empty string.
                val fileDigest = item.f?.getOrElse(1) { item.f.joinToString(StringDecryptor.xorDecode("", "")) }.orEmpty()
                val virus = item.g?.getOrNull(1).orEmpty()
                resultList.add(
                    InfectedApp(
                        item.k,
                        item.c,
                        item.b,
                        item.e,
                        path,
                        fileDigest,
                        virus
                    )
                )
            }
        }
        ThreadUtils.runInBackground(ResultDispatchTask(resultList, listener))
    }

    override fun d(progress: Int, total: Int, result: b_2) {
        Logger.logDebug(settings.tag, StringDecryptor.xorDecode("", ""), progress, total, result.c)
        // Float division gives the percentage: 3 of 12 gives 25. A total of 0 gives NaN or
        // infinity, which toInt turns into 0 or Int.MAX_VALUE.
        listener.onProgress((progress.toFloat() / total * 100).toInt(), total)
    }

    override fun e() {
        Logger.logDebug(settings.tag, StringDecryptor.xorDecode("", ""))
        listener.onScanStart()
    }
}
