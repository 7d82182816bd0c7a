/*
 * Handles three music-control taps on a FirebaseMusicView, chosen by kind. Kind 0 opens the baby
 * music screen, passing 0 to the intent builder for a mother and 1 otherwise. Kind 1 and every
 * other kind show the progress bar, then ask the service held by MusicPlayerManager to play a
 * track or skip.
 */
package app.feed.visibility;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.BabyMusicIntents;

import in.landeno.pregnancy.baby.app.musicplayer.MusicService;
import in.landeno.pregnancy.baby.app.ui.activity.babymusic.BabyMusicActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.FirebaseMusicView;
import in.landeno.pregnancy.baby.app.utils.AppUtils;

import app.music.MusicPlayerManager;

public final class FirebaseMusicButtonListener implements View.OnClickListener {
    public final int kind;
    public final FirebaseMusicView view;

    public FirebaseMusicButtonListener(FirebaseMusicView firebaseMusicView, int kind) {
        this.kind = kind;
        this.view = firebaseMusicView;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FirebaseMusicView firebaseMusicView = this.view;
        switch (kind) {
            case 0:
                if (AppUtils.PreferenceHolderInstance.getHelperInstance(firebaseMusicView.getContext()).isMother()) {
                    Context context = firebaseMusicView.getContext();
                    Context context2 = firebaseMusicView.getContext();
                    int seedZero = BabyMusicActivity.SEED_ZERO;
                    context.startActivity(BabyMusicIntents.createBabyMusicIntent(0, context2));
                    return;
                }
                Context context3 = firebaseMusicView.getContext();
                Context context4 = firebaseMusicView.getContext();
                int seedZero2 = BabyMusicActivity.SEED_ZERO;
                context3.startActivity(BabyMusicIntents.createBabyMusicIntent(1, context4));
                return;
            case 1:
                // The spinner is shown before the service check, so with no bound service it stays
                // visible and no track changes.
                firebaseMusicView.progressBar.setVisibility(0);
                MusicService musicService = MusicPlayerManager.service;
                if (musicService != null) {
                    musicService.playTrack(musicService.getTrackIndex(true));
                    return;
                }
                return;
            default:
                firebaseMusicView.progressBar.setVisibility(0);
                MusicService musicService2 = MusicPlayerManager.service;
                if (musicService2 != null) {
                    // The service itself decides which track comes next.
                    musicService2.skipTrack();
                    return;
                }
                return;
        }
    }
}
