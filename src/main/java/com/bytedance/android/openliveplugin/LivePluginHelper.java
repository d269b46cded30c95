/*
 * Keeps process-wide live-plugin start-up state: a list of listeners and a flag for stopping app
 * logging in the background. initLive hands its arguments to a LivePluginInitRunnable posted to
 * the main thread. The shared LiveInitCallback.INSTANCE passes each finish or failure on to every
 * listener added through addInitListener, in the order they were added.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts the live plugin and passes its start-up answer on to every listener added here.
 */
public class LivePluginHelper {
    /**
     * Copy-on-write, so a listener can be added while a dispatch is iterating; that dispatch reads
     * the old snapshot and skips the newcomer. No method here removes a listener.
     */
    private static final List<ILiveInitCallback> initListeners = new CopyOnWriteArrayList<>();
    private static boolean stopAppLogOnEnterBackground;

    public static void addInitListener(ILiveInitCallback listener) {
        initListeners.add(listener);
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    public static void setStopAppLogOnEnterBackground(boolean stop) {
        stopAppLogOnEnterBackground = stop;
    }

    /**
     * Starts the plugin on the main thread; liveInitCallback hears whether it started.
     */
    public static void initLive(Application context, String appId, ILiveHostContextParam.Builder builder,
                                boolean runInLiveProcess, ILiveInitCallback liveInitCallback) {
        // Posting defers the start even when the caller is already on the main thread.
        new Handler(Looper.getMainLooper()).post(
                new LivePluginInitRunnable(liveInitCallback, builder, context, appId, runInLiveProcess));
    }

    public static class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();

        @Override
        public void onLiveInitFinish() {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFinish();
            }
        }

        @Override
        public void onLiveInitFailed(String msg) {
            for (ILiveInitCallback listener : initListeners) {
                listener.onLiveInitFailed(msg);
            }
        }
    }
}
