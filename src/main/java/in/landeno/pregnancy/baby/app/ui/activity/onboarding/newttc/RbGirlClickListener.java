package in.landeno.pregnancy.baby.app.ui.activity.onboarding.newttc;

import android.view.View;

import k2.b_2;

/**
 * Sends clicks on rbGirl to GetBabyInfoNewTtc.rbGirlClick() and holds the screen meanwhile.
 */
public final class RbGirlClickListener extends b_2 {
    public final GetBabyInfoNewTtc ttc;

    public RbGirlClickListener(GetBabyInfoNewTtc ttc) {
        this.ttc = ttc;
    }

    @Override
    public final void a(View view) {
        ttc.rbGirlClick();
    }
}
