package com.google.android.gms.internal.cast;

/** Stand-in for an obfuscated Cast SDK marker interface: it declares nothing. */
public interface d7_2 {
}
