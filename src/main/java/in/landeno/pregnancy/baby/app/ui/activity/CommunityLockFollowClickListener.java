/*
 * Routes debounced clicks on its view to the profile screen's communityLockFollow method; Butter
 * Knife's base class drops repeat clicks until the main thread re-enables them.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CommunityLockFollowClickListener extends DebouncingOnClickListener {
    public final UserProfileView userProfileView;

    public CommunityLockFollowClickListener(UserProfileView userProfileView) {
        this.userProfileView = userProfileView;
    }

    @Override
    public final void doClick(View view) {
        this.userProfileView.communityLockFollow();
    }
}
