/*
 * Wraps a single WebView in a FrameLayout, turning scrolling off on both the container and the
 * WebView and enabling JavaScript, including automatic window opening. All setup runs in the
 * constructor, and the configured WebView is exposed through webView.
 */
package com.melnoto.sdk.internal.adformats

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

import unnamed.h27
import unnamed.rk4
import unnamed.tk4
import unnamed.uk4

@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
class RTBAdWebView(context: Context) : FrameLayout(context) {

    companion object {
        const val DEFAULT = 0
    }

    var adInteractionDelegate: rk4? = null
    val webView: WebView = WebView(context)

    init {
        setVisibility(View.VISIBLE)
        setHorizontalScrollBarEnabled(false)
        setNestedScrollingEnabled(false)
        setScrollContainer(false)
        setVerticalScrollBarEnabled(false)

        webView.setHorizontalScrollBarEnabled(false)
        webView.setNestedScrollingEnabled(false)
        webView.setScrollContainer(false)
        webView.setVerticalScrollBarEnabled(false)
        webView.setWebChromeClient(tk4(0))
        webView.setWebViewClient(uk4(this, 0))
        // The fresh WebView has its history and cache cleared before anything is loaded; the true
        // argument also removes disk-cached files.
        webView.clearHistory()
        webView.clearCache(true)
        webView.getSettings().setJavaScriptEnabled(true)
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        webView.setOnTouchListener(h27(2))
        // The WebView is attached only after it is fully configured, so it starts with these
        // settings and gets default FrameLayout layout params.
        addView(webView)
    }
}
