/*
 * Glide request listener for a PdpBannerFragment that reports image load failures to analytics.
 * Both modes behave the same. On failure they send the fragment's imageUrl and the error message
 * to trackImageError when an analytics helper is present; on success nothing happens. Every
 * callback returns false, so Glide continues its normal handling of the error or the loaded
 * drawable.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.graphics.drawable.Drawable;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class PdpImageLoadListener implements RequestListener {
    public final int mode;
    public final PdpBannerFragment fragment;

    public PdpImageLoadListener(PdpBannerFragment pdpBannerFragment, int n) {
        this.mode = n;
        this.fragment = pdpBannerFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
       switch (this.mode) {
           case 0:
               FirebaseAnalyticsUtil firebaseAnalyticsUtil = fragment.firebaseAnalyticsUtil;
               // With no analytics helper set, the failure is not reported at all.
               if (firebaseAnalyticsUtil != null) {
                   String imageUrl = fragment.imageUrl;
                   String string;
                   // A null exception and a null message both report an empty string instead; for
                   // example, a GlideException with no message sends "" as the error text.
                   if (exception == null || (string = exception.getMessage()) == null) {
                       string = "";
                   }

                   ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(imageUrl, string);
               }
               break;
           default:
               FirebaseAnalyticsUtil firebaseAnalyticsUtil2 = this.fragment.firebaseAnalyticsUtil;
               if (firebaseAnalyticsUtil2 != null) {
                   String imageUrl = this.fragment.imageUrl;
                   String string;
                   if (exception == null || (string = exception.getMessage()) == null) {
                       string = "";
                   }

                   ((AnalyticsTracker) firebaseAnalyticsUtil2).trackImageError(imageUrl, string);
               }
               break;
       }
        // Returning false leaves Glide to handle the failure as it normally would, such as showing
        // any error drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean beforeResourceReady) {
        Drawable resource2 = (Drawable) resource;
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
        return false;
    }
}
