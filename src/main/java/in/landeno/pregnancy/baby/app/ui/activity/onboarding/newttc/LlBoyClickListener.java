package in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc;

import android.view.View;

import k2.b_2;

/**
 * Sends clicks on the llBoy layout to GetBabyInfoNewTtc.llBoy(); no field is bound for it.
 */
public final class LlBoyClickListener extends b_2 {
    public final GetBabyInfoNewTtc ttc;

    public LlBoyClickListener(GetBabyInfoNewTtc ttc) {
        this.ttc = ttc;
    }

    @Override
    public final void a(View view) {
        ttc.llBoy();
    }
}
