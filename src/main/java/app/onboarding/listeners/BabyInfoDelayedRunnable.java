/*
 * Runnable that, when run, refreshes data for the GetBabyInfo held in holder.value. actionId 0
 * calls CommonHelper.refreshWeekDay and any other id calls refreshMotherAge, each with its
 * currentActivity and true. holder.value must be a GetBabyInfo, or the cast throws.
 */
package app.onboarding.listeners;

import app.helpers4.CommonHelper;
import app.lifecycle.LazyViewModel;

import in.landeno.pregnancy.baby.app.ui.activity.onboarding.GetBabyInfo;

public final class BabyInfoDelayedRunnable implements Runnable {
    public final int actionId;
    public final LazyViewModel holder;

    public BabyInfoDelayedRunnable(final LazyViewModel holder, final int actionId) {
        this.actionId = actionId;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (actionId) {
            default: {
                CommonHelper.refreshMotherAge(((GetBabyInfo)this.holder.value).currentActivity, true);
                break;
            }
            case 0: {
                CommonHelper.refreshWeekDay(((GetBabyInfo)this.holder.value).currentActivity, true);
                break;
            }
        }
    }
}
