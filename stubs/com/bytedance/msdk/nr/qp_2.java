package com.bytedance.msdk.nr;

import android.content.Context;

import java.util.HashMap;

/** Stand-in for GroMore's second event reporter: ad analytics, which reports nothing here. */
public class qp_2 {
    public static void b(Context context, yo event, HashMap<String, Object> params) {
    }
}
