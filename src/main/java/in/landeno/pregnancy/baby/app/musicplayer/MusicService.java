/*
 * Plays a queue of Song items from a bound and started service, sending all track opening through
 * a background handler thread while the public methods run on their callers' threads. openQueue
 * and applyShuffleMode rebuild playingQueue from originalPlayingQueue, so the order a caller
 * passed in is kept while shuffled, and position always indexes playingQueue. Queue, track and
 * play-state changes call notifyChange, which saves the queues or the position and progress, and
 * usually also broadcastChange, which sends an in-app intent about the current song. onCreate must
 * run first, because the handlers, player and wake lock it builds are used unchecked by the other
 * methods; onDestroy tears them down through releaseResources.
 */
package in.landeno.pregnancy.baby.app.musicplayer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.analytics.FirebaseAnalyticsUtil;
import app.playback.AudioFocusListener;
import app.playback.AudioPlayer;
import app.playback.InjectedService;
import app.playback.NoisyHeadsetReceiver;
import app.playback.PlaybackHandler;
import app.playback.PlaybackTask;
import app.playback.ServiceBinder;
import app.playback.WeakHandler;
import app.prefs.SharedPreferencesUtil;
import in.landeno.pregnancy.baby.app.data.models.Song;
import in.landeno.pregnancy.baby.app.musicplayer.notification.PlayingNotificationBuilder;

/**
 * The baby-music player service: it holds the playing queue (and the unshuffled original), plays it
 * through an AudioPlayer, and runs the playback messages on a PlaybackHandler thread (the what codes
 * PlaybackHandler handles). State changes go out as broadcasts and the foreground notification.
 * playerState: 0 idle, 1 to be opened, 2 restoring the saved queue, 3 prepared, 4 playing,
 * 5 paused. Written from its callers (app.playback, MusicPlayerManager, the media session
 * callback and the notification).
 */
public class MusicService extends InjectedService {

    /**
     * Static, so every service instance shares one worker thread, and tasks submitted to it run
     * one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Actions of the broadcastChange intents; notifyChange matches the queue and meta actions by
     * equality but any action ending in ".playstatechanged" by suffix.
     */
    public static final String PLAY_STATE_CHANGED = "com.example.app.playstatechanged";
    public static final String META_CHANGED = "com.example.app.metachanged";
    public static final String QUEUE_CHANGED = "com.example.app.queuechanged";

    // Injected by InjectedService (kind 0).
    public FirebaseAnalyticsUtil analytics;
    public SharedPreferencesUtil preferences;

    /**
     * Both lists are always replaced by new copies and never alias the list a caller passed to
     * openQueue; position, nextPosition and getSongAt index playingQueue only.
     */
    public ArrayList<Song> playingQueue = new ArrayList<>();
    public ArrayList<Song> originalPlayingQueue = new ArrayList<>();
    /**
     * -1 means no track chosen, in which case getSongAt returns the empty song instead of
     * throwing.
     */
    public int position = -1;
    public int nextPosition = -1;
    public int currentSongId = -1;
    /**
     * shuffleMode 1 is shuffled; repeatMode 1 wraps the whole queue, 2 repeats the current track,
     * and any other value stops at the last track (see getNextPosition).
     */
    public int shuffleMode = 0;
    public int repeatMode = 0;
    public int playerState = 0;
    public int restoredPositionInTrack = -1;
    public boolean queuesRestored;
    public boolean playWhenPrepared;
    public boolean pendingQuit;
    public boolean pausedByTransientLossOfFocus;
    public boolean foreground;

    public AudioPlayer player;
    public AudioManager audioManager;
    public AudioFocusListener audioFocusListener;
    public PowerManager.WakeLock wakeLock;
    public PlaybackHandler playerHandler;
    public Handler uiThreadHandler;
    public WeakHandler queueSaveHandler;
    public HandlerThread playerHandlerThread;
    public NoisyHeadsetReceiver becomingNoisyReceiver;
    public final PlayingNotificationBuilder playingNotification = new PlayingNotificationBuilder();
    public final ServiceBinder binder = new ServiceBinder(this);

