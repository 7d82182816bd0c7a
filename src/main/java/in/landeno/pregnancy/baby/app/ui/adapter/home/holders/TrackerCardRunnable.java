/*
 * Runnable that runs one of two static tick handlers on a TrackerCardViewHolder, chosen by
 * variant.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.home.holders;

public final class TrackerCardRunnable implements Runnable {
    /**
     * 0 calls onFirstItemTick; any other value calls onSecondItemTick.
     */
    public final int variant;
    public final TrackerCardViewHolder holder;

    public TrackerCardRunnable(TrackerCardViewHolder trackerCardViewHolder, int i) {
        this.variant = i;
        this.holder = trackerCardViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                TrackerCardViewHolder.onFirstItemTick(this.holder);
                return;
            default:
                TrackerCardViewHolder.onSecondItemTick(this.holder);
                return;
        }
    }
}
