// A stand-in for the maker's ad layer's third-network ad item: no provider of that network is set up,
// so no such ad is ever loaded; it is never shown.
package thirdparty

import android.app.Activity
import com.jallazo.AdFormat
import com.jallazo.AdRequest
import com.jallazo.item.AdItem

class ThirdPartyAdItem(format: AdFormat, source: String, unitId: String) : AdItem(format, source, unitId) {
    override fun show(activity: Activity, request: AdRequest, callback: (Boolean) -> Unit) {
        callback(false)
    }
}
