/*
 * A LinearLayout that intercepts every touch gesture from its first event, so its children receive
 * no touch events and it handles them itself.
 */
package com.sysaza.cleaner.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class InterceptTouchLayout(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

}
