package com.google.common.primitives;

/** Stand-in for an obfuscated Guava helper: tells whether a double is not finite. */
public final class a_2 {
    public static boolean a(double value) {
        return Double.isNaN(value) || Double.isInfinite(value);
    }
}
