package com.bytedance.msdk.core.vt;

/** Stand-in for an obfuscated GroMore ad-loader type; plain. */
public class vt {
}
