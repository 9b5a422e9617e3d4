/*
 * Draws a row of page dots for a ViewPager and tracks the pager in one of two modes. setViewPager
 * reads the adapter's page count, registers this view as the pager's change listener and calls
 * buildDots, so isSlideMode and itemClass must be set before it. In slide mode onPageSelected
 * swaps the selected and unselected drawables on the dots. Otherwise a separate thumb view over
 * the dots slides as onPageScrolled reports drags. When itemClass is set, each selection also runs
 * IndicatorItem animations on the dots.
 */
package com.sysaza.cleaner.app.cusview

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.phone.manager.robo.ai.fa.R

class PageIndicatorView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), ViewPager.OnPageChangeListener {
    private val dotContainer: RelativeLayout = RelativeLayout(context)
    private val dotSpacing: Int
    private val dotHeight: Int
    private val dotWidth: Int
    private val unselectedDrawable: GradientDrawable
    private val selectedDrawable: GradientDrawable
    /**
     * The setter is renamed on the JVM because a plain property setter would clash with
     * setViewPager below. Assigning this property alone neither registers the listener nor builds
     * dots.
     */
    @set:JvmName("assignViewPager")
    var viewPager: ViewPager? = null
    private var thumbView: View? = null
    /**
     * Copied from the adapter only in setViewPager. Later adapter changes don't rebuild the dots.
     */
    var pageCount: Int = 0
    private var currentPage: Int = 0
    private val dots: MutableList<ImageView> = mutableListOf()

    var isSlideMode: Boolean = false
    /**
     * The previously selected page. onPageSelected updates it only after calling initItem, so
     * initItem can still reach the old dot.
     */
    private var selectedPage: Int = 0
    var itemClass: Class<out IndicatorItem>? = null

    /**
     * Maps t to |1 - t|, so 0 gives 1, 0.25 gives 0.75 and 1 gives 0, which plays an item's
     * animation backwards.
     */
    private class ReverseInterpolator : Interpolator {
        override fun getInterpolation(paramFloat: Float): Float {
            return Math.abs(1.0f - paramFloat)
        }
    }

