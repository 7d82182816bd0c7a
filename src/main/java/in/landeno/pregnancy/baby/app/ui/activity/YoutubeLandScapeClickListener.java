/*
 * Click listener for the landscape player screen: action 0 toggles the mute flag, and any other
 * action closes the activity.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

public final class YoutubeLandScapeClickListener implements View.OnClickListener {
        // Selects which click action this listener performs
        public final int actionType;
        public final YoutubeLandScapeActivity activity;

        public YoutubeLandScapeClickListener(YoutubeLandScapeActivity youtubeLandScapeActivity, int actionType) {
            this.actionType = actionType;
            this.activity = youtubeLandScapeActivity;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            int type = this.actionType;
            YoutubeLandScapeActivity youtubeLandScapeActivity = this.activity;
            switch (type) {
                case 0:
                    // The flag is flipped first and the new value is passed on, so a muted player
                    // (true) becomes false and updateMuteState receives false; this path always
                    // passes true as the second argument.
                    youtubeLandScapeActivity.isMuted = !youtubeLandScapeActivity.isMuted;
                    youtubeLandScapeActivity.updateMuteState(youtubeLandScapeActivity.isMuted, true);
                    return;
                // Any actionType other than 0, such as 1, reaches this branch and finishes the
                // activity.
                default:
                    int initialState = YoutubeLandScapeActivity.INITIAL_STATE;
                    youtubeLandScapeActivity.finish();
                    return;
            }
        }
    }
