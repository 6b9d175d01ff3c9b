package com.galvovia.iseasytotravel.module.subway;

import android.webkit.ValueCallback;

public final class SubwayJsValueCallback implements ValueCallback<String> {

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String obj) {
        // The cast requires the delivered value to be a String or null.
        String it = (String) obj;
        int i = HomeSubwayFragment.DEFAULT_ID;
    }
}
