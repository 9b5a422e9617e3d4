package listener

import com.sysaza.cleaner.app.fc.model.data.fc11.AppItem

/** Events of the virus scan, as the scan screen receives them. */
interface ScanListener {
    fun onScanStart()

    fun onProgress(progress: Int, pathScanned: Int)

    fun onResultsFound(items: List<AppItem>)
}
