/*
 * Routes clicks to static UsedMethodCardsViewHolder handlers by kind: 0 runs onToggleClick and any
 * other value runs onOptionClick. Each is passed the stored holder and the clicked view, so one
 * class serves both actions.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage;

import android.view.View;

public final class UsedMethodCardsClickListener implements View.OnClickListener {
    public final int kind;
    public final UsedMethodCardsViewHolder holder;

    public UsedMethodCardsClickListener(UsedMethodCardsViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UsedMethodCardsViewHolder.onToggleClick(this.holder, view);
                return;
            default:
                UsedMethodCardsViewHolder.onOptionClick(this.holder, view);
                return;
        }
    }
}
