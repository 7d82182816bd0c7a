/*
 * Forwards every audio focus change to the music service's player handler as message 6 carrying
 * the change in arg1, so handling runs on that handler's looper.
 */
package app.playback;

import android.media.AudioManager;

import in.landeno.pregnancy.baby.app.musicplayer.MusicService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final MusicService service;

    public AudioFocusListener(MusicService musicService) {
        this.service = musicService;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        MusicService musicService = this.service;
        musicService.playerHandler.obtainMessage(6, focusChange, 0).sendToTarget();
    }
}
