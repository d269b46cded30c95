package com.bytedance.android.live.base.api;

/** Stand-in for the live SDK's start-up callback. */
public interface ILiveInitCallback {
    void onLiveInitFinish();

    void onLiveInitFailed(String msg);
}
