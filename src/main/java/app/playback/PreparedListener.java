/*
 * Receives the ready signal for a player that AudioPlayer.prepare started and finishes the setup
 * prepare left undone. autoStart, set at prepare time to whether the prepared player was the
 * current one, selects one of two paths. On the first, playback is marked running and the audio
 * session is announced. On the second, the ready player is chained to follow the current one.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.audiofx.AudioEffect;
import android.util.Log;

import in.landeno.pregnancy.baby.app.musicplayer.MusicService;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayer audioPlayer;
    public final boolean autoStart;

    public PreparedListener(AudioPlayer audioPlayer, boolean autoStart) {
        this.audioPlayer = audioPlayer;
        this.autoStart = autoStart;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioPlayer audioPlayer = this.audioPlayer;
        Context context = audioPlayer.context;
        if (this.autoStart) {
            audioPlayer.playing = true;
            mediaPlayer.setOnCompletionListener(audioPlayer);
            mediaPlayer.setOnErrorListener(audioPlayer);
            // Announces the current player's session through the platform audio effect control
            // broadcast so effect apps can attach to it, then sends handler message 10.
            Intent audioEffectsIntent = new Intent("android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION");
            audioEffectsIntent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, audioPlayer.player.getAudioSessionId());
            audioEffectsIntent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.getPackageName());
            audioEffectsIntent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, 0);
            context.sendBroadcast(audioEffectsIntent);
            MusicService service = audioPlayer.service;
            if (service != null) {
                service.playerHandler.sendEmptyMessage(10);
            }
        } else {
            mediaPlayer.setOnCompletionListener(audioPlayer);
            mediaPlayer.setOnErrorListener(audioPlayer);

            try {
                // On failure the player stays in nextPlayer, so onCompletion can still swap it in;
                // only a warning is logged.
                audioPlayer.player.setNextMediaPlayer(mediaPlayer);
            } catch (IllegalArgumentException | IllegalStateException e) {
                Log.w("f", "Failed to set next media player", e);
            }
        }
    }
}
