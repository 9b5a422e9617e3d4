/*
 * Shows one of two children stacked vertically: a clean button that passes its clicks to a
 * registered Callback, or a failure message. setCallback switches to the button and showFailed
 * switches to the message. Both calls only change visibility, so whichever ran last decides what
 * the view shows.
 */
package com.sysaza.cleaner.app.fc.folder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.sysaza.phone.manager.robo.ai.fa.R

/** Result of the folder scan: a clean button, or a message when the scan found nothing. */
class FileCleaningResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Callback {
        fun onCleanClick(view: View?)
    }

    private var callback: Callback? = null
    private val messageView = TextView(context)
    private val cleanButton = Button(context)

    init {
        orientation = VERTICAL
        messageView.setText(R.string.folder_scan_failed)
        messageView.visibility = View.GONE
        cleanButton.setText(R.string.k7)
        // The lambda reads callback at click time, so a callback set later still gets the clicks;
        // with none set, a click does nothing.
        cleanButton.setOnClickListener { callback?.onCleanClick(it) }
        addView(messageView)
        addView(cleanButton)
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
        messageView.visibility = View.GONE
        cleanButton.visibility = View.VISIBLE
    }

    fun showFailed() {
        messageView.visibility = View.VISIBLE
        cleanButton.visibility = View.GONE
    }
}
