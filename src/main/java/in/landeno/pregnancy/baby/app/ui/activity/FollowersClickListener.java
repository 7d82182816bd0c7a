/*
 * Sends a debounced click to the profile screen's llFollowers method; the binding attaches it to
 * the view with id llFollowers, which has no field.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FollowersClickListener extends DebouncingOnClickListener {
    public final UserProfileView userProfileView;

    public FollowersClickListener(UserProfileView userProfileView) {
        this.userProfileView = userProfileView;
    }

    @Override
    public final void doClick(View view) {
        this.userProfileView.llFollowers();
    }
}
