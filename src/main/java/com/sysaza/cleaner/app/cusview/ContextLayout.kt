/*
 * A LinearLayout that keeps the context it was built with in a replaceable mContext property.
 */
package com.sysaza.cleaner.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ContextLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    var mContext: Context = context
}
