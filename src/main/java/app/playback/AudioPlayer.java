/*
 * Plays one audio path at a time through a current MediaPlayer, with a second player optionally
 * prepared ahead to take over on completion. prepare sets the data source and starts asynchronous
 * preparation, and PreparedListener then either starts tracking playback or chains the ready
 * player behind the current one. queueTrack builds that second player, onCompletion swaps it in
 * and signals the service's handler, and onError replaces the current player.
 */
package app.playback;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import webmessage.TaggedCallback;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.musicplayer.MusicService;
import in.landeno.pregnancy.baby.app.utils.MusicCacheManager;

public final class AudioPlayer implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * The player queued to follow player, or null when nothing is queued. Each replaced or failed
     * queued player is released here.
     */
    public MediaPlayer nextPlayer;
    /**
     * May be null; every handler message and the wake lock call are skipped while it is.
     */
    public MusicService service;
    public MediaPlayer player;
    public boolean playing;
    public final MusicService context;

    public AudioPlayer(MusicService context) {
        MediaPlayer player = this.player = new MediaPlayer();
        this.playing = false;
        this.context = context;
        player.setWakeMode(context, 1);
    }

    public final boolean prepare(MediaPlayer player, String path) {
        if (this.context == null) {
            return false;
        } else {
            MusicService context = this.context;

            try {
                // Resetting first lets a player be reused with a new source, and the old prepared
                // listener is cleared before the new one is set below.
                player.reset();
                player.setOnPreparedListener((MediaPlayer.OnPreparedListener) null);
                // Content URIs resolve through the service context, http and https URLs go through
                // the music cache, and anything else is used as a direct path. Only the last two
                // branches enable looping.
                if (path.startsWith("content://")) {
                    player.setDataSource(context, Uri.parse(path));
                } else if (path.startsWith("http://") || path.startsWith("https://")) {
                    MusicCacheManager cacheManager = MusicCacheManager.getInstance(context);
                    String cachedPath = cacheManager.getCachedPath(path);

                    // A cached copy is played when one exists. Otherwise the URL is streamed and
                    // the cache manager is asked to load it.
                    if (cachedPath != null) {
                        player.setDataSource(cachedPath);
                        Log.d("f", "Playing from cache: " + cachedPath);
                    } else {
                        player.setDataSource(path);
                        Log.d("f", "Streaming from network: " + path);
                        cacheManager.loadMusic(path, new TaggedCallback(path, 8));
                    }

                    player.setLooping(true);
                } else {
                    player.setDataSource(path);
                    player.setLooping(true);
                }

                player.setAudioStreamType(3);
                // autoStart is true only when preparing the current player. A queued player gets
                // false, so the listener chains it instead of treating it as playing.
                MediaPlayer.OnPreparedListener prepListener = new PreparedListener(this, player == this.player);
                player.setOnPreparedListener(prepListener);
                player.prepareAsync();
                return true;
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                return false;
            }
        }
    }

    public final boolean isPlaying() {
        boolean result;
        // The flag is checked first, so the player is not queried while the flag is false.
        if (this.playing && this.player.isPlaying()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    public final void queueTrack(String path) {
        MusicService context = this.context;
        if (context != null) {
            try {
                // Detaching first stops the current player from chaining into the queued player
                // about to be released. IllegalStateException aborts the whole call and leaves the
                // old queued player in place, while IllegalArgumentException is ignored.
                this.player.setNextMediaPlayer((MediaPlayer) null);
            } catch (IllegalArgumentException e) {
                // ignored; the queued player is still replaced below
            } catch (IllegalStateException e) {
                return;
            }

            MediaPlayer previous = this.nextPlayer;
            if (previous != null) {
                previous.release();
                this.nextPlayer = null;
            }

            if (path != null) {
                this.nextPlayer = new MediaPlayer();
                this.nextPlayer.setWakeMode(context, 1);
                // The queued player reuses the current player's audio session id, so both play in
                // one session.
                this.nextPlayer.setAudioSessionId(this.player.getAudioSessionId());
                // A failed prepare leaves nextPlayer null, so onCompletion later takes its branch
                // without a successor.
                if (!this.prepare(this.nextPlayer, path)) {
                    previous = this.nextPlayer;
                    if (previous != null) {
                        previous.release();
                        this.nextPlayer = null;
                    }
                }
            }
        }

    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Swaps only when the finishing player is the current one and a successor exists. The
        // finished player is released, and the already chained successor becomes current.
        if (mediaPlayer == this.player && this.nextPlayer != null) {
            this.playing = false;
            this.player.release();
            this.player = this.nextPlayer;
            this.playing = true;
            this.nextPlayer = null;
            MusicService service = this.service;
            if (service != null) {
                service.playerHandler.sendEmptyMessage(2);
            }
        } else {
            // Without a successor, the wake lock is acquired with a 5000 ms timeout before message
            // 1 is sent, so it lapses on its own after that time.
            MusicService service = this.service;
            if (service != null) {
                service.wakeLock.acquire(5000L);
                service.playerHandler.sendEmptyMessage(1);
            }
        }

    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Releases and replaces the current player whichever player reported the error. The
        // replacement has no source or listeners and must go through prepare before it can play.
        // Returning false tells MediaPlayer the error was not handled.
        this.playing = false;
        this.player.release();
        this.player = new MediaPlayer();
        this.player.setWakeMode(this.context, 1);
        MusicService context = this.context;
        if (context != null) {
            Toast.makeText(context, context.getResources().getString(R.string.unplayable_file), 0).show();
        }

        return false;
    }

}
