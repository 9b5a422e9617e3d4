// Stand-in for the Sirius reporting SDK's configuration (the SDK is not served): it carries
// the values the app gives and reaches no server.
package com.dashi.sirius.android.api

import android.content.Context

class c_2(builder: b_2) {
    @JvmField val a: Context? = builder.a
    @JvmField val b: String? = builder.b
    @JvmField val c: String? = builder.c
    @JvmField val d: String? = builder.d
    @JvmField val e: String? = builder.e
    @JvmField val f: Int = builder.f
    @JvmField val g: Boolean = builder.g
    @JvmField val h: Any? = builder.h

    class b_2 {
        @JvmField var a: Context? = null
        @JvmField var b: String? = null
        @JvmField var c: String? = null
        @JvmField var d: String? = null

        /** The server address; a blank one is this machine's, from the setting `sirius.endpoint`. */
        var e: String? = null
            set(value) {
                field = if (value.isNullOrEmpty()) System.getProperty("sirius.endpoint", "http://127.0.0.1") else value
            }
        @JvmField var f: Int = 0
        @JvmField var g: Boolean = false
        @JvmField var h: Any? = null
    }
}
