/*
 * Runnable that performs one of two deferred actions on a DailyTipViewHolder, chosen by variant.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

public final class DailyTipRunnable implements Runnable {
    /**
     * 0 runs startAnimationNew on the holder; any other value calls the static
     * logClTopStripLayout.
     */
    public final int variant;
    public final DailyTipViewHolder holder;

    public DailyTipRunnable(DailyTipViewHolder dailyTipViewHolder, int i) {
        this.variant = i;
        this.holder = dailyTipViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.holder.startAnimationNew();
                return;
            default:
                DailyTipViewHolder.logClTopStripLayout(this.holder);
                return;
        }
    }
}
