package com.bytedance.msdk.nr;

import com.bytedance.msdk.api.b.iz;
import com.bytedance.msdk.core.vt.vt;
import com.bytedance.msdk.iz.qp;

import java.util.HashMap;

/** Stand-in for GroMore's event reporter: ad analytics, which reports nothing here. */
public class f {
    public static void b(yo event, iz slot, vt loader, qp config, HashMap<String, Object> params) {
    }
}
