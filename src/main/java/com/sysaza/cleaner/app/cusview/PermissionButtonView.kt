/*
 * A clickable row that inflates its own layout and reports taps through OnPermissionClickListener.
 * A tap on the inner go button calls the listener, and a tap anywhere else on the row is forwarded
 * to that button, so both routes reach the same callback.
 */
package com.sysaza.cleaner.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sysaza.phone.manager.robo.ai.fa.R

class PermissionButtonView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), View.OnClickListener {

    var goBtn: View
    var mOnPermClickListener: OnPermissionClickListener? = null
    var from: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.hb, this, true)
        setBackgroundResource(R.drawable.gt)
        gravity = Gravity.CENTER_VERTICAL

        // The inflated layout must contain this id, or construction throws.
        goBtn = findViewById<View>(R.id.j6)!!
        goBtn.setOnClickListener {
            mOnPermClickListener?.onPermissionClick()
        }
        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Forwarding through performClick keeps one path to the listener, which is read at tap
        // time, so it can be set after construction.
        goBtn.performClick()
    }

    fun interface OnPermissionClickListener {
        fun onPermissionClick()
    }

    fun setOnPermClickListener(l: OnPermissionClickListener?) {
        // Passing null clears the listener, and taps then do nothing.
        this.mOnPermClickListener = l
    }

}
