/*
 * Adds no members; the concrete dialogs extend this rather than CacheDialogBase.
 */
package app.cache.ui

import android.app.Activity

abstract class BaseCacheDialog(activity: Activity) : CacheDialogBase(activity)
