/*
 * A WebChromeClient that overrides nothing, so the platform defaults apply.
 */
package com.galvovia.iseasytotravel.module.subway

import android.webkit.WebChromeClient

class SubwayWebChromeClient : WebChromeClient()
