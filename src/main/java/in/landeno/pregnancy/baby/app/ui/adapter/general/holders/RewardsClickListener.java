/*
 * Click listener that forwards a tap to a static handler on its
 * PurchaseMyloCashRewardsItemViewHolder, passing the holder and the clicked view. Variant 0 calls
 * onItemClick, and any other value calls onSecondaryClick.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import android.view.View;

public final class RewardsClickListener implements View.OnClickListener {
    public final int variant;
    public final PurchaseMyloCashRewardsItemViewHolder holder;

    public RewardsClickListener(PurchaseMyloCashRewardsItemViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                PurchaseMyloCashRewardsItemViewHolder.onItemClick(this.holder, view);
                return;
            default:
                PurchaseMyloCashRewardsItemViewHolder.onSecondaryClick(this.holder, view);
                return;
        }
    }
}
