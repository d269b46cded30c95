package com.bytedance.msdk.core;

import android.content.Context;

/** Stand-in for GroMore's core holder; it has no host context here. */
public class iz_2 {
    public static Context getContext() {
        return null;
    }
}
