/*
 * A ScrollView whose height is capped by a maxHeightPx read from the first attribute of its
 * styleable group, which defaults to 0 when that attribute is missing.
 */
package com.sysaza.cleaner.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.sysaza.cleaner.app.MbridgeResourceIds
import kotlin.math.min

class MaxHeightScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ScrollView(context, attrs, 0) {
    var maxHeightPx: Int = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, MbridgeResourceIds.StyleableIds.styleableGroupD)
        maxHeightPx = ta.getDimension(0, 0f).toInt()
        ta.recycle()
    }

    /**
     * The check uses the first child's measured height, so the view needs a child. A child of 500
     * with a cap of 300 gives 300. A child of 200 with a spec size of 150 gives 150. With no cap
     * set, any child taller than 0 collapses the view to 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        val childH = getChildAt(0).measuredHeight
        if (childH > maxHeightPx) {
            setMeasuredDimension(w, maxHeightPx)
        } else {
            setMeasuredDimension(w, min(childH, h))
        }
    }
}
