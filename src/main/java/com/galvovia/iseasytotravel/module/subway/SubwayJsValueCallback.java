/*
 * Receives the string result of a WebView JavaScript call and ignores it, since onReceiveValue has
 * an empty body.
 */
package com.galvovia.iseasytotravel.module.subway;

import android.webkit.ValueCallback;

public final class SubwayJsValueCallback implements ValueCallback<String> {

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String obj) {
    }
}
