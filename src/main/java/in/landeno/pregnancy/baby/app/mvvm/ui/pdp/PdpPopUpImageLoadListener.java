/*
 * Glide request listener for the images of a PdpPopUpBottomSheet that reports failed loads to
 * analytics. On failure it reads the URL from the fragment's current pdpPopUpData. Kind 0 picks
 * the main image and any other kind the title background, which is passed with the exception
 * message to trackImageError. Both callbacks return false, so Glide still runs its own target
 * handling.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.mvvm.models.PdpPopUpData;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class PdpPopUpImageLoadListener implements RequestListener<Drawable> {
    public final int kind;
    /**
     * Cast to AnalyticsTracker before use, so the instance given must also implement that type.
     */
    public final FirebaseAnalyticsUtil tracker;
    public final PdpPopUpBottomSheet fragment;

    public PdpPopUpImageLoadListener(FirebaseAnalyticsUtil tracker, PdpPopUpBottomSheet fragment, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.fragment = fragment;
    }

    @Override
    public boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
        if (kind == 0) {
            // A null tracker skips reporting, but false is still returned.
            if (this.tracker != null) {
                // Read when the failure happens, so the report reflects the fragment's data at
                // that moment; null data reports a null URL.
                PdpPopUpData pdpPopUpData = this.fragment.pdpPopUpData;
                String image = pdpPopUpData == null ? null : pdpPopUpData.getImage();
                String message;
                // A missing exception or message becomes an empty string, so trackImageError is
                // never given a null message.
                if (glideException == null || (message = glideException.getMessage()) == null) {
                    message = "";
                }
                ((AnalyticsTracker) this.tracker).trackImageError(image, message);
            }
            return false;
        } else {
            if (this.tracker != null) {
                PdpPopUpData pdpPopUpData2 = this.fragment.pdpPopUpData;
                String titleBgImage = pdpPopUpData2 == null ? null : pdpPopUpData2.getTitleBgImage();
                String message;
                if (glideException == null || (message = glideException.getMessage()) == null) {
                    message = "";
                }
                ((AnalyticsTracker) this.tracker).trackImageError(titleBgImage, message);
            }
            return false;
        }
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        return false;
    }
}
