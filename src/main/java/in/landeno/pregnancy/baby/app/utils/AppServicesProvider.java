/*
 * Holds a Context and uses it in two callbacks: onUpdate opens the referral share through
 * AppUtils, and r returns a new sa.p_2 built from that context and 0.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;

import app.ui.general.Callback;
import articledetail.AppUtils;

public final class AppServicesProvider implements Callback, sa.u {
    public final Context context;

    public AppServicesProvider(Context context) {
        this.context = context;
    }

    @Override
    public void onUpdate() {
        AppUtils.showReferralShare(this.context);
    }

    @Override
    public sa.t_2 r(sa.z_2 callbackInterface) {
        return new sa.p_2(this.context, 0);
    }
}
