// Stand-in for the Sirius reporting SDK's request callback.
package com.dashi.sirius.android.api

import org.json.JSONObject

interface RequestCallback {
    fun onFailure(statusCode: Int, statusMessage: String)

    fun onSuccess(responseData: JSONObject)
}
