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
        // null cityName value throws at the !! check.
        if (fragment.appViewModel.cityName.value!!.isNotBlank()) HomeSubwayFragment.injectCityScript(fragment, fragment.appViewModel.cityName.value!!)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }


}
