/*
 * Calls the update screen's updateLater method on a debounced click; the binding attaches it to
 * the tvUpdateLater view.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UpdateLaterClickListener extends DebouncingOnClickListener {
    public final UpdateAvailableActivity activity;

    public UpdateLaterClickListener(UpdateAvailableActivity updateAvailableActivity) {
        this.activity = updateAvailableActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.updateLater();
    }
}
