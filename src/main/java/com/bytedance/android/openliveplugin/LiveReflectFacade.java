/*
 * Calls the static initLive of the plugin's entry class by name, so the app compiles without that
 * class. When the class or method can't be found, or the call throws, the callback hears a failure
 * instead.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

/**
 * Reaches the live plugin's entry class by reflection, as the plugin is loaded apart from the app.
 */
class LiveReflectFacade {
    static final String ENTRY_CLASS = "com.bytedance.android.live.plugin.LivePluginEntry";

    static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder,
                                 boolean runInLiveProcess, ILiveInitCallback callback) {
        try {
            Class.forName(ENTRY_CLASS)
                    .getMethod("initLive", Application.class, String.class, ILiveHostContextParam.Builder.class,
                            boolean.class, ILiveInitCallback.class)
                    .invoke(null, context, appId, builder, runInLiveProcess, callback);
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is a ReflectiveOperationException, so an exception thrown
            // inside the plugin's initLive also lands here.
            callback.onLiveInitFailed("live plugin unavailable: " + e);
        }
    }
}
