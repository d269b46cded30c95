package androidx.media3.exoplayer.trackselection;

import android.os.Bundle;

import androidx.media3.common.Bundleable;

/** Stand-in for media3's DefaultTrackSelector: only the obfuscated Parameters.a(bundle); plain. */
public class DefaultTrackSelector {
    public static final class Parameters implements Bundleable {
        public static Parameters a(Bundle bundle) {
            return new Parameters();
        }
    }
}
