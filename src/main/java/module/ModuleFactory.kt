package module

import android.content.Context
import com.qihoo.cleandroid.sdk.i.IClearModule
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils

/** Makes the clean SDK's module with the app's default options. */
object ModuleFactory {
    @JvmStatic
    fun create(context: Context, defaults: Map<String, String>, authorizationCode: String): IClearModule =
        ClearSDKUtils.newClearModule(defaults)
}
