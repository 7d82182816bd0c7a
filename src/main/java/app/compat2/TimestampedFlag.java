/*
 * Mutable pair of a boolean flag and a long timestamp; the no-argument constructor starts with
 * false and 0.
 */
package app.compat2;

public final class TimestampedFlag {
    public boolean enabled;
    public long timestamp;

    public TimestampedFlag(long timestamp, boolean enabled) {
        this.enabled = enabled;
        this.timestamp = timestamp;
    }

    public TimestampedFlag() {
        this.enabled = false;
        this.timestamp = 0L;
    }
}
