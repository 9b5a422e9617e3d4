// Stand-in for the Sirius reporting SDK's core: no server can be reached here, so starting it
// reports a failure to the callback.
package com.dashi.sirius.android.core

import com.dashi.sirius.android.api.RequestCallback
import com.dashi.sirius.android.api.c_2

class k_2 {
    fun a(config: c_2, callback: RequestCallback) {
        callback.onFailure(-1, "no server at " + config.e)
    }

    companion object {
        private val instance = k_2()

        @JvmStatic
        fun b(): k_2 = instance
    }
}
