/*
 * A Glide listener for images on the memories screen. When a load fails, it reports the failure to
 * the activity's analytics tracker under a fixed key chosen by kind. It never consumes either
 * callback, so Glide keeps its default handling.
 */
package in.landeno.pregnancy.baby.app.v2.ui.activity.babymemories;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;

public final class MemoriesImageListener implements com.bumptech.glide.request.RequestListener<Drawable> {
    public final int kind;
    public final MemoriesActivity activity;

    public MemoriesImageListener(MemoriesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(
            GlideException e,
            Object model,
            com.bumptech.glide.request.target.Target<Drawable> target,
            boolean isFirstResource) {
        // Kind 0 and every other kind run the same steps and differ only in the key string they
        // report.
        switch (kind) {
            case 0: {
                FirebaseAnalyticsUtil chatClient = this.activity.chatClient;
                if (chatClient != null) {
                    String message;
                    // A missing exception or a null message is reported as an empty string, so the
                    // tracker always receives a non-null text.
                    if (e == null || (message = e.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) chatClient).trackImageError("2131232389", message);
                }
                // Returning false lets Glide go on to its own failure handling for the target.
                return false;
            }
        }
        // Reached for every kind other than 0.
        FirebaseAnalyticsUtil chatClient = this.activity.chatClient;
        if (chatClient != null) {
            String message;
            if (e == null || (message = e.getMessage()) == null) {
                message = "";
            }
            ((AnalyticsTracker) chatClient).trackImageError("2131232388", message);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(
            Drawable resource,
            Object model,
            com.bumptech.glide.request.target.Target<Drawable> target,
            com.bumptech.glide.load.DataSource mode,
            boolean isFirstResource) {
        switch (kind) {
            case 0: {
                Drawable drawable = (Drawable) resource;
                // Returning false lets Glide place the drawable into the target as usual.
                return false;
            }
        }
        Drawable drawable = (Drawable) resource;
        return false;
    }

}
