package com.bytedance.msdk.api.b;

/** Stand-in for an obfuscated GroMore ad-slot type; plain. */
public class iz {
}
