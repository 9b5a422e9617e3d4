/*
 * A RecyclerView that decides on each move whether its parent may steal the gesture. Mostly
 * vertical drags stay with this list, while horizontal or diagonal ones are left for the parent to
 * intercept.
 */
package com.sysaza.cleaner.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class TouchRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs) {
    private var downX = 0
    private var downY = 0

    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down point is the reference for every later move in the same gesture.
                downX = e.x.toInt()
                downY = e.y.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = abs(e.x.toInt() - downX)
                val deltaY = abs(e.y.toInt() - downY)
                // From a down at (100, 100), a move to (110, 140) gives 10 < 40, so the parent is
                // blocked. Equal deltas leave the parent free to intercept.
                this.parent.requestDisallowInterceptTouchEvent(deltaX < deltaY)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downX = 0
                downY = 0
                // Resets the reference point and releases the parent so the next gesture starts
                // unblocked.
                this.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(e)
    }
}
