package androidx.media3.exoplayer.trackselection;

/** Stand-in for media3's TrackSelector: only its InvalidationListener. */
public abstract class TrackSelector {
    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }
}
