package app.notifications;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.data.models.ResponseNotifications;

/**
 * Glide listener of the notification-centre holders that reports an image that failed to load,
 * as NotifGlideRequestListener does for a received notification. Type 0 reports imageResId,
 * type 3 the profile image, any other type the notification image. The load itself always goes
 * on as Glide handles it (both callbacks return false). R is the resource type of the request it listens to.
 */
public final class NotifImageLoadListener<R> implements RequestListener<R> {
    public final FirebaseAnalyticsUtil analytics;
    public final ResponseNotifications notification;
    public final int type;

    public NotifImageLoadListener(FirebaseAnalyticsUtil analytics, ResponseNotifications notification, int type) {
        this.analytics = analytics;
        this.notification = notification;
        this.type = type;
    }

    public NotifImageLoadListener(FirebaseAnalyticsUtil analytics, ResponseNotifications notification) {
        this(analytics, notification, 2);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        if (analytics != null) {
            String message = e != null ? e.getMessage() : null;
            String url;
            switch (type) {
                case 0:
                    url = String.valueOf(notification.getImageResId());
                    break;
                case 3:
                    url = notification.getProfileImage();
                    break;
                default:
                    url = notification.getNotification_image();
                    break;
            }
            analytics.trackImageError(url, message != null ? message : "");
        }
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
                                   boolean isFirstResource) {
        return false;
    }
}
