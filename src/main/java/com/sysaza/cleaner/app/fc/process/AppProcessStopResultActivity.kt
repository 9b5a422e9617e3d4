/*
 * Shows the screen that follows a process stop. It sets the status bar colour, fills the title and
 * an optional subtitle from intent extras, and treats a click as a back press.
 */
package com.sysaza.cleaner.app.fc.process

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.sysaza.cleaner.app.StringDecryptor
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.cleaner.lib.utils.AppContext
import com.sysaza.phone.manager.robo.ai.fa.R
import app.databinding.ProcessBinding

class AppProcessStopResultActivity : BaseActivity<ProcessBinding>() {

    override fun getLayoutId(): Int = R.layout.az

    override fun getTitleRes(): Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        val msg = Message.obtain()
        msg.obj = "com.sysaza.cleaner.app"
        msg.what = com.applovin.mediation.adapters.a_2.d(100000)
        Handler(Looper.getMainLooper()).sendMessage(msg)
        setStatusBarStyle(ContextCompat.getColor(AppContext.appContext, R.color.dg), false)

        // 从 Intent 中获取标题和副标题
        val title = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
        // A null or empty title extra falls back to a string resource with one substring stripped
        // out. Every binding access is a safe call, so nothing is set when binding is null.
        if (!TextUtils.isEmpty(title)) {
            binding?.titleView?.text = title
        } else {
            val string = getString(R.string.je)
            binding?.titleView?.text = string.replace(StringDecryptor.xorDecode("", ""), "")
        }

        val subtitle = intent.getStringExtra(StringDecryptor.xorDecode("", ""))
        // With no subtitle extra, the subtitle view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(subtitle)) {
            binding?.subtitleView?.text = subtitle
        }
    }

    /**
     * The passed view is ignored, so any view routed here behaves like the back button.
     */
    fun onClick(v: View) {
        onBackPressed()
    }


    /**
     * Always false, whatever the activity's state.
     */
    override fun isActive(): Boolean {
        return false
    }

}
