/*
 * Shows a page in a WebView. start() puts a URL into the intent, and onCreate reads it into url
 * before calling super.onCreate, then runs init(). init() never loads the passed URL itself. It
 * only compares it with DEFAULT_URL to choose one of two fixed addresses, configures the WebView
 * and loads the chosen address. getTitleRes makes the same comparison to pick the title string.
 */
package com.sysaza.cleaner.app

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import app.databinding.AbstractWebBinding
import com.sysaza.cleaner.app.base.BaseActivity
import com.sysaza.phone.manager.robo.ai.fa.R

class WebPageActivity : BaseActivity<AbstractWebBinding>() {
    var url: String? = StringDecryptor.xorDecode("", "")

    var loadedUrl = StringDecryptor.xorDecode("", "")

    companion object {
        val EXTRA_URL = StringDecryptor.xorDecode("", "")
        val DEFAULT_URL = StringDecryptor.xorDecode("", "")

        // The caller must be a BaseActivity; the URL travels as a string extra and may be null.
        fun start(context: BaseActivity<*>, url: String?) {
            val intent = Intent(context, WebPageActivity::class.java)
            intent.putExtra(StringDecryptor.xorDecode("", ""), url)
            context.startActivity(intent)
        }
    }

    /**
     * Computes the same boot-time offset as the application class (wall clock minus
     * elapsedRealtime) and returns it; onCreate, initView and init each call it.
     */
    fun logClockOffset(): Long {
        // Offset between wall-clock time and uptime
        val wall = System.currentTimeMillis()
        val uptime = android.os.SystemClock.elapsedRealtime()
        val offset = wall - uptime
        val offsetText = offset.toString()
        com.mbridge.msdk.video.bt.component.e_2.i(
            com.mbridge.msdk.video.bt.component.e_2.g(wall, ' ', uptime), ' ', offset, offsetText
        )
        return offset
    }

    fun init() {
        logClockOffset()

        // A url equal to DEFAULT_URL selects the first fixed address, and anything else, including
        // null, selects the second.
        loadedUrl = if (TextUtils.equals(url, DEFAULT_URL)) {
            StringDecryptor.xorDecode("", "")
        } else {
            StringDecryptor.xorDecode("", "")
        }
        // textZoom 100 keeps page text at 100% whatever the system font scale is.
        binding!!.webView.settings.textZoom = 100
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.databaseEnabled = true
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        binding!!.webView.requestFocus(View.FOCUS_DOWN)
        // The custom client is set before loadUrl, so it handles the first navigation too.
        binding!!.webView.webViewClient = UrlBlockingWebViewClient()

        // 屏蔽js调用接口
        binding!!.webView.removeJavascriptInterface(StringDecryptor.xorDecode("", ""))
        binding!!.webView.removeJavascriptInterface(StringDecryptor.xorDecode("", ""))
        binding!!.webView.removeJavascriptInterface(StringDecryptor.xorDecode("", ""))
        binding!!.webView.loadUrl(loadedUrl)
    }

    /**
     * Always reports false to BaseActivity.
     */
    override fun isActive(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logClockOffset()

        // url is read before super.onCreate, and init() runs after it because init dereferences
        // binding with !!.
        url = intent.getStringExtra(EXTRA_URL)
        super.onCreate(savedInstanceState)
        init()
    }

    override fun getLayoutId(): Int = R.layout.av

    /**
     * Uses the same DEFAULT_URL comparison as init, so the title and the loaded page always match.
     */
    override fun getTitleRes(): Int = if (TextUtils.equals(url, DEFAULT_URL)) {
            R.string.p4
        } else {
            R.string.p5
        }

    override fun initView(savedInstanceState: Bundle?) {
        logClockOffset()
    }

}
