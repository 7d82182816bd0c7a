/*
 * Image-load listener for one top strip. On failure it sends the strip's icon and the exception
 * message to the strip's analytics tracker, if the strip has one. On success it only casts the
 * resource. Both callbacks always return false, and kind picks between switch branches that behave
 * the same way.
 */
package app.topstrip;

import android.graphics.drawable.Drawable;

import app.analytics.AnalyticsTracker;

import com.bumptech.glide.load.engine.GlideException;

import eb.e_2;

import fb.i_2;

import in.landeno.pregnancy.baby.app.data.models.velnorex.TopStripData;
import in.landeno.pregnancy.baby.app.ui.customviews.stripsUI.TopStripUI;

import ma.a_2;

public final class TopStripLoadListener implements e_2 {
    /**
     * Selects a switch branch in each callback; every value gives the same behaviour.
     */
    public final int kind;
    public final TopStripUI stripUi;
    public final TopStripData stripData;

    public TopStripLoadListener(TopStripUI topStripUi, TopStripData topStripData, int kind) {
        this.kind = kind;
        this.stripUi = topStripUi;
        this.stripData = topStripData;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, i_2 target, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                // With no tracker on the strip, the failure is dropped without a report.
                if (this.stripUi.getFirebaseAnalyticsUtil() != null) {
                    String message;
                    // A null exception and a null message both become an empty string, so
                    // trackImageError never receives a null message.
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) this.stripUi.getFirebaseAnalyticsUtil()).trackImageError(this.stripData.getIcon(), message);
                }
                break;
            default:
                if (this.stripUi.getFirebaseAnalyticsUtil() != null) {
                    String message;
                    if (glideException == null || (message = glideException.getMessage()) == null) {
                        message = "";
                    }
                    ((AnalyticsTracker) this.stripUi.getFirebaseAnalyticsUtil()).trackImageError(this.stripData.getIcon(), message);
                }
                break;
        }
        // False is returned whether or not the failure was tracked.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, i_2 target, a_2 dataSource, boolean isFirstResource) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the resource is not a Drawable.
                Drawable drawable = (Drawable) resource;
                break;
            default:
                Drawable drawable2 = (Drawable) resource;
                break;
        }
        // Successful loads are never reported; only failures reach analytics.
        return false;
    }
}
