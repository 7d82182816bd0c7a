/*
 * Glide request listener that reports image load failures for a TopicLiveSessionViewHolder to
 * analytics. On failure it reads the holder's analytics util and skips the report when that util
 * is null. Otherwise it sends the image URL with the exception message, using an empty string when
 * the exception or its message is null. Kind 0 reports the profile's actual image URL, while kind
 * 1 and every other value report the live data body's image. Both callbacks return false, so Glide
 * still runs its own handling of the target.
 */
package in.landeno.pregnancy.baby.app.ui.adapter.general.holders;

import app.analytics.FirebaseAnalyticsUtil;
import app.analytics.AnalyticsTracker;
import com.bumptech.glide.load.engine.GlideException;

public final class TopicLiveSessionImageListener implements com.bumptech.glide.request.RequestListener {

    public final int kind;
    public final TopicLiveSessionViewHolder holder;

    public TopicLiveSessionImageListener(TopicLiveSessionViewHolder topicLiveSessionViewHolder, int kind) {
        this.kind = kind;
        this.holder = topicLiveSessionViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target target, boolean firstResource) {
        switch (this.kind) {
            case 0: {
                TopicLiveSessionViewHolder topicLiveSessionViewHolder = this.holder;
                if (topicLiveSessionViewHolder.getFirebaseAnalyticsUtil() == null) {
                    return false;
                }
                // The util is cast to AnalyticsTracker below to reach trackImageError; a util that
                // does not implement it throws ClassCastException.
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = topicLiveSessionViewHolder.getFirebaseAnalyticsUtil();
                String imageUrl = topicLiveSessionViewHolder.getProfile().getProfile_ActualImage();
                // A null exception and a null message both become "" in the report, so
                // trackImageError is never given a null message.
                String message = glideException == null ? null : glideException.getMessage();
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(imageUrl, message == null ? "" : message);
                return false;
            }
            case 1: {
                TopicLiveSessionViewHolder topicLiveSessionViewHolder = this.holder;
                if (topicLiveSessionViewHolder.getFirebaseAnalyticsUtil() == null) {
                    return false;
                }
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = topicLiveSessionViewHolder.getFirebaseAnalyticsUtil();
                String imageUrl = topicLiveSessionViewHolder.getLiveDataBody().getImage();
                String message = glideException == null ? null : glideException.getMessage();
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(imageUrl, message == null ? "" : message);
                return false;
            }
            default: {
                TopicLiveSessionViewHolder topicLiveSessionViewHolder = this.holder;
                if (topicLiveSessionViewHolder.getFirebaseAnalyticsUtil() == null) {
                    return false;
                }
                FirebaseAnalyticsUtil firebaseAnalyticsUtil = topicLiveSessionViewHolder.getFirebaseAnalyticsUtil();
                // Same image source as kind 1, so any kind other than 0 reports the live data body
                // image.
                String imageUrl = topicLiveSessionViewHolder.getLiveDataBody().getImage();
                String message = glideException == null ? null : glideException.getMessage();
                ((AnalyticsTracker) firebaseAnalyticsUtil).trackImageError(imageUrl, message == null ? "" : message);
                return false;
            }
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean firstResource) {
        // Successful loads are not tracked; returning false lets Glide set the resource on the
        // target as usual.
        return false;
    }
}
