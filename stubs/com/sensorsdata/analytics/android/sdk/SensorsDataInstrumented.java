package com.sensorsdata.analytics.android.sdk;

/** Stand-in for SensorsData's marker of instrumented click handlers. */
public @interface SensorsDataInstrumented {
}
