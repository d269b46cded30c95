/*
 * Defers live plugin initialization: the constructor only stores its arguments, and run() uses
 * them. run() first hands the caller's callback to LivePluginHelper, then may add a host init
 * extra to the builder, then starts initialization through LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class LivePluginInitRunnable implements Runnable{

    private final ILiveInitCallback liveInitCallback;
    private final ILiveHostContextParam.Builder builder;
    private final Application context;
    private final String appId;
    private final boolean runInLiveProcess;

    public LivePluginInitRunnable(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        LivePluginHelper.addInitListener(liveInitCallback);
        // When the helper's flag is set, the builder gains the map {"stop_applog_on_background":
        // "1"}. This must happen before the builder is passed to initLiveInPlugin below.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("stop_applog_on_background", "1");
            builder.addHostInitExtra(hashMap);
        }
        // The shared LivePluginHelper.LiveInitCallback.INSTANCE is passed here instead of the
        // caller's callback, so that callback reaches the helper only through addInitListener
        // above.
        LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
