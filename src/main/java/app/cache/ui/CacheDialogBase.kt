/*
 * Defines what each cleaning dialog supplies: resource ids, a function id, a clean action and an
 * exit action. canShow applies a shared cooldown keyed by that function id. It allows the dialog
 * only once CacheConfig.cooldownHours have passed since the stored time. launchKey gives every
 * subclass one common key to pass to the screen it starts.
 */
package app.cache.ui

import android.app.Activity
import app.cache.CacheConfig
import channel.ChannelUtils
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.dialog.ExitDialogAction
import com.sysaza.cleaner.lib.log.Logger
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Common base for the cleaning dialogs.
 */
abstract class CacheDialogBase(
    val activity: Activity
) {
    // ── Interface ─────────────────────────────────────────────────────────────
    abstract val level: Int
    abstract val kind: Int
    abstract val priority: Int
    abstract val status: Int
    abstract val functionId: String
    abstract val summaryRes: Int
    abstract val hintRes: Int
    abstract val category: Int
    abstract val threshold: Int
    abstract val sortOrder: Int

    abstract fun clean(onDone: () -> Unit)
    abstract fun exit(action: ExitDialogAction)

    // Not shown again until the configured number of hours has passed since the stored time
    open fun canShow(): Boolean {
        val last     = ChannelUtils.getLong(functionId)
        // Example: with cooldownHours at 24 and a stored time 23 hours ago, elapsed is 23h, which
        // is under 24h, so the method returns false.
        val elapsed  = (System.currentTimeMillis() - last).toDuration(DurationUnit.MILLISECONDS)
        val cooldown = (CacheConfig.cooldownHours).toDuration(DurationUnit.HOURS)
        if (elapsed < cooldown) {
            // This only logs. Nothing in this class writes the stored time, so the cooldown starts
            // from whatever other code saves under functionId.
            Logger.logDebug(
                StringDecryptor.xorDecode("", ""),
                StringDecryptor.xorDecode("", "")
                    + CacheConfig.cooldownHours
                    + StringDecryptor.xorDecode("", "")
                    + functionId
            )
            return false
        }
        return true
    }

    // ── Companion ─────────────────────────────────────────────────────────────
    companion object {
        /**
         * This lets Java callers reach launchKey as a static method.
         */
        @JvmStatic
        fun launchKey(): String =
            StringDecryptor.xorDecode("", "")
    }
}
