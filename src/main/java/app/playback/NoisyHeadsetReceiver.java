/*
 * Pauses or resumes the music service from headset broadcasts, in one of two modes fixed at
 * construction. Mode 0 pauses on an audio-becoming-noisy broadcast. Any other mode reacts to
 * headset-plug broadcasts by their state extra.
 */
package app.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import in.landeno.pregnancy.baby.app.musicplayer.MusicService;

public final class NoisyHeadsetReceiver extends BroadcastReceiver {
    public final int mode;
    public final MusicService service;

    public NoisyHeadsetReceiver(MusicService musicService, int mode) {
        this.mode = mode;
        this.service = musicService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                // The null check comes first, so equals is never called on a missing action.
                if (intent.getAction() != null && intent.getAction().equals("android.media.AUDIO_BECOMING_NOISY")) {
                    this.service.pause();
                }
                break;
            default:
                String action = intent.getAction();
                if (action != null) {
                    if ("android.intent.action.HEADSET_PLUG".equals(action)) {
                        // A missing extra yields -1, which matches neither case and is ignored.
                        // State 0 (unplugged) pauses and state 1 (plugged in) plays.
                        int state = intent.getIntExtra("state", -1);
                        MusicService musicService = this.service;
                        switch (state) {
                            case 0:
                                musicService.pause();
                                break;
                            case 1:
                                musicService.play();
                        }
                    }
                }
        }

    }
}
