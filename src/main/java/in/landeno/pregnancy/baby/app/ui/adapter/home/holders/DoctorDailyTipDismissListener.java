/*
 * When a dialog closes, finds the activity behind the holder's item view and locks it back to
 * portrait orientation.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;

import app.analytics.params.HomeCardUtils;

import java.util.Objects;

/**
 * Dismiss listener for {@link DoctorDailyTipViewHolder}: restores portrait orientation on the
 * activity of the holder's view.
 */
public final class DoctorDailyTipDismissListener implements DialogInterface.OnDismissListener {

    public final DoctorDailyTipViewHolder holder;

    public DoctorDailyTipDismissListener(DoctorDailyTipViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The activity is looked up from the item view's context, so the holder must still have a
        // view that is attached to an activity context.
        final Activity activity = HomeCardUtils.getActivityFromContext(holder.itemView.getContext());
        // If no activity is found, requireNonNull throws a NullPointerException here and the
        // orientation is left unchanged.
        Objects.requireNonNull(activity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
