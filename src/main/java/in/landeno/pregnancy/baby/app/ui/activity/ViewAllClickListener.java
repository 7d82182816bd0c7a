/*
 * Calls the profile screen's viewAll method on a debounced click; the binding attaches it to the
 * viewAllBio view, which has no field.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewAllClickListener extends DebouncingOnClickListener {
    public final UserProfileView userProfileView;

    public ViewAllClickListener(UserProfileView userProfileView) {
        this.userProfileView = userProfileView;
    }

    @Override
    public final void doClick(View view) {
        this.userProfileView.viewAll();
    }
}
