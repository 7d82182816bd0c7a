/*
 * Glide listener for QnA tab images that reports failed loads to analytics. imageType chooses
 * whether the model's image or background URL is reported, and successful loads are left to Glide.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.drawable.Drawable;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import in.landeno.pregnancy.baby.app.data.models.P2MResidentModel;

public final class QnaImageLoadListener implements RequestListener<Drawable> {
        public final P2MResidentModel model;
        // 0 tracks the model's image, anything else its background
        public final int imageType;

        public QnaImageLoadListener(QnATabActivity activity, P2MResidentModel model, int imageType) {
            this.imageType = imageType;
            this.activity = activity;
            this.model = model;
        }

        @Override
        public boolean onLoadFailed(GlideException glideException, Object o, Target<Drawable> target, boolean b) {
            switch (imageType) {
                case 0: {
                    // With a null tracker the failure is not reported. A non-null tracker is cast
                    // to FirebaseAnalyticsUtil, and a null exception is reported with an empty
                    // message.
                    AnalyticsTracker tracker = activity.analyticsTracker;
                    if (tracker != null) {
                        ((FirebaseAnalyticsUtil) tracker).trackImageError(model.getImage(), glideException != null ? glideException.getMessage() : "");
                    }
                    // Returning false lets Glide continue its usual failure handling, such as
                    // showing an error drawable set on the request.
                    return false;
                }

                default: {
                    AnalyticsTracker tracker = activity.analyticsTracker;
                    if (tracker != null) {
                        ((FirebaseAnalyticsUtil) tracker).trackImageError(model.getBackground(), glideException != null ? glideException.getMessage() : "");
                    }
                    return false;
                }
            }
        }

        @Override
        public boolean onResourceReady(Drawable o, Object o2, Target<Drawable> target, DataSource dataSource, boolean b) {
            switch (imageType) {
                case 0:
                    Drawable imageDrawable = (Drawable) o;
                    break;
                default:
                    Drawable backgroundDrawable = (Drawable) o;
                    break;
            }
            // Returning false in both cases lets Glide put the loaded drawable into the target
            // itself.
            return false;
        }

        public final QnATabActivity activity;
    }
