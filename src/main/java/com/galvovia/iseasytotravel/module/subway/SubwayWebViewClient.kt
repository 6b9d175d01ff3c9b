package com.galvovia.iseasytotravel.module.subway

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class SubwayWebViewClient(private val fragment: HomeSubwayFragment) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The city script runs only after the page finishes loading, and a blank city skips it. A
        // null cityName value (no city yet) skips it too.
        fragment.appViewModel.cityName.value?.takeIf { it.isNotBlank() }?.let { fragment.injectCityScript(it) }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }


}
