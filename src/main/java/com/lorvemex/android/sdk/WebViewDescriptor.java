/*
 * Pairs a WebView with a class descriptor and renders them as webView:<class description>, with
 * the view's own toString first.
 */
package com.lorvemex.android.sdk;

import android.webkit.WebView;

public final class WebViewDescriptor {
    public final ClassDescriptor classInfo;
    public final WebView webView;

    public WebViewDescriptor(ClassDescriptor classInfo, WebView webView) {
        this.classInfo = classInfo;
        this.webView = webView;
    }

    public final String describe() {
        String classString = classInfo.describe();
        return webView + ":<" + classString + ">";
    }
}
