/*
 * Passes a click on its view to rbGirlClick() on the GetBabyInfoNewTtc instance it holds, after
 * ButterKnife's debouncing base class filters repeated clicks.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RbGirlClickListener extends DebouncingOnClickListener {
    public final GetBabyInfoNewTtc ttc;

    public RbGirlClickListener(GetBabyInfoNewTtc ttc) {
        this.ttc = ttc;
    }

    @Override
    public final void doClick(View view) {
        ttc.rbGirlClick();
    }
}
