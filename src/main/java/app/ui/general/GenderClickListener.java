/*
 * Click listener for a HomeFragment gender choice: each click vibrates briefly and then reports
 * the choice with the P2M data through HomeFragment.trackP2mCta. Kind 0 reports "male" and any
 * other kind reports "female".
 */
package app.ui.general;

import android.view.View;

import app.analytics.params.HomeCardUtils;
import in.landeno.pregnancy.baby.app.data.models.P2MNewData;

public final class GenderClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;
    public final P2MNewData data;

    public GenderClickListener(HomeFragment homeFragment, P2MNewData p2MNewData, int i) {
        this.kind = i;
        this.fragment = homeFragment;
        this.data = p2MNewData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // The vibration comes before the tracking call in both branches.
                HomeCardUtils.vibrateShort(this.fragment.getContext());
                HomeFragment.trackP2mCta(this.fragment, "male", this.data);
                return;
            default:
                HomeCardUtils.vibrateShort(this.fragment.getContext());
                HomeFragment.trackP2mCta(this.fragment, "female", this.data);
                return;
        }
    }
}
