/*
 * Runnable that calls one static BannerGeneralViewHolder helper for its holder: variant 0 plays
 * the festive Lottie, 1 plays the general Lottie, and any other value reloads the localized image.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

public final class BannerRunnable implements Runnable {
    public final int variant;
    public final BannerGeneralViewHolder holder;

    public BannerRunnable(BannerGeneralViewHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    public final void run() {
        switch (this.variant) {
            case 0:
                BannerGeneralViewHolder.playFestiveLottie(this.holder);
                return;
            case 1:
                BannerGeneralViewHolder.playGeneralLottie(this.holder);
                return;
            default:
                BannerGeneralViewHolder.reloadLocalizedImage(this.holder);
                return;
        }
    }
}
