package processintent

import com.sysaza.cleaner.lib.mvi.MviIntent
import processmodel.ProcessAppInfo

/** What the process screen asks of its view model. */
sealed class AppProcessIntent : MviIntent {
    class LoadApps : AppProcessIntent()

    /** Re-reads one app's running flag; [entry] is its list position and item. */
    class RefreshApp(val entry: Pair<Int, ProcessAppInfo>) : AppProcessIntent()

    class RemoveApp(val packageName: String) : AppProcessIntent()

    class Idle : AppProcessIntent()
}
