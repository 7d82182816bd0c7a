/*
 * Wraps a stopwatch: setSuspended(true) calls start and setSuspended(false) calls stop, both under
 * the gate's own lock, so calls made through it do not overlap.
 */
package app.playback;

import app.music.Stopwatch;
import in.landeno.pregnancy.baby.app.data.models.Song;

public final class PlaybackGate {
    public final Stopwatch store = new Stopwatch(0);

    public final void setSuspended(boolean suspended) {
        synchronized (this) {
            if (suspended) {
                this.store.start();
            } else {
                this.store.stop();
            }
        }
    }

    public PlaybackGate() {
        Song.Companion.getEmptySong();
    }
}
