/*
 * Forwards a debounced click to the profile screen's ellipseClicked method; the Butter Knife base
 * class ignores further clicks until the pending one is finished.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EllipseClickListener extends DebouncingOnClickListener {
    public final UserProfileView userProfileView;

    public EllipseClickListener(UserProfileView userProfileView) {
        this.userProfileView = userProfileView;
    }

    @Override
    public final void doClick(View view) {
        this.userProfileView.ellipseClicked();
    }
}
