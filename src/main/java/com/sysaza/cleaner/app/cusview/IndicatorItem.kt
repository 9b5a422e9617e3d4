package com.sysaza.cleaner.app.cusview

import android.view.View
import android.view.animation.Interpolator

/** An animation that PageIndicatorView plays on a page dot; [interpolator] may reverse it. */
open class IndicatorItem {
    var interpolator: Interpolator? = null

    open fun animate(view: View) {
    }

    class Holder
}
