/*
 * Entry point of the app: publishes itself statically, then sets up the LitePal store and Koin
 * with the view-model and network modules.
 */
package com.galvovia.iseasytotravel;

import android.app.Application;

import com.galvovia.iseasytotravel.module.subway.AppViewModel;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.GlobalContextExtKt;
import org.litepal.LitePal;

import app.data.AppEx;
import di.AppModules;
import kotlin.Unit;

public class MyApplication extends Application {
    public static MyApplication instance;
    private AppViewModel appViewModel;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Created on first request; every later call returns the same one.
     */
    public AppViewModel getAppViewModel() {
        if (appViewModel == null) {
            appViewModel = new AppViewModel(this);
        }
        return appViewModel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any store: RoomManager opens its database on AppEx.mContext, so this
        // assignment has to come first. instance stays null until onCreate runs.
        instance = this;
        AppEx.INSTANCE.setMContext(this);
        LitePal.initialize(this);
        GlobalContextExtKt.startKoin(GlobalContext.INSTANCE, koin -> {
            KoinExtKt.androidContext(koin, this);
            koin.modules(AppModules.INSTANCE.getViewModelModule(), AppModules.INSTANCE.getNetworkModule());
            return Unit.INSTANCE;
        });
    }
}
