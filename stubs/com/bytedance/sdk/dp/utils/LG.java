package com.bytedance.sdk.dp.utils;

import android.util.Log;

/** Stand-in for the DP SDK's logger: writes to android.util.Log. */
public class LG {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
