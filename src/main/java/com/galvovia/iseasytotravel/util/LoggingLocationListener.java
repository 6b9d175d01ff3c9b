/*
 * Decorates a location listener. Each update is printed to standard error and then passed to the
 * wrapped listener. LocationHelper installs it around whatever listener it is given.
 */
package com.galvovia.iseasytotravel.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

public final class LoggingLocationListener implements AMapLocationListener {
    public final AMapLocationListener listener;

    public LoggingLocationListener(AMapLocationListener aMapLocationListener) {
        this.listener = aMapLocationListener;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        System.err.println("aMapLocation = " + aMapLocation);
        this.listener.onLocationChanged(aMapLocation);
    }
}
