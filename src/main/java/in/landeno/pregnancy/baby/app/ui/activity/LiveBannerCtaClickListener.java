/*
 * Opens the live session banner's CTA deep link on click. The action code only picks the boolean
 * passed to openBannerDeeplink: true for code 0 and false for any other value.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.LiveDataBannerCta;

public final class LiveBannerCtaClickListener implements View.OnClickListener {

    public final LiveVideoSessionActivity activity;
    /**
     * The CTA is captured at construction, so each banner button needs its own listener instance.
     */
    public final LiveDataBannerCta cta;
    public final int action;

    public LiveBannerCtaClickListener(LiveVideoSessionActivity activity, LiveDataBannerCta cta, int action) {
        this.action = action;
        this.activity = activity;
        this.cta = cta;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.openBannerDeeplink(cta, true);
                break;
            default:
                activity.openBannerDeeplink(cta, false);
                break;
        }
    }
}
