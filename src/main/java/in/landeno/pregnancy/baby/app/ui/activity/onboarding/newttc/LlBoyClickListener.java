/*
 * Passes a click on its view to llBoy() on the GetBabyInfoNewTtc instance it holds, after
 * ButterKnife's debouncing base class filters repeated clicks.
 */
package in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LlBoyClickListener extends DebouncingOnClickListener {
    public final GetBabyInfoNewTtc ttc;

    public LlBoyClickListener(GetBabyInfoNewTtc ttc) {
        this.ttc = ttc;
    }

    @Override
    public final void doClick(View view) {
        ttc.llBoy();
    }
}
