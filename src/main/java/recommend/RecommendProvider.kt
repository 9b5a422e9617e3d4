/*
 * Picks which cache dialog to recommend. The candidate list is built fresh on each call, in a
 * fixed order that sets priority.
 */
package recommend

import androidx.fragment.app.FragmentActivity
import app.cache.ui.ApkCacheDialog
import app.cache.ui.AppDataCacheDialog
import app.cache.ui.AudioCacheDialog
import app.cache.ui.CacheDialogBase
import app.cache.ui.ClearCacheDialog
import app.cache.ui.DocumentCacheDialog
import app.cache.ui.PhotoCacheDialog
import app.cache.ui.ThumbnailCacheDialog
import app.cache.ui.VideoCacheDialog
import com.sysaza.cleaner.app.StringDecryptor

// The features that can be recommended (on resume, or in the exit dialog) and the first one due again
class RecommendProvider(val activity: FragmentActivity) {
    companion object {
        @JvmField
        val TAG: String = StringDecryptor.xorDecode("", "")
    }

    /**
     * Creates new dialog objects on every call, so nothing carries over between lookups.
     */
    private fun items(): List<CacheDialogBase> = listOf(
        ClearCacheDialog(activity),
        PhotoCacheDialog(activity),
        VideoCacheDialog(activity),
        ApkCacheDialog(activity),
        AudioCacheDialog(activity),
        DocumentCacheDialog(activity),
        ThumbnailCacheDialog(activity),
        AppDataCacheDialog(activity)
    )

    /**
     * Matches by functionId. Null comes back when no dialog has that id.
     */
    fun findByName(name: String): CacheDialogBase? = items().firstOrNull { it.functionId == name }

    /**
     * Returns the first dialog, in list order, whose canShow is true. Null means none is currently
     * due.
     */
    fun getPendingItem(fromResume: Boolean): CacheDialogBase? = items().firstOrNull { it.canShow() }
}
