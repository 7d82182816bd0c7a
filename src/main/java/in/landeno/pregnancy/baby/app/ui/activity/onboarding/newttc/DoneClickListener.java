/*
 * Passes a click on its view to done() on the GetBabyInfoNewTtc instance it was built with, after
 * ButterKnife's debouncing base class filters repeated clicks.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DoneClickListener extends DebouncingOnClickListener {
    public final GetBabyInfoNewTtc ttc;

    public DoneClickListener(GetBabyInfoNewTtc ttc) {
        this.ttc = ttc;
    }

    @Override
    public final void doClick(View view) {
        ttc.done();
    }
}
