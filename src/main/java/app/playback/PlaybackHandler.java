/*
 * Runs the music service's playback state machine on a looper thread, dispatching on message codes
 * 0 to 10. It holds the service only weakly, so a message that arrives after the service has been
 * collected does nothing. The codes cover wake lock release, track completion and the move to the
 * next track, playing or opening a queue position, audio focus changes, volume fades between 0.2
 * and 1.0, queue restoration on the shared executor, and finishing preparation. Several cases post
 * further messages to this handler, so fades and completion chains continue through its queue.
 */
package app.playback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import in.landeno.pregnancy.baby.app.data.models.Song;
import in.landeno.pregnancy.baby.app.musicplayer.MusicService;

import java.lang.ref.WeakReference;

public final class PlaybackHandler extends Handler {
    /**
     * Current fade level, shared by the fade-down (7) and fade-up (8) steps; their clamps keep it
     * between 0.2 and 1.0.
     */
    public float volume = 1.0F;
    public final WeakReference serviceRef;

    public PlaybackHandler(MusicService service, Looper looper) {
        super(looper);
        this.serviceRef = new WeakReference(service);
    }

    @Override
    public final void handleMessage(Message msg) {
        final MusicService service = (MusicService) this.serviceRef.get();
        if (service != null) {
            switch (msg.what) {
                case 0:
                    if (service.wakeLock.isHeld()) {
                        service.wakeLock.release();
                    }
                    break;
                case 1:
                    // Advances when no quit is pending and either the repeat mode is nonzero or
                    // more tracks remain. Otherwise it announces the state change, seeks to 0, and
                    // quits if a quit was pending.
                    if (!service.pendingQuit && (service.repeatMode != 0 || !service.isLastTrack())) {
                        int desiredPosition = service.getNextPosition(false);
                        service.playSongAt(desiredPosition);
                    } else {
                        service.notifyChange("com.example.app.playstatechanged");
                        service.broadcastChange("com.example.app.playstatechanged");
                        service.seek(0);
                        if (service.pendingQuit) {
                            service.pendingQuit = false;
                            service.quit();
                            // Quitting breaks out before the wake lock release message below is
                            // posted.
                            break;
                        }
                    }
                    // Posts code 0, which releases the wake lock if it is held.
                    this.sendEmptyMessage(0);
                    break;
                case 2:
                    if (service.repeatMode == 0 && service.isLastTrack()) {
                        service.pause();
                        service.seek(0);
                    } else {
                        // Promotes the already chosen next position to current, then calls
                        // prepareNext and announces the metadata change.
                        int newPosition = service.nextPosition;
                        service.position = newPosition;
                        service.prepareNext();
                        service.notifyChange("com.example.app.metachanged");
                        service.broadcastChange("com.example.app.metachanged");
                    }
                    break;
                case 3:
                    int requestedPlaySongPosition = msg.arg1;
                    // Positions outside the queue and songs with id -1 are ignored. A request for
                    // the song that is already playing returns without reopening it.
                    if (requestedPlaySongPosition >= 0 && requestedPlaySongPosition < service.playingQueue.size()) {
                        Song requestedPlaySong = service.getSongAt(requestedPlaySongPosition);
                        if (requestedPlaySong.getId() != -1) {
                            if (requestedPlaySong.getId() == service.currentSongId) {
                                AudioPlayer player = service.player;
                                if (player != null) {
                                    if (player.isPlaying()) {
                                        return;
                                    }
                                }
                            }

                            // Set before opening so code 10 can start playback once preparation
                            // finishes; cleared again if opening fails.
                            service.playWhenPrepared = true;

                            boolean opened = service.openTrackAt(requestedPlaySongPosition);
                            if (opened) {
                                service.play();
                            } else {
                                service.playWhenPrepared = false;
                            }
                            break;
                        }
                    }
                    break;
                case 4:
                    service.prepareNext();
                    break;
                case 5:
                    int position = msg.arg1;
                    service.openTrackAt(position);
                    service.notifyChange("com.example.app.playstatechanged");
                    service.broadcastChange("com.example.app.playstatechanged");
                    break;
                case 6:
                    // audio focus change
                    int focusChange = msg.arg1;
                    switch (focusChange) {
                        // -3 ducks: cancels any pending fade-up and starts fading down.
                        case -3:
                            this.removeMessages(8);
                            this.sendEmptyMessage(7);
                            return;
                        // -2 pauses but records whether music was playing, so a later gain (1) can
                        // resume it.
                        case -2:
                            boolean isPlaying = service.isPlaying();
                            service.pause();
                            service.pausedByTransientLossOfFocus = isPlaying;
                            return;
                        // -1 pauses and leaves nothing for a later gain to resume.
                        case -1:
                            service.pause();
                            return;
                        case 0:
                            return;
                        case 1:
                            // Resumes only after a transient loss that interrupted playback, then
                            // cancels any fade-down and fades the volume back up.
                            if (!service.isPlaying() && service.pausedByTransientLossOfFocus) {
                                service.play();
                                service.pausedByTransientLossOfFocus = false;
                            }

                            this.removeMessages(7);
                            this.sendEmptyMessage(8);
                            break;
                        default:
                            break;
                    }

                    break;
                case 7:
                    // fade the volume down to 0.2
                    this.volume -= 0.05F;
                    // Each step lowers the level by 0.05 every 10 ms. From 1.0 it reaches the 0.2
                    // floor after about 16 steps, roughly 160 ms.
                    if (this.volume > 0.2F) {
                        this.sendEmptyMessageDelayed(7, 10L);
                    } else {
                        this.volume = 0.2F;
                    }

                    AudioPlayer audio = service.player;
                    float songVolume = this.volume;

                    // An IllegalStateException from the player is swallowed, so that step's volume
                    // change is simply skipped.
                    try {
                        audio.player.setVolume(songVolume, songVolume);
                    } catch (IllegalStateException ignored) {
                    }
                    break;
                case 8:
                    // fade the volume back up to 1.0
                    this.volume += 0.03F;
                    // Each step raises the level by 0.03 every 10 ms. From 0.2 it takes about 27
                    // steps to reach 1.0, where it is clamped.
                    if (this.volume < 1.0F) {
                        this.sendEmptyMessageDelayed(8, 10L);
                    } else {
                        this.volume = 1.0F;
                    }

                    audio = service.player;
                    songVolume = this.volume;

                    try {
                        audio.player.setVolume(songVolume, songVolume);
                    } catch (IllegalStateException ignored) {
                    }
                    return;
                case 9:
                    // Queue restoration runs off this thread, on the service's shared executor, as
                    // PlaybackTask mode 0.
                    MusicService.executor.execute(new PlaybackTask(service, 0));
                    break;
                case 10:
                    synchronized (service) {
                        // Takes the service lock, the same one PlaybackTask mode 2 holds. Only
                        // state 2, which queue restoration sets, is completed here; moving to 3
                        // turns a repeated code 10 into a no-op.
                        if (service.playerState == 2) {
                            service.playerState = 3;
                            service.prepareNext();
                            if (service.restoredPositionInTrack > 0) {
                                service.seek(service.restoredPositionInTrack);
                                // The restored offset is applied once and reset to -1, so later
                                // preparations do not seek to it again.
                                service.restoredPositionInTrack = -1;
                            }
                            service.notifyChange("com.example.app.metachanged");
                            service.broadcastChange("com.example.app.metachanged");
                            if (service.playWhenPrepared) {
                                service.playWhenPrepared = false;
                                service.play();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

    }
}
