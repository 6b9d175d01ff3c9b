/*
 * Wraps one AMap location client, set up for a single, latest, high-accuracy fix with an address.
 * The constructor creates the client and applies the options from buildClientOption. setListener
 * then registers a logging wrapper, and startLocation and stopLocation start or stop the client
 * under a shared lock. If creating the client fails, client stays null and setListener,
 * startLocation and stopLocation do nothing.
 */
package com.galvovia.iseasytotravel.util;

import android.content.Context;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationHelper  {

    /**
     * Stays null when the constructor fails to create the client.
     */
    @Nullable
    public AMapLocationClient client = null;

    /**
     * Holds the last option object built by buildClientOption, which is the one the constructor
     * passes to the client.
     */
    @Nullable
    public AMapLocationClientOption clientOption = null;

    /**
     * Guards creation, start and stop, so that a start and a stop never run at the same time.
     */
    @NotNull
    public final Object lock = new Object();

    /** The listener registered on the client: the one given to setListener, wrapped for logging. */
    @Nullable
    public AMapLocationListener listener = null;
    public LocationHelper(Looper looper, Context context) {
        synchronized (lock) {
            try {
                // A failure here is only printed, and the client field stays null.
                client = new AMapLocationClient(looper, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (client != null) {
                client.setLocationOption(buildClientOption());
            }
        }
    }

    public final AMapLocationClientOption buildClientOption() {
        try {
            clientOption = new AMapLocationClientOption();
            clientOption.setInterval(2 * 1000);
            clientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //单次定位最新
            clientOption.setOnceLocation(true);
            clientOption.setOnceLocationLatest(true);
            clientOption.setNeedAddress(true);
            clientOption.setGpsFirst(false);
            clientOption.setHttpTimeOut(30000);
            // This is a static setter, so the protocol is set on the class and not on this option
            // object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            clientOption.setSensorEnable(false);
            clientOption.setLocationCacheEnable(true);
            clientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);

        } catch (Exception e) {
        }
        return clientOption;
    }

    public final void setListener(@Nullable AMapLocationListener aMapLocationListener) {
        // A null listener is ignored and does not clear the previous one.
        if (client != null && aMapLocationListener != null) {
            client.setLocationListener(listener = new LoggingLocationListener(aMapLocationListener));
        }
    }

    public final void startLocation() {
        synchronized (lock) {
            // The isStarted check means repeated calls start the client only once.
            if (client != null && !client.isStarted()) {
                client.startLocation();
            }
        }
    }

    public final void stopLocation() {
        synchronized (lock) {
            if (client != null && client.isStarted()){
                client.disableBackgroundLocation(true);
                client.stopLocation();
            }
        }
    }
}
