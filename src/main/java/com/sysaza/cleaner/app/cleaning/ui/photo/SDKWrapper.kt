/*
 * Keeps one process-wide SDKWrapper that fetches the photo-similar service through the application
 * context and registers a screen's callback on it before handing it back.
 */
package com.sysaza.cleaner.app.cleaning.ui.photo

import com.qihoo.cleandroid.sdk.MobileSmart
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar
import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType
import com.sysaza.cleaner.lib.utils.AppContext

/** Hands out the clean SDK's photo-similar service with a screen's callback registered. */
class SDKWrapper private constructor() {

    fun getPhotoSimilar(types: Array<EnumPhotoSimilarType>, callback: IPhotoSimilar.UiCallback): IPhotoSimilar {
        val similar = MobileSmart.getInstance(AppContext.getAppContext()).queryInterface(IPhotoSimilar::class.java)
        // The callback stays registered after this returns, so the caller unregisters it, as
        // BaseCleanActivity does in onDestroy.
        similar.registerUiCallback(callback)
        return similar
    }

    companion object {
        private val instance = SDKWrapper()

        @JvmStatic
        fun get(): SDKWrapper = instance
    }
}
