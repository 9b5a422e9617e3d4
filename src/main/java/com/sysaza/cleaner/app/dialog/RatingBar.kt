/*
 * Custom view that draws starCount star drawables in a row and turns horizontal touches into a
 * rating. onSizeChanged splits the padded width into equal cells, and onDraw scales each drawable
 * to its cell and places the row. onTouchEvent turns the touch x into a fractional star index
 * using the startX and starWidth from the last onDraw, so touches depend on a prior draw. The
 * rating is stored zero-based as a float, and getRating and the listener receive it plus one,
 * truncated.
 */
package com.sysaza.cleaner.app.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.sysaza.cleaner.app.MbridgeResourceIds
import kotlin.math.max
import kotlin.math.min

class RatingBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Zero-based fractional star index; -1 means nothing is selected, so getRating returns 0.
     */
    private var rating = -1f

    private var cellWidth = 0f
    private var cellHeight = 0f
    private var startX = 0f
    private var starWidth = 0
    private var starSpacing = 5f
    private var starCount = 5
    private var paint: Paint? = null
    private var emptyDrawable: Drawable? = null
    private var filledDrawable: Drawable? = null

    private var selectable = true
    private var listener: RatingListener? = null

    init {

        val startTime = System.currentTimeMillis()
        val startTimeNano = SystemClock.elapsedRealtime()
        val diff = startTime - startTimeNano
        Log.d("$diff", "$startTime $startTimeNano $diff")

        paint = Paint()
        paint!!.isAntiAlias = true
        paint!!.isDither = true
        paint!!.color = Color.TRANSPARENT
        paint!!.style = Paint.Style.STROKE
        paint!!.strokeWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, MbridgeResourceIds.StyleableIds.styleableGroupC)

            // When attribute 0 holds a drawable, its intrinsic width becomes the star gap;
            // otherwise attribute 1 gives the gap, defaulting to 5.
            val drawable = ta.getDrawable(0)
            starSpacing =
                if (drawable == null) ta.getDimension(1, 5f) else drawable.intrinsicWidth
                    .toFloat()
            selectable = ta.getBoolean(2, true)
            emptyDrawable = ta.getDrawable(3)
            filledDrawable = ta.getDrawable(6)

            rating = ta.getFloat(4, -1f)
            starCount = ta.getInt(5, 5)
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (filledDrawable != null && emptyDrawable != null) {
            for (i in 0 until starCount) {
                // Star i is filled while i < rating, so a rating of 2.3 fills stars 0, 1 and 2.
                val drawable: Drawable = if (i < rating) filledDrawable!! else emptyDrawable!!

                val drawableW = drawable.intrinsicWidth.toFloat()
                val drawableH = drawable.intrinsicHeight.toFloat()

                var w = drawable.intrinsicWidth
                var h = drawable.intrinsicHeight
                // A drawable larger than its cell in both dimensions is scaled uniformly: a 100x80
                // drawable in a 50x60 cell scales by min(0.5, 0.75) to 50x40.
                if (drawableW > cellWidth && drawableH > cellHeight) {
                    val scale = min(cellWidth / drawableW, cellHeight / drawableH)
                    h = (drawableH * scale).toInt()
                    w = (drawableW * scale).toInt()
                } else if (drawableW > cellWidth && drawableH < cellHeight) {
                    h = (cellHeight * drawableH / drawableH).toInt()
                    w = cellWidth.toInt()
                } else if (drawableW < cellWidth && drawableH > cellHeight) {
                    w = (cellWidth * drawableW / drawableW).toInt()
                    h = cellHeight.toInt()
                }

                starWidth = w
                // startX is recomputed for each star from the current starWidth and clamped at 0,
                // and onTouchEvent reuses the last value.
                startX = max(measuredWidth - paddingEnd - getWholeWidth() + paddingStart / 2, 0).toFloat()
                val left = (i * (w + starSpacing) + startX).toInt()
                val right = left + w
                val top = (paddingTop + (cellHeight - h) / 2).toInt()
                val bottom = top + h

                drawable.setBounds(left, top, right, bottom)

                drawable.draw(canvas)
                canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint!!)
                canvas.drawRect(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), paint!!)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!selectable) {
            return super.onTouchEvent(event)
        }

        // With startX 10, starWidth 40 and spacing 5, a touch at x 100 gives r = 2.0, so getRating
        // reports 3.
        var r = (event.x - startX) / (starWidth + starSpacing)
        if (r <= 0) {
            // Touches left of the first star leave the rating unchanged
            r = -1f
        } else {
            var changed = false
            // An identical value skips the listener and the redraw. Any other position is stored
            // unrounded, so the rating stays fractional.
            if (rating > 0 && rating == r) {
                changed = false
            } else {
                rating = r
                changed = true
            }
            if (changed) {
                val ratingInt = (rating + 1).toInt()
                if (ratingInt >= 1) {
                    listener?.onRatingChanged(ratingInt)
                }
                invalidate()
            }
        }
        // onRatingTouchStart fires only on ACTION_DOWN right of startX, after any rating update
        // from the same event.
        if (event.action == MotionEvent.ACTION_DOWN && r > 0f) {
            listener?.onRatingTouchStart()
        }
        // Returning true for every event while selectable keeps later move and up events coming to
        // this view.
        return true
    }

    fun getRating(): Int {
        return (rating + 1).toInt()
    }

    fun getWholeWidth(): Int {
        // Width of all stars plus the gaps between them; 5 stars of width 40 with gap 5 gives 220.
        return (starWidth * starCount + starSpacing * (starCount - 1)).toInt()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Each cell gets an equal share of the padded width after the gaps are removed: width 300,
        // padding 10 on each side, gap 5 and 5 stars give (300 - 20 - 20) / 5 = 52.
        cellWidth = (w - (starCount - 1) * starSpacing - paddingStart - paddingEnd) / starCount
        cellHeight = (h - paddingTop - paddingBottom).toFloat()
    }

    fun setListener(listener: RatingListener?) {
        this.listener = listener
    }

    interface RatingListener {
        fun onRatingChanged(rating: Int)

        fun onRatingTouchStart()
    }

    companion object {
    }
}
