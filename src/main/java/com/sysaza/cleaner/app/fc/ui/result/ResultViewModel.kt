package com.sysaza.cleaner.app.fc.ui.result

import androidx.lifecycle.ViewModel
import com.jallazo.AdRequest
import com.sysaza.cleaner.app.ads.AdPlacements

// Result page state: its ad spots and where the page was opened from
class ResultViewModel : ViewModel() {
    val adRequest: AdRequest = AdPlacements.nativeSpot1
    val insertAdRequest: AdRequest = AdPlacements.interstitialSpot1
    var sourceName: String = ""
    var scene: String = ""
}
