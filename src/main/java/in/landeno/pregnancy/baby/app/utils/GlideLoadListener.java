/*
 * Glide request listener that reports failed image loads through AnalyticsTracker.trackImageError.
 * The kind value set at construction decides how target and payload are cast and which string is
 * reported as the image. Both callbacks return false, so Glide still applies its own handling of
 * the failure or the loaded resource.
 */
package in.landeno.pregnancy.baby.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import app.analytics.AnalyticsTracker;
import com.bumptech.glide.request.RequestListener;

import in.landeno.pregnancy.baby.app.data.models.GlideImageModel;

public final class GlideLoadListener implements RequestListener {
    /**
     * 0 means target is a Context and payload a String, 1 an AnalyticsTracker with any payload, 2
     * an AnalyticsTracker with a GlideImageModel, anything else an AnalyticsTracker with a
     * Drawable.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public GlideLoadListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target glideTarget, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                // A tracker is built from the context on each failure; a null exception or message
                // is reported as an empty string.
                new AnalyticsTracker((Context) this.target)
                        .trackImageError((String) this.payload,
                                e != null && e.getMessage() != null ? e.getMessage() : "");
                break;
            case 1:
                if (target != null) {
                    ((AnalyticsTracker) target).trackImageError(payload.toString(),
                            e != null && e.getMessage() != null ? e.getMessage() : "");
                }
                break;
            case 2:
                // Kind 2 and the default case pass the exception message through unchanged when
                // the exception is present, so the message itself may be null.
                if (target != null) {
                    ((AnalyticsTracker) target).trackImageError(((GlideImageModel) payload).getUrl(), e != null ? e.getMessage() : "");
                }
                break;
            default:
                if (target != null) {
                    ((AnalyticsTracker) target).trackImageError(String.valueOf((Drawable) payload), e != null ? e.getMessage() : "");
                }
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target glideTarget, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        // Only casts the resource by kind; kind 1 falls to the default Drawable cast, and nothing
        // else happens on success.
        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                break;
            }
            case 2: {
                GifDrawable gifDrawable = (GifDrawable) resource;
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                break;
            }

        }
        return false;
    }
}
