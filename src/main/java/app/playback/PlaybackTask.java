/*
 * A Runnable whose mode selects the work, run on whatever thread it is handed to: PlaybackHandler
 * sends mode 0 to the executor, and mode 2 posts mode 3 to the UI handler. Mode 0 restores the
 * saved queues and position once. Mode 1 quits the service. Mode 2 starts or resumes playback
 * after requesting audio focus. Any other mode shows a toast saying audio focus was denied.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.musicplayer.MusicService;
import in.landeno.pregnancy.baby.app.utils.MediaPlayerManager;

import java.util.ArrayList;

public final class PlaybackTask implements Runnable {
    public final int mode;
    public final MusicService service;

    public PlaybackTask(MusicService musicService, int mode) {
        this.mode = mode;
        this.service = musicService;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                Context context = this.service;
                // 0 is Toast.LENGTH_SHORT. A toast needs a thread with a looper, which is why mode
                // 2 posts this work to the UI handler instead of running it inline.
                Toast.makeText(context, context.getResources().getString(R.string.audio_focus_denied), 0).show();
                break;
            case 2:
                MusicService musicService = this.service;
                // Holds the service lock, the same one PlaybackHandler code 10 takes, so these
                // state checks do not interleave with preparation finishing.
                synchronized (musicService) {
                    // Nothing happens without a player or while the state is 2 and a restored
                    // track is still preparing. State 1 calls playSongAt for the current position
                    // if it is in range; any other state resumes the existing player.
                    if (musicService.player != null && musicService.playerState != 2) {
                        if (musicService.playerState == 1) {
                            int currentPosition = musicService.position;
                            if (currentPosition >= 0 && currentPosition < musicService.playingQueue.size()) {
                                musicService.playSongAt(musicService.position);
                            }
                        } else {
                            if (musicService.audioManager == null) {
                                // The audio manager is fetched on first use and cached on the
                                // service.
                                musicService.audioManager = (AudioManager) musicService.getSystemService("audio");
                            }

                            AudioManager audioManager = musicService.audioManager;

                            // stream 3 is music, focus 1 is a full gain
                            if (audioManager.requestAudioFocus(musicService.audioFocusListener, 3, 1) == 1) {
                                if (!musicService.player.isPlaying()) {
                                    AudioPlayer audioPlayer = musicService.player;

                                    try {
                                        // If start throws IllegalStateException, the task ends
                                        // with the state unchanged and no change broadcast.
                                        audioPlayer.player.start();
                                    } catch (IllegalStateException ignored) {
                                        return;
                                    }

                                    MediaPlayerManager.resume();
                                    // State 4 is set only after start succeeds. Cancelling
                                    // fade-down (7) and posting fade-up (8) then raises the volume
                                    // from wherever an earlier duck left it.
                                    musicService.playerState = 4;
                                    musicService.notifyChange("com.example.app.playstatechanged");
                                    musicService.broadcastChange("com.example.app.playstatechanged");
                                    Handler handler = musicService.playerHandler;
                                    handler.removeMessages(7);
                                    handler.sendEmptyMessage(8);
                                }
                            } else {
                                // Mode 3 falls into the default branch, which shows the
                                // focus-denied toast.
                                PlaybackTask deniedTask = new PlaybackTask(musicService, 3);
                                Handler uiHandler = musicService.uiThreadHandler;
                                uiHandler.post(deniedTask);
                            }
                        }
                    }
                }
                break;
            case 1:
                this.service.quit();
                break;
            case 0:
                musicService = this.service;
                // Restores only once and only into an empty queue, so a queue set before
                // restoration is not overwritten. queuesRestored is set at the end whether or not
                // anything was loaded.
                if (!musicService.queuesRestored && musicService.playingQueue.isEmpty()) {
                    PlaybackStateDatabase database = PlaybackStateDatabase.getInstance(musicService);
                    ArrayList queue = database.loadQueue("playing_queue");
                    ArrayList originalQueue = database.loadQueue("original_playing_queue");
                    int position = PreferenceManager.getDefaultSharedPreferences(musicService).getInt("POSITION", -1);
                    int positionInTrack = PreferenceManager.getDefaultSharedPreferences(musicService).getInt("POSITION_IN_TRACK", -1);
                    // Both saved queues must be non-empty and equal in length, and a position must
                    // be saved; otherwise nothing is restored. Example: 12 and 12 rows with
                    // POSITION 3 restores, while 12 and 11 rows are ignored.
                    if (queue.size() > 0 && queue.size() == originalQueue.size() && position != -1) {
                        musicService.originalPlayingQueue = originalQueue;
                        musicService.playingQueue = queue;
                        musicService.position = position;
                        // Only a positive offset is kept; code 10 seeks to it once the reopened
                        // track is prepared.
                        if (positionInTrack > 0) {
                            musicService.restoredPositionInTrack = positionInTrack;
                        }

                        // State 2 marks preparation in progress. PlaybackHandler code 10 later
                        // moves it to 3 and applies the restored offset.
                        musicService.playerState = 2;
                        musicService.openCurrent();
                        musicService.sendBroadcast(new Intent("com.example.app.metachanged"));
                        musicService.sendBroadcast(new Intent("com.example.app.queuechanged"));
                    }
                }

                musicService.queuesRestored = true;
        }

    }
}
