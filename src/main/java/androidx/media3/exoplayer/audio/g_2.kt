package androidx.media3.exoplayer.audio

import com.dashi.sirius.android.api.RequestCallback
import com.dashi.sirius.android.api.c_2
import com.dashi.sirius.android.core.k_2

/** The app's merged lambdas; case 18 starts the reporting SDK with its config. */
class g_2(
    private val id: Int,
    private val core: k_2,
    private val callback: RequestCallback,
    private val config: c_2,
) : Runnable {
    override fun run() {
        when (id) {
            18 -> core.a(config, callback)
        }
    }
}
