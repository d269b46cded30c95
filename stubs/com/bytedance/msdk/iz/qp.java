package com.bytedance.msdk.iz;

/** Stand-in for an obfuscated GroMore config type; plain. */
public class qp {
}
