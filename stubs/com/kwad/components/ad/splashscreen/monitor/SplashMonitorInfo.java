package com.kwad.components.ad.splashscreen.monitor;

/** Stand-in for Kuaishou's splash monitor record: holds its status. */
public class SplashMonitorInfo {
    public int status;

    public SplashMonitorInfo setStatus(int status) {
        this.status = status;
        return this;
    }
}
