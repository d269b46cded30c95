package com.bytedance.sdk.dp.proguard.az;

/** Stand-in for an obfuscated DP SDK type whose entries pair a key with a value. */
public class r_2 {
    public static class a_2 {
        public final String key;
        public final String value;

        public a_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
