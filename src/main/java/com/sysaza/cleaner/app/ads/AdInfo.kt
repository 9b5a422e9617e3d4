package com.sysaza.cleaner.app.ads

import u5.c_2

class AdInfo(@field:c_2("source") val source: String) {

    @field:c_2("ad_id")
    var adId: String = ""

}
