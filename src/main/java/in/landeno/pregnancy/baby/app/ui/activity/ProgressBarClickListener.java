/*
 * Passes a debounced click to the profile screen's progressbarClick method; the binding attaches
 * it to the LinearLayout stored in the llProgressBar field.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ProgressBarClickListener extends DebouncingOnClickListener {
    public final UserProfileView userProfileView;

    public ProgressBarClickListener(UserProfileView userProfileView) {
        this.userProfileView = userProfileView;
    }

    @Override
    public final void doClick(View view) {
        this.userProfileView.progressbarClick();
    }
}
