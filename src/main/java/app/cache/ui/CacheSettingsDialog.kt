/*
 * Builds a dialog from settings looked up once by function id, so one class can stand for any
 * function those settings describe. Each resource getter reads those settings. clean starts the
 * Intent that the settings' intentFactory builds from the activity and launchKey, then calls
 * onDone.
 */
package app.cache.ui

import androidx.fragment.app.FragmentActivity
import com.sysaza.cleaner.app.dialog.ExitDialogAction
import com.sysaza.cleaner.app.battery.AppManagerFeatures

/**
 * Dialog whose resources and launch intent come from the settings for [functionId].
 */
class CacheSettingsDialog(
    activity   : FragmentActivity,
    functionId : String
) : BaseCacheDialog(activity) {

    /**
     * This is resolved at construction. The getters below read this object instead of repeating
     * the lookup.
     */
    private val settings = AppManagerFeatures.settingsFor(functionId)

    /**
     * The constructor argument is kept as given rather than taken from settings, so canShow keys
     * its cooldown on exactly this id.
     */
    override val functionId = functionId
    override val level      get() = settings.level
    override val kind       get() = settings.kind
    override val priority   get() = settings.priority
    override val status     get() = settings.status
    override val summaryRes get() = settings.summaryRes
    override val hintRes    get() = settings.hintRes
    override val category   get() = settings.category
    override val threshold  get() = settings.threshold
    override val sortOrder  get() = settings.sortOrder

    override fun clean(onDone: () -> Unit) {
        activity.startActivity(settings.intentFactory(activity, launchKey(), ""))
        onDone()
    }

    override fun exit(action: ExitDialogAction) {
        activity.finish()
        action.invoke()
    }
}
