/*
 * Gson model pairing an ad source with an ad id, serialized under the keys "source" and "ad_id".
 */
package com.sysaza.cleaner.app.ads

import com.google.gson.annotations.SerializedName

class AdInfo(@field:SerializedName("source") val source: String) {

    @field:SerializedName("ad_id")
    var adId: String = ""

}
