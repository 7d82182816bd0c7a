package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a debounced tap on ivBack to back. The tapped view itself is not used.
 */
public final class BackClickListener extends DebouncingOnClickListener {
    public final UserProfileView userProfileView;

    public BackClickListener(UserProfileView userProfileView) {
        this.userProfileView = userProfileView;
    }

    @Override
    public final void doClick(View view) {
        this.userProfileView.back();
    }
}
