/*
 * A confirmation dialog whose whole setup happens in init. It inflates the layout, binds the two
 * buttons, shrinks their text for one device language, and shows params.extra as the message. When
 * params.cloudAllowed is true, the dialog hides cancel and becomes non-cancelable, so only confirm
 * can close it. Both buttons delegate to ActionDialogListener, using index 0 for confirm and 1 for
 * cancel. An analytics event is logged on creation, and another is logged on back press for
 * non-forced dialogs.
 */
package com.sysaza.cleaner.app.dialog

import app.di.Analytics
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.media3.common.v0_2
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.phone.manager.robo.ai.fa.R
import model.ClearItem
import java.util.Locale

/**
 * 退出确认弹窗
 */
class ExitConfirmDialog(
    @JvmField val context: Context,
    @JvmField val params: ClearItem
) : Dialog(context, R.style.gs) {
    // 取消按钮
    private lateinit var cancelButton: Button

    // 确认按钮
    private lateinit var confirmButton: Button

    companion object {
        @JvmField
        val TAG: String = StringDecryptor.xorDecode("", "")
    }

    /**
     * 初始化
     */
    init {
        // 设置布局
        setContentView(R.layout.dq)

        // The !! throws if the layout lacks either id; both fields must be set before the
        // listeners below are attached.
        cancelButton = findViewById<Button>(R.id.ds)!!
        confirmButton = findViewById<Button>(R.id.du)!!

        val language = Locale.getDefault().language
        // The trim drops leading and trailing characters up to a space; only an exact match with
        // the decoded language code switches both buttons to 15sp.
        if (TextUtils.equals(language.trim { it <= ' ' }, StringDecryptor.xorDecode("", ""))) {
            confirmButton.textSize = 15f
            cancelButton.textSize = 15f
        }

        val textView = findViewById<TextView>(R.id.yc)!!
        textView.text = params.extra

        // With cancel hidden and setCancelable(false), Dialog.onBackPressed no longer cancels the
        // dialog, so a forced dialog stays open on back.
        if (params.cloudAllowed) {
            // 隐藏取消按钮
            cancelButton.visibility = View.GONE
            // 不可取消
            setCancelable(false)
        }

        // 点击确认按钮
        confirmButton.setOnClickListener(ActionDialogListener(this, 0))

        cancelButton.setOnClickListener(ActionDialogListener(this, 1))

        // 事件
        val analytics = Analytics.getInstance()
        val eventName = StringDecryptor.xorDecode("", "")
        // The first two arguments are chosen by params.cloudAllowed, so forced and optional
        // dialogs log distinguishable events.
        v0_2.B(
            if (params.cloudAllowed) "" else "",
            if (params.cloudAllowed) "" else "",
            analytics,
            eventName
        )
    }

    /**
     * The event below is skipped for forced dialogs, which ignore back anyway.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        // 如果不是强制弹窗
        if (!params.cloudAllowed) {
            // 事件
            v0_2.B("", "", Analytics.getInstance(), StringDecryptor.xorDecode("", ""))
        }
    }
}
