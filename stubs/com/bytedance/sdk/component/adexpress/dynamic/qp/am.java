package com.bytedance.sdk.component.adexpress.dynamic.qp;

/** Stand-in for an obfuscated Pangle dynamic-layout node: it holds a brick with a type. */
public class am {
    private final Brick brick = new Brick();

    public Brick vt() {
        return brick;
    }

    public static class Brick {
        public String type;
    }
}
