/*
 * Immutable pair of a long timestamp and an int count, both fixed at construction.
 */
package app.stamp;

public final class VersionedStamp {

    public final long timestamp;
    public final int count;

    public VersionedStamp(long timestamp, int count) {
        this.timestamp = timestamp;
        this.count = count;
    }

}
