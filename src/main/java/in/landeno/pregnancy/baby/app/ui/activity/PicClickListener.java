/*
 * Passes a debounced tap on the round profile picture to the profile screen's picClick method;
 * quick repeat taps are dropped by the base class.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PicClickListener extends DebouncingOnClickListener {
    public final UserProfileView userProfileView;

    public PicClickListener(UserProfileView userProfileView) {
        this.userProfileView = userProfileView;
    }

    @Override
    public final void doClick(View view) {
        this.userProfileView.picClick();
    }
}
