package com.apm.insight;

/** Stand-in for an obfuscated APM Insight marker interface: it declares nothing. */
public interface d {
}
