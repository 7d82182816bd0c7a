/*
 * Immutable holder of three long values from one sync (timestamp, raw time and offset), set once
 * in the constructor.
 */
package app.clock;

import app.ui.helpers.ViewHelper;

public final class SyncTimes {
    public final long timestamp;
    public final long rawTime;
    public final long offset;

    public SyncTimes(long timestamp, long rawTime, long offset, ViewHelper viewHelper) {
        this.timestamp = timestamp;
        this.rawTime = rawTime;
        this.offset = offset;
    }
}
