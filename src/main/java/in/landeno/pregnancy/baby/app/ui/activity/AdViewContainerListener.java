/*
 * Makes a loaded ad view the only child of a FrameLayout and gives it margins of 8, 6, 6 and 8
 * pixels (left, top, right, bottom). The mode passed to the constructor picks a switch branch, but
 * every branch runs the same steps, so callers get the same layout for any mode.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;

/**
 * Puts a loaded ad view into its container with fixed margins. Used by
 * DailyTipDetailActivity, TemperatureTracker and WeightTracker.
 */
public final class AdViewContainerListener  implements OnAdManagerAdViewLoadedListener  {
    public final int mode;
    public final FrameLayout container;

    public AdViewContainerListener(FrameLayout container, int mode) {
        this.mode = mode;
        this.container = container;
    }


    @Override
    public final void onAdManagerAdViewLoaded(final AdManagerAdView adManagerAdView) {
        switch (mode) {
            case 0: {
                // Clearing the container first means a later ad loaded into the same container
                // replaces the earlier one instead of stacking beside it.
                container.removeAllViews();
                container.addView((View) adManagerAdView);
                // The layout params are read after addView, when the FrameLayout has assigned
                // them. The cast works because FrameLayout.LayoutParams extends
                // MarginLayoutParams. setMargins takes raw pixels, not dp.
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adManagerAdView.getLayoutParams();
                layoutParams.setMargins(8, 6, 6, 8);
                // The params are set back so the view lays itself out again with the new margins.
                adManagerAdView.setLayoutParams(layoutParams);
                return;
            }
            case 1: {
                container.removeAllViews();
                container.addView(adManagerAdView);
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adManagerAdView.getLayoutParams();
                layoutParams.setMargins(8, 6, 6, 8);
                adManagerAdView.setLayoutParams(layoutParams);
                return;
            }
            default: {
                container.removeAllViews();
                container.addView((View) adManagerAdView);
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) adManagerAdView.getLayoutParams();
                layoutParams.setMargins(8, 6, 6, 8);
                adManagerAdView.setLayoutParams(layoutParams);
                break;
            }
        }
    }
}
