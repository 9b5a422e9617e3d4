/*
 * A compound view whose inflated layout supplies a title and an icon, filled from XML attributes
 * when they are given. Selection is mirrored onto root and the icon so their state-based drawables
 * can react. updateSelection can also post a pending notification and track the change, while
 * setSwitcherSelectedStatus changes only the visual state.
 */
package com.sysaza.cleaner.app.filecleaner.ui

import app.di.Analytics
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.phone.manager.robo.ai.fa.R
import app.notification.ServiceNotifier

class SwitcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs, 0) {

    lateinit var root: View
    var title: TextView? = null
    var icon: ImageView? = null

    init {
        // Inflating with attachToRoot true returns this view, not the layout's top child, so root
        // is the SwitcherView itself.
        val v = LayoutInflater.from(context)
            .inflate(R.layout.da, this, true)
        root = v
        title = v.findViewById(R.id.ze)
        icon = root.findViewById(R.id.m3)

        // Attribute index 0 is the title and index 1 the icon; a missing title makes getString
        // return null and the !! throws. Two decoded tokens are replaced, the first with a line
        // break.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(
                attrs, R.styleable.SwitcherView
            )
            setSwitcherTitle(
                ta.getString(0)!!.replace(StringDecryptor.xorDecode(
                    "", ""
                ), "\n").replace(StringDecryptor.xorDecode(
                    "", ""
                ), StringDecryptor.xorDecode(
                    "", ""
                ))
            )
            setSwitcherIcon(ta.getDrawable(1))
            // The typed array is released here and must not be read afterwards.
            ta.recycle()
        }
    }

    fun updateSelection(selected: Boolean, log: Boolean) {
        root.isSelected = selected
        icon!!.isSelected = selected
        // Only when log is true: posts the pending notification, then tracks an event whose value
        // depends on selected.
        if (log) {
            ServiceNotifier.showPendingNotification()
            Analytics.instance().track(
                StringDecryptor.xorDecode(
                    "", ""
                ), StringDecryptor.xorDecode(
                    "", ""
                ),
                if (selected) StringDecryptor.xorDecode(
                    "", ""
                ) else StringDecryptor.xorDecode(
                    "", ""
                )
            )
        }
    }

    /* ---------------- Public helpers ---------------- */

    fun setSelectedAnimated(selected: Boolean, log: Boolean) {
        // Since root is this view, this sets the same flag that updateSelection sets again.
        isSelected = selected
        updateSelection(selected, log)
    }

    /**
     * Same visual change as updateSelection, without the notification or tracking.
     */
    fun setSwitcherSelectedStatus(selected: Boolean) {
        root.isSelected = selected
        icon!!.isSelected = selected
    }

    fun setSwitcherTitle(title: String?) {
        this.title!!.text = title
    }

    fun setSwitcherRootClickListener(listener: OnClickListener?) {
        root.setOnClickListener(listener)
    }

    fun setSwitcherClickListener(listener: OnClickListener?) {
        icon!!.setOnClickListener(listener)
    }

    fun setSwitcherIcon(icon: Drawable?) {
        this.icon!!.setImageDrawable(icon)
    }
}