    /**
     * Creates fresh IndicatorItem instances by reflection on each call. When i is already
     * selectedPage it animates only that dot. For a new page it animates dot i forward and the
     * previous selectedPage dot with the reversed interpolator. Failures, such as a class without
     * a no-argument constructor, are caught and only printed.
     */
    private fun initItem(i: Int) {
        try {
            if (itemClass == null) {
                return
            }
            // Skips the animation when the dot list is empty, as with a single page, where no dots
            // are built.
            if (i < dots.size) {
                if (i == selectedPage) {
                    val item = itemClass!!.newInstance()
                    item.animate(dots[i])
                } else {
                    var item: IndicatorItem = itemClass!!.newInstance()
                    item.animate(dots[i])
                    item = itemClass!!.newInstance()
                    item.interpolator = ReverseInterpolator()
                    item.animate(dots[selectedPage])
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun buildDots() {
        if (pageCount <= 0) {
            return
        }
        // Clearing first keeps repeated setViewPager calls from stacking old dots.
        dots.clear()
        dotContainer.removeAllViews()

        // Dots go in an inner horizontal row. The thumb is added to the RelativeLayout itself, so
        // it overlaps the row instead of following it.
        val container = LinearLayout(context)
        dotContainer.addView(container)

        val dotCount = pageCount
        val selectedDrawable: Drawable = this.selectedDrawable
        val unselectedDrawable: Drawable = this.unselectedDrawable
        val dotSpacing: Int = this.dotSpacing
        val dotHeight: Int = this.dotHeight
        val dotWidth: Int = this.dotWidth
        // A single page gets no dots. In thumb mode the thumb alone is still added.
        if (dotCount == 1) {
        } else {
            var i = 0
            while (i < dotCount) {
                val dot = ImageView(context)
                val selected = isSlideMode && currentPage == i
                dot.setImageDrawable(if (selected) selectedDrawable else unselectedDrawable)
                val layoutParams = LayoutParams(dotWidth, dotHeight)
                // Dot i starts at i x (dotWidth + dotSpacing). At density 2, a 6 dp dot with an 8
                // dp gap puts dot 2 at 2 x 28 = 56 px, the step the thumb's offset assumes.
                layoutParams.leftMargin = if (i == 0) 0 else dotSpacing
                container.addView(dot, layoutParams)
                dots.add(dot)
                i++
            }
        }

        if (!isSlideMode) {
            val layoutParams = RelativeLayout.LayoutParams(dotWidth, dotHeight)
            layoutParams.leftMargin = currentPage * (dotWidth + dotSpacing)
            val thumbView = View(context)
            this.thumbView = thumbView
            thumbView.setBackgroundDrawable(selectedDrawable)
            dotContainer.addView(thumbView, layoutParams)
        }
        initItem(currentPage)
    }

    private fun dpToPx(dp: Float): Int {
        val density: Float = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 6 dp at density 2.625 is
        // 15.75, plus 0.5 gives 16.
        return (dp * density + 0.5f).toInt()
    }


    /**
     * Throws IllegalStateException when no pager or no adapter is attached, before setViewPager
     * reads the page count.
     */
    private fun checkAdapter() {
        if (viewPager == null) {
            throw IllegalStateException(StringDecryptor.xorDecode("", ""))
        }
        if (viewPager!!.adapter == null) {
            throw IllegalStateException(StringDecryptor.xorDecode("", ""))
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (!isSlideMode) {
            currentPage = position
            // Position plus fraction gives a continuous offset: halfway from page 1 to 2 with a 28
            // px step puts the thumb at 1.5 x 28 = 42 px. thumbView exists only after buildDots
            // has run in thumb mode.
            val scrollOffset = (position + positionOffset) * (dotWidth + dotSpacing)
            thumbView!!.translationX = scrollOffset
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
        if (isSlideMode) {
            currentPage = position
            for (i in dots.indices) {
                val item = dots[i]
                if (i == position) {
                    item.setImageDrawable(selectedDrawable)
                } else {
                    item.setImageDrawable(unselectedDrawable)
                }
            }
            initItem(position)
            selectedPage = position
        }
    }

    override fun onRestoreInstanceState(parcelable: Parcelable) {
        var p: Parcelable? = parcelable
        // Only a Bundle, as written by onSaveInstanceState, is unpacked. Any other state goes
        // straight to the superclass. The restored currentPage takes effect at the next buildDots.
        if (parcelable is Bundle) {
            val bundle = parcelable
            currentPage = bundle.getInt(StringDecryptor.xorDecode("", "")).toInt()
            p = bundle.getParcelable(StringDecryptor.xorDecode("", ""))
        }
        super.onRestoreInstanceState(p)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // Wraps the superclass state and currentPage in one Bundle for onRestoreInstanceState.
        bundle.putParcelable(StringDecryptor.xorDecode("", ""), super.onSaveInstanceState())
        bundle.putInt(StringDecryptor.xorDecode("", ""), currentPage)
        return bundle
    }

    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        checkAdapter()
        pageCount = viewPager.adapter!!.count
        viewPager.setOnPageChangeListener(this)
        buildDots()
    }

    init {
        // Clipping is off on both layouts, so the translated thumb can draw past their bounds.
        setClipChildren(false)
        setClipToPadding(false)
        dotContainer.setClipChildren(false)
        dotContainer.setClipToPadding(false)
        addView(dotContainer)
        setGravity(Gravity.CENTER)
        dotWidth = dpToPx(6f)
        dotHeight = dpToPx(6f)
        dotSpacing = dpToPx(8.0f)
        // A 3 dp corner radius on a 6 dp square makes each dot drawable a circle.
        val dotRadius: Int = dpToPx(3f)
        val strokeWidth: Int = dpToPx(0f)
        val strokeColor = context.resources.getColor(android.R.color.white)
        isSlideMode = false
        val selectedColor = context.resources.getColor(android.R.color.white)
        val unselectedColor = context.resources.getColor(R.color.uq)
        val selectedDrawable = GradientDrawable()
        selectedDrawable.setCornerRadius(dotRadius.toFloat())
        selectedDrawable.setStroke(strokeWidth, strokeColor)
        selectedDrawable.setColor(selectedColor)
        this.selectedDrawable = selectedDrawable
        val unselectedDrawable = GradientDrawable()
        unselectedDrawable.setCornerRadius(dotRadius.toFloat())
        unselectedDrawable.setStroke(strokeWidth, strokeColor)
        unselectedDrawable.setColor(unselectedColor)
        this.unselectedDrawable = unselectedDrawable
    }
}
