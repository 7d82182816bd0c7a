/*
 * Reports Glide load failures for a product image to analytics. It uses the image of the
 * PdpBasicData it was built with and the analytics helper held by the owning adapter. Successful
 * loads are left to Glide.
 */
package in.landeno.pregnancy.baby.app.mvvm.ui.pdp;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import in.landeno.pregnancy.baby.app.mvvm.models.PdpBasicData;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;

public final class PdpImageLoadListener2 implements RequestListener<Drawable> {

    public final PdpLoaderItemRecyclerAdapter adapter;
    public final PdpBasicData basicData;

    public PdpImageLoadListener2(PdpLoaderItemRecyclerAdapter adapter, PdpBasicData basicData) {
        this.adapter = adapter;
        this.basicData = basicData;
    }

    @Override
    public final boolean onLoadFailed(GlideException exp, Object data, Target target, boolean firstResource) {
        PdpLoaderItemRecyclerAdapter adapter = this.adapter;
        // Stays empty when the exception or its message is null. For example, a failure with no
        // GlideException is reported with an empty message.
        String reportedMessage = "";
        // If the adapter has no analytics helper, nothing is reported.
        if (adapter.getFirebaseAnalyticsUtil() != null) {
            FirebaseAnalyticsUtil firebaseAnalyticsUtil = adapter.getFirebaseAnalyticsUtil();
            String image = basicData.getImage();
            String message;
            if (!(exp == null || (message = exp.getMessage()) == null)) {
                reportedMessage = message;
            }
            ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(image, reportedMessage);
        }
        // Returning false lets Glide go on with its usual failure handling on the target.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        // Returning false lets Glide hand the drawable to the target as usual.
        return false;
    }
}
