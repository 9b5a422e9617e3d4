package com.jallazo

import com.jallazo.item.AdItem

/** An ad that finished loading for a placement. */
class AdResponse(val request: AdRequest, val item: AdItem) {
    override fun toString(): String = "AdResponse(request=$request, item=$item)"
}
