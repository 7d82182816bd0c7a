/*
 * Dispatches clicks on the home screen's floating video player and a few other controls, choosing
 * the behaviour by the action code fixed at construction. Codes 0 to 6 drive the floating player:
 * hiding the overlay, maximizing, discarding, muting or unmuting through the PlayerManager
 * instance, and following the CTA deep link. Most of these codes also record an analytics event
 * through trackFloatingPlayerEvent. Code 7 refreshes and reselects the current tab. The listener
 * keeps no state beyond its two final fields and reads and writes HomeActivity's fields directly.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.view.animation.AnimationUtils;

import player.PlayerManager;
import in.landeno.pregnancy.baby.app.R;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeActivity homeActivity;
    public final int action;

    public HomeClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.homeActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                homeActivity.binding.floatingPlayer.overlayView.setVisibility(View.GONE);
                homeActivity.getOverlayController().hide();
                break;
            case 1:
                // Only a click on the minimized player maximizes it and logs the event; a click
                // while it is maximized does nothing here, unlike code 3, which toggles on every
                // click.
                if (!homeActivity.isMaximized) {
                    homeActivity.toggleMaximize();
                    homeActivity.trackFloatingPlayerEvent("", "player", "clicked_video_fab");
                }
                break;
            case 2:
                homeActivity.binding.floatingPlayer.playerOverlay.setVisibility(View.GONE);
                homeActivity.binding.floatingPlayer.playerContainer.setVisibility(View.GONE);
                homeActivity.isBottomBarVisible = false;
                homeActivity.onFloatingPlayerDismissed();
                homeActivity.playerVisible = true;
                // Playback is stopped on the PlayerManager obtained from the application context,
                // after the player views have already been hidden.
                PlayerManager.getInstance(homeActivity.getApplicationContext()).stop();
                homeActivity.trackFloatingPlayerEvent("discard", "", "clicked_cta");
                break;
            case 3:
                homeActivity.toggleMaximize();
                break;
            case 4:
                PlayerManager.getInstance(homeActivity.getApplicationContext()).unmute();
                homeActivity.binding.floatingPlayer.soundOnButton.setVisibility(View.VISIBLE);
                homeActivity.binding.floatingPlayer.soundOffButton.setVisibility(View.GONE);
                // isAltLayout tracks the mute state. It is false after unmuting here and true
                // after muting in code 5, in step with which sound button is visible.
                homeActivity.isAltLayout = false;
                homeActivity.trackFloatingPlayerEvent("unmute", "", "clicked_cta");
                break;
            case 5:
                PlayerManager.getInstance(homeActivity.getApplicationContext()).mute();
                homeActivity.binding.floatingPlayer.soundOffButton.setVisibility(View.VISIBLE);
                homeActivity.binding.floatingPlayer.soundOnButton.setVisibility(View.GONE);
                homeActivity.isAltLayout = true;
                homeActivity.trackFloatingPlayerEvent("mute", "", "clicked_cta");
                break;
            case 6:
                // The deep link is opened before the player is torn down. The slide-down animation
                // starts only for the minimized player, and the container is hidden right after
                // startAnimation in both cases.
                homeActivity.openLandingDeepLink();
                homeActivity.binding.floatingPlayer.playerOverlay.setVisibility(View.GONE);
                if (!homeActivity.isMaximized) {
                    homeActivity.binding.floatingPlayer.playerContainer.startAnimation(AnimationUtils.loadAnimation(homeActivity.activityContext, R.anim.move_top_to_bottom));
                }
                homeActivity.binding.floatingPlayer.playerContainer.setVisibility(View.GONE);
                homeActivity.isBottomBarVisible = false;
                homeActivity.playerVisible = true;
                homeActivity.onFloatingPlayerDismissed();
                PlayerManager.getInstance(homeActivity.getApplicationContext()).stop();
                // homePipData and its animation data must be non-null here, because the CTA text
                // is read to label the event.
                homeActivity.trackFloatingPlayerEvent(homeActivity.homePipData.getAnimationData().getCta(), "cta", "clicked_video_fab");
                break;
            case 7:
                homeActivity.refreshCurrentTab();
                homeActivity.onTabReselected();
                break;
            // Any code outside 0 to 7 dismisses the survey sheet.
            default:
                homeActivity.surveyBottomSheet.dismiss();
                break;
        }
    }
}
