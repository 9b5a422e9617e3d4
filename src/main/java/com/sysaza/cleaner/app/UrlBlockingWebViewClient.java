/*
 * WebView client that returns true for every URL, so the WebView never loads a navigated page
 * itself.
 */
package com.sysaza.cleaner.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.l0_2;

@l0_2
public final class UrlBlockingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return true;
    }
}
