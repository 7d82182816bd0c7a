package in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc;

import android.view.View;

import k2.b_2;

/**
 * Sends clicks on the llGirl layout to GetBabyInfoNewTtc.llGirl(); no field is bound for it.
 */
public final class LlGirlClickListener extends b_2 {
    public final GetBabyInfoNewTtc ttc;

    public LlGirlClickListener(GetBabyInfoNewTtc ttc) {
        this.ttc = ttc;
    }

    @Override
    public final void a(View view) {
        ttc.llGirl();
    }
}