    public MusicService() {
        super(0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        // Not reference counted, so a single release frees the lock however many acquires
        // happened, which lets releaseResources check isHeld just once.
        wakeLock.setReferenceCounted(false);
        // Playback messages and queue saves share this thread's looper, so a save never runs at
        // the same time as opening a track, and both run in the order they were posted.
        playerHandlerThread = new HandlerThread("PlaybackHandler");
        playerHandlerThread.start();
        playerHandler = new PlaybackHandler(this, playerHandlerThread.getLooper());
        uiThreadHandler = new Handler(Looper.getMainLooper());
        queueSaveHandler = new WeakHandler(this, playerHandlerThread.getLooper());
        audioFocusListener = new AudioFocusListener(this);
        player = new AudioPlayer(this);
        player.service = this;
        // ACTION_AUDIO_BECOMING_NOISY is sent when audio output is about to switch to the speaker;
        // onDestroy unregisters the receiver and ignores the exception thrown if it is not
        // registered.
        becomingNoisyReceiver = new NoisyHeadsetReceiver(this, 0);
        registerReceiver(becomingNoisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // Restores the saved queue (PlaybackTask 0) off the main thread.
        playerHandler.sendEmptyMessage(9);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A music type in the start intent puts the service in the foreground before any
            // action runs; the foreground flag lets quit know there is a notification to remove.
            String musicType = intent.getStringExtra("EXTRA_MUSIC_TYPE");
            if (musicType != null) {
                playingNotification.startForegroundNotification(this, musicType);
                foreground = true;
            }
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "in.landeno.pregnancy.baby.app.togglepause":
                        if (isPlaying()) {
                            pause();
                        } else {
                            play();
                        }
                        break;
                    case "in.landeno.pregnancy.baby.app.skip":
                        // Skip passes force, so even a repeat-one queue moves on to the next
                        // track.
                        playSongAt(getNextPosition(true));
                        break;
                    case "in.landeno.pregnancy.baby.app.rewind":
                        playPreviousSong();
                        break;
                    case "in.landeno.pregnancy.baby.app.quitservice":
                        quit();
                        break;
                    default:
                        break;
                }
            }
        }
        // Not sticky: if the process is killed, the system does not recreate the service until
        // something starts or binds it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(becomingNoisyReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        releaseResources();
        super.onDestroy();
    }

    public final boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public final Song getSongAt(int index) {
        if (index >= 0 && index < playingQueue.size()) {
            return playingQueue.get(index);
        }
        return Song.getEmptySong();
    }

    /**
     * On an empty queue size - 1 is -1, so the unset position -1 also counts as the last track.
     */
    public final boolean isLastTrack() {
        return position == playingQueue.size() - 1;
    }

    /** The position after the current one; with force a repeat-one queue moves on as well. */
    public final int getNextPosition(boolean force) {
        // Trace with 3 tracks at position 2: repeat 1 gives 0; repeat 2 gives 0 with force and 2
        // without; any other mode clamps to 2, returning the current track, which prepareNext
        // treats as nothing to queue.
        int next = position + 1;
        switch (repeatMode) {
            case 1:
                if (next >= playingQueue.size()) {
                    next = 0;
                }
                break;
            case 2:
                if (force) {
                    if (next >= playingQueue.size()) {
                        next = 0;
                    }
                } else {
                    next = position;
                }
                break;
            default:
                if (next >= playingQueue.size()) {
                    next = playingQueue.size() - 1;
                }
                break;
        }
        return next;
    }

    public final int getPreviousPosition() {
        // At position 0, repeat-all wraps to the last index (2 for a queue of 3) and the other
        // modes stay on 0; an empty queue in repeat-all gives -1.
        int previous = position - 1;
        if (previous < 0) {
            previous = repeatMode == 1 ? playingQueue.size() - 1 : 0;
        }
        return previous;
    }

    /** The next track for the play button of the feed's music card: the next one, or the first. */
    public final int getTrackIndex(boolean next) {
        // -1 means nothing to play, and playTrack ignores negative indexes; with next false an
        // unset position -1 becomes 0, the first track.
        if (playingQueue.isEmpty()) {
            return -1;
        }
        return next ? getNextPosition(true) : Math.max(position, 0);
    }

    public final void playTrack(int index) {
        if (index >= 0) {
            playSongAt(index);
        }
    }

    public final void skipTrack() {
        playSongAt(getNextPosition(true));
    }

    public final void playPreviousSong() {
        playSongAt(getPreviousPosition());
    }

    /** Plays the track at index on the playback thread (PlaybackHandler message 3). */
    public final void playSongAt(int index) {
        // Dropping any pending message 3 first makes rapid skips collapse into one open of the
        // last requested index instead of opening every track in between.
        playerHandler.removeMessages(3);
        playerHandler.obtainMessage(3, index, 0).sendToTarget();
    }

    public final void play() {
        // Runs the task directly on the caller's thread rather than posting it to the playback
        // handler.
        new PlaybackTask(this, 2).run();
    }

    /**
     * Synchronized like openTrackAt, openCurrent and prepareNext, so a pause cannot interleave
     * with opening a track; the focus-loss flag is cleared even when nothing is playing.
     */
    public final synchronized void pause() {
        pausedByTransientLossOfFocus = false;
        if (isPlaying()) {
            // If the player rejects the pause with IllegalStateException, the state still becomes
            // 5 and the change is still announced.
            try {
                player.player.pause();
            } catch (IllegalStateException ignored) {
            }
            playerState = 5;
            notifyChange(PLAY_STATE_CHANGED);
            broadcastChange(PLAY_STATE_CHANGED);
        }
    }

    public final void seek(int millis) {
        try {
            player.player.seekTo(millis);
        } catch (IllegalStateException ignored) {
        }
    }

    public final int getSongProgressMillis() {
        try {
            // -1 means the player is in a state that rejects the query; notifyChange clamps it to
            // 0 before saving.
            return player.player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return -1;
        }
    }

    /** Replaces the queue and opens startPosition (playing it when startPlaying). */
    public final void openQueue(int startPosition, ArrayList<Song> queue, boolean startPlaying) {
        // Invalid input leaves the current queue and the playback untouched, and nothing is
        // broadcast.
        if (queue == null || queue.isEmpty() || startPosition < 0 || startPosition >= queue.size()) {
            return;
        }
        originalPlayingQueue = new ArrayList<>(queue);
        playingQueue = new ArrayList<>(originalPlayingQueue);
        // Trace: [A,B,C,D] with start 2 removes C, shuffles [A,B,D] (say to [D,A,B]) and puts C
        // back in front, giving [C,D,A,B] with start 0, so the chosen track still plays first.
        if (shuffleMode == 1) {
            Song first = playingQueue.remove(startPosition);
            Collections.shuffle(playingQueue);
            playingQueue.add(0, first);
            startPosition = 0;
        }
        if (startPlaying) {
            playSongAt(startPosition);
        } else {
            // Replaces any pending message 5 with one carrying the start index, instead of the
            // play path of message 3.
            playerHandler.removeMessages(5);
            playerHandler.obtainMessage(5, startPosition, 0).sendToTarget();
        }
        notifyChange(QUEUE_CHANGED);
        broadcastChange(QUEUE_CHANGED);
    }

    /** Opens the track at index without starting it. */
    public final synchronized boolean openTrackAt(int index) {
        // position moves before opening, so after a failure it still points at the new index;
        // META_CHANGED is sent whether or not the open succeeded.
        position = index;
        boolean opened = openCurrent();
        if (opened) {
            prepareNext();
        }
        notifyChange(META_CHANGED);
        broadcastChange(META_CHANGED);
        return opened;
    }

    public final synchronized boolean openCurrent() {
        Song song = getSongAt(position);
        // An empty song or a released player leaves playerState at 1 and reports failure without
        // touching the player.
        if (song.getId() == -1 || player == null) {
            playerState = 1;
            return false;
        }
        // The id is recorded before preparing, so currentSongId changes even when prepare fails.
        currentSongId = song.getId();
        boolean prepared = player.prepare(player.player, song.getData());
        if (!prepared) {
            playerState = 1;
        }
        return prepared;
    }

    /** Queues the following track on the player, so it starts without a gap. */
    public final synchronized void prepareNext() {
        // Without force, repeat-one and the end of a non-repeating queue both return the current
        // index, so null is queued and nothing follows the current track.
        nextPosition = getNextPosition(false);
        if (nextPosition == position || nextPosition < 0 || nextPosition >= playingQueue.size()) {
            player.queueTrack(null);
        } else {
            player.queueTrack(getSongAt(nextPosition).getData());
        }
    }

    public final void applyShuffleMode(int mode) {
        // Returning on an unchanged mode keeps repeated calls from reshuffling the queue.
        if (shuffleMode == mode) {
            return;
        }
        shuffleMode = mode;
        Song current = getSongAt(position);
        if (mode == 1) {
            // Trace: original [A,B,C] at position 1 removes B, shuffles [A,C] and puts B first,
            // leaving position 0; the index works because an unshuffled playingQueue matches
            // originalPlayingQueue.
            playingQueue = new ArrayList<>(originalPlayingQueue);
            if (position >= 0 && position < playingQueue.size()) {
                playingQueue.remove(position);
            }
            Collections.shuffle(playingQueue);
            if (position >= 0 && position < originalPlayingQueue.size()) {
                playingQueue.add(0, current);
                position = 0;
            }
        } else {
            // Unshuffling restores the original order and finds the current song by equals; if it
            // is not found, indexOf gives -1 and position falls back to 0.
            playingQueue = new ArrayList<>(originalPlayingQueue);
            int index = playingQueue.indexOf(current);
            position = Math.max(index, 0);
        }
        prepareNext();
        // Kept under SHUFFLE_MODE in the default shared preferences, as repeat mode is under
        // REPEAT_MODE.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("SHUFFLE_MODE", mode).apply();
        notifyChange(QUEUE_CHANGED);
        broadcastChange(QUEUE_CHANGED);
    }

    public final void applyRepeatMode(int mode) {
        repeatMode = mode;
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("REPEAT_MODE", mode).apply();
        // The queued next track is recomputed because the repeat mode changes what
        // getNextPosition(false) returns.
        prepareNext();
        notifyChange(PLAY_STATE_CHANGED);
    }

    /** Re-announces the play state (after a shuffle or repeat change from the media session). */
    public final void updatePlaybackState() {
        broadcastChange(PLAY_STATE_CHANGED);
    }

    public final void updatePlayState() {
        // Brings the state back in line when it still says playing (4) but the player reports that
        // it is not.
        if (player != null && !player.isPlaying() && playerState == 4) {
            playerState = 5;
        }
    }

    /**
     * Saves what a change touches: the queues (on the queue save handler) after a queue change,
     * the position after a meta change.
     */
    public final void notifyChange(String what) {
        if (QUEUE_CHANGED.equals(what)) {
            // Removing a pending save before posting collapses a burst of queue changes into one
            // save on the playback thread.
            queueSaveHandler.removeMessages(0);
            queueSaveHandler.sendEmptyMessage(0);
        } else if (META_CHANGED.equals(what) || what.endsWith(".playstatechanged")) {
            // The progress is clamped so the -1 of a failed position query is saved as 0.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putInt("POSITION", position)
                    .putInt("POSITION_IN_TRACK", Math.max(getSongProgressMillis(), 0))
                    .apply();
        }
    }

    /** Broadcasts the change in the app, with the current song's id and the play state. */
    public final void broadcastChange(String what) {
        Intent intent = new Intent(what);
        Song song = getSongAt(position);
        intent.putExtra("id", song.getId());
        intent.putExtra("track", song.getTitle());
        intent.putExtra("playing", isPlaying());
        intent.putExtra("position", position);
        // Setting the package confines delivery to receivers in this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /** Stops playback, leaves the foreground and stops the service. */
    public final void quit() {
        // pause broadcasts state 5 first; state 0 is then set without a broadcast.
        pause();
        playerState = 0;
        if (foreground) {
            playingNotification.stopForegroundNotification();
            foreground = false;
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
        // stopSelf leads to onDestroy, which releases the player, the handlers and the wake lock.
        stopSelf();
    }

    private void releaseResources() {
        // Messages are cleared before quitSafely, because quitSafely still delivers the messages
        // that are already due.
        playerHandler.removeCallbacksAndMessages(null);
        playerHandlerThread.quitSafely();
        queueSaveHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            // The flag is cleared before both players are released, and player is nulled so
            // isPlaying returns false from then on.
            player.playing = false;
            player.player.release();
            if (player.nextPlayer != null) {
                player.nextPlayer.release();
            }
            player = null;
        }
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
