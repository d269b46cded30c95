package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

/** Stand-in for SensorsData's click auto-tracking: analytics, which tracks nothing here. */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }
}
