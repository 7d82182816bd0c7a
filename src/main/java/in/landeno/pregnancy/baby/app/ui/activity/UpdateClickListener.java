/*
 * Calls the update screen's update method on a debounced click; the binding attaches it to the
 * btnUpdate view.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdateClickListener extends DebouncingOnClickListener {
    public final UpdateAvailableActivity activity;

    public UpdateClickListener(UpdateAvailableActivity updateAvailableActivity) {
        this.activity = updateAvailableActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.update();
    }
}
