/*
 * Calls the profile screen's tvFollow method on a debounced click; the binding attaches it to
 * tvEditProfile, so taps on that view land in tvFollow.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FollowClickListener extends DebouncingOnClickListener {
    public final UserProfileView userProfileView;

    public FollowClickListener(UserProfileView userProfileView) {
        this.userProfileView = userProfileView;
    }

    @Override
    public final void doClick(View view) {
        this.userProfileView.tvFollow();
    }
}
