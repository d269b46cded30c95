package com.bytedance.android.live.base.api;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the live SDK's host parameters: only the Builder's init extras. */
public interface ILiveHostContextParam {
    class Builder {
        public final Map<String, String> hostInitExtra = new HashMap<>();

        public Builder addHostInitExtra(Map<String, String> extra) {
            hostInitExtra.putAll(extra);
            return this;
        }
    }
}
