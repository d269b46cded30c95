package com.bytedance.msdk.nr;

/** Stand-in for an obfuscated GroMore report-event type; plain. */
public class yo {
}
