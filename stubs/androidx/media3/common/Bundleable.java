package androidx.media3.common;

import android.os.Bundle;

/** Stand-in for media3's Bundleable with its Creator, which the served media3 no longer has. */
public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
