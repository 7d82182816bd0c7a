/*
 * Runnable that refreshes data for its ChangeDueDateP2M activity when run. actionId 0 calls
 * CommonHelper.refreshWeekDay and any other id calls refreshMotherAge, each with the activity's
 * currentActivity and true. It holds the activity directly, where BabyInfoDelayedRunnable reads it
 * from a LazyViewModel.
 */
package app.onboarding.listeners;

import app.helpers4.CommonHelper;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.ChangeDueDateP2M;

public final class ChangeDueDateRunnable implements Runnable {
    public final int actionId;
    public final ChangeDueDateP2M activity;

    public ChangeDueDateRunnable(final ChangeDueDateP2M activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (actionId) {
            default: {
                CommonHelper.refreshMotherAge(this.activity.currentActivity, true);
                break;
            }
            case 0: {
                CommonHelper.refreshWeekDay(this.activity.currentActivity, true);
                break;
            }
        }
    }
}
