/*
 * Sends clicks on the referral card to one of four static handlers on ReferralLinkViewHolder,
 * picked by kind; only the holder and the clicked view are passed.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

public final class ReferralLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final ReferralLinkViewHolder holder;

    public ReferralLinkClickListener(ReferralLinkViewHolder referralLinkViewHolder, int kind) {
        this.kind = kind;
        this.holder = referralLinkViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 map to the link, copy and share handlers; every other value calls
        // onInviteClick.
        switch (this.kind) {
            case 0:
                ReferralLinkViewHolder.onReferralLinkClick(this.holder, view);
                return;
            case 1:
                ReferralLinkViewHolder.onCopyLinkClick(this.holder, view);
                return;
            case 2:
                ReferralLinkViewHolder.onShareLinkClick(this.holder, view);
                return;
            default:
                ReferralLinkViewHolder.onInviteClick(this.holder, view);
                return;
        }
    }
}
