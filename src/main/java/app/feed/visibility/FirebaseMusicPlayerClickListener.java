/*
 * Handles taps on the home mini-player in a FirebaseMusicView. Kind 0 toggles playback: while
 * MusicPlayerManager reports playing, it logs a pause and pauses the shared service. Otherwise it
 * logs play events and, with a network connection, either binds a new player controller on first
 * use or resumes the bound service. Any other kind hides the player layout and unregisters the
 * view's broadcast receiver, sending any exception to Crashlytics.
 */
package app.feed.visibility;

import android.view.View;
import android.widget.Toast;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.musicplayer.MusicService;
import in.landeno.pregnancy.baby.app.ui.customviews.FirebaseMusicView;

import app.analytics.AnalyticsTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.music.MusicPlayerManager;
import app.player.PlayerStateCallback;
import app.util.CommonUtils;

public final class FirebaseMusicPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final FirebaseMusicView view;

    public FirebaseMusicPlayerClickListener(FirebaseMusicView firebaseMusicView, int kind) {
        this.kind = kind;
        this.view = firebaseMusicView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FirebaseMusicView firebaseMusicView = this.view;
        switch (i) {
            case 0:
                int i2 = FirebaseMusicView.DEFAULT_POSITION;
                // The pause event is sent before the service is checked, so it is logged even when
                // no service is bound.
                if (MusicPlayerManager.isPlaying()) {
                    ((AnalyticsTracker) firebaseMusicView.analytics).trackPauseSleepMusic("bottom_home_player");
                    MusicService musicService = MusicPlayerManager.service;
                    if (musicService != null) {
                        musicService.pause();
                        return;
                    }
                    return;
                }
                ((AnalyticsTracker) firebaseMusicView.analytics).trackBabySleepPlay("bottom_home_player");
                ((AnalyticsTracker) firebaseMusicView.analytics).trackToolSuccessAction("Make Baby Sleep", "played_music");
                // Without a connection only a toast is shown; the play events above have already
                // been recorded.
                if (CommonUtils.isNetworkConnected(firebaseMusicView.getContext())) {
                    // The first play binds through MusicPlayerManager with a PlayerStateCallback
                    // for this view and stores the controller, so later taps take the resume path
                    // instead of binding again.
                    if (firebaseMusicView.playbackController == null) {
                        if (firebaseMusicView.playbackController == null) {
                            firebaseMusicView.playbackController = MusicPlayerManager.bind(firebaseMusicView.getContext(), firebaseMusicView.musicCategory, new PlayerStateCallback(firebaseMusicView, 3));
                            return;
                        }
                        return;
                    }
                    MusicService musicService2 = MusicPlayerManager.service;
                    if (musicService2 != null) {
                        musicService2.play();
                        return;
                    }
                    return;
                }
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(firebaseMusicView.getContext(), R.string.noInternet, 0).show();
                return;
            default:
                int i3 = FirebaseMusicView.DEFAULT_POSITION;
                firebaseMusicView.getClass();
                try {
                    // 8 is View.GONE. unregisterReceiver throws when the receiver is no longer
                    // registered, as on a repeat tap, since the field is not cleared here; the
                    // catch records that instead of letting it escape.
                    firebaseMusicView.musicLayout.setVisibility(8);
                    if (firebaseMusicView.stateReceiver != null) {
                        firebaseMusicView.getContext().unregisterReceiver(firebaseMusicView.stateReceiver);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
        }
    }
}
