package com.apm.insight;

import android.content.Context;

/** Stand-in for APM Insight's holder of the host app's context, set by whoever starts the SDK. */
public class f {
    public static Context a;
}
