/*
 * Turns an action that carries a context into the device details page's state. On an IO thread it
 * gathers seven labelled rows from Build and the CPU, memory, storage and display utilities, then
 * publishes them as one Loaded state paired with a new DeviceInfo. Until a dispatch finishes, the
 * state stays Initial.
 */
package viewmodel

import app.model.ClientInfo
import app.model.DeviceInfo
import app.mvi.context.ContextAction
import android.os.Build
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import com.sysaza.cleaner.lib.mvi.MviViewModel
import com.sysaza.cleaner.lib.utils.CpuUtils
import com.sysaza.cleaner.lib.utils.MemoryUtils
import com.sysaza.cleaner.lib.utils.StorageUtils
import com.sysaza.phone.manager.robo.ai.fa.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import state.DeviceInfoState

/** Reads the device's details once the page hands over a context. */
class DeviceInfoViewModel : MviViewModel<ContextAction, DeviceInfoState>() {

    override fun createInitialState(): DeviceInfoState = DeviceInfoState.Initial()

    override suspend fun onDispatchIntent(intent: ContextAction) {
        val context = (intent as ContextAction.WithContext).context
        // The reads run on Dispatchers.IO, and setState runs only after withContext returns, so
        // the page sees the rows only once all seven are ready.
        val rows = withContext(Dispatchers.IO) {
            val metrics = context.resources.displayMetrics
            // The memory figure comes in megabytes and is scaled to bytes for formatTrashSize, so
            // 4096 MB becomes 4,294,967,296 bytes. Each row's index is its place in this list,
            // from 0 for the brand to 6 for the screen.
            listOf(
                R.string.device_brand to Build.BRAND,
                R.string.device_model to Build.MODEL,
                R.string.device_android to Build.VERSION.RELEASE,
                R.string.device_cpu to CpuUtils.getCpuCount().toString(),
                R.string.device_ram to FormatUtils.formatTrashSize(MemoryUtils.getTotalMemoryMb() * 1024L * 1024L),
                R.string.device_storage to FormatUtils.formatTrashSize(StorageUtils.getTotalSize()),
                R.string.device_screen to context.getString(R.string.device_screen_size, metrics.widthPixels, metrics.heightPixels),
            ).mapIndexed { index, (label, detail) -> ClientInfo(context.getString(label), detail, index) }
        }
        setState(DeviceInfoState.Loaded(DeviceInfo() to rows))
    }
}
