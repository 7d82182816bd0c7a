/*
 * Reports Glide image load failures to Firebase analytics, with the mode given at construction
 * choosing which screen and which image the report names. Modes 0 to 10 treat the host as a
 * DailyTipDetailActivity and read from its nudge, its two cards or its preferences. Any other mode
 * treats the host as a HomeActivity and reports the order status nudge icon. Both callbacks return
 * false in every mode, so Glide still carries out its own handling of the result.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.cart.BaseActivity;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import app.prefs.AppPreferences;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadListener2 implements RequestListener<Drawable> {
    /**
     * Must be a DailyTipDetailActivity for modes 0 to 10 and a HomeActivity for any other mode,
     * because onLoadFailed casts it. A mismatch throws ClassCastException on the first failed
     * load.
     */
    public final BaseActivity host;
    /**
     * Selects the image and event for each failure. The pairs 0 and 4, 1 and 5, 2 and 6, and 3 and
     * 7 each report the same nudge image.
     */
    public final int mode;

    public ImageLoadListener2(BaseActivity baseActivity, int i) {
        mode = i;
        host = baseActivity;
    }

    /**
     * Returning false tells Glide the failure was not consumed, so its usual error handling for
     * the target still runs after the report.
     */
    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
        // Each branch reports only when the host's tracker is non-null, and a null exception is
        // sent with an empty message. The tracker is cast to FirebaseAnalyticsUtil, so it must be
        // that type at runtime.
        switch (mode) {
            case 0:
                // Modes 0 and 4 report the nudge's background image through trackImageLoadFailure.
                DailyTipDetailActivity dailyTipDetailActivity = (DailyTipDetailActivity) host;
                AnalyticsTracker analyticsTracker = dailyTipDetailActivity.analytics;
                if (analyticsTracker != null) {
                    ((FirebaseAnalyticsUtil) analyticsTracker).trackImageLoadFailure(dailyTipDetailActivity.p2mNudge.getBackground(), glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
            case 1:
                // Modes 1 and 5 report the nudge's main image.
                DailyTipDetailActivity dailyTipDetailActivity2 = (DailyTipDetailActivity) host;
                AnalyticsTracker analyticsTracker2 = dailyTipDetailActivity2.analytics;
                if (analyticsTracker2 != null) {
                    ((FirebaseAnalyticsUtil) analyticsTracker2).trackImageLoadFailure(dailyTipDetailActivity2.p2mNudge.getImage(), glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
            case 2:
                // Modes 2 and 6 report the image nested in the nudge's boy entry.
                DailyTipDetailActivity dailyTipDetailActivity3 = (DailyTipDetailActivity) host;
                AnalyticsTracker analyticsTracker3 = dailyTipDetailActivity3.analytics;
                if (analyticsTracker3 != null) {
                    ((FirebaseAnalyticsUtil) analyticsTracker3).trackImageLoadFailure(dailyTipDetailActivity3.p2mNudge.getBoy().getImage(), glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
            case 3:
                // Modes 3 and 7 report the image nested in the nudge's girl entry.
                DailyTipDetailActivity dailyTipDetailActivity4 = (DailyTipDetailActivity) host;
                AnalyticsTracker analyticsTracker4 = dailyTipDetailActivity4.analytics;
                if (analyticsTracker4 != null) {
                    ((FirebaseAnalyticsUtil) analyticsTracker4).trackImageLoadFailure(dailyTipDetailActivity4.p2mNudge.getGirl().getImage(), glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
            case 4:
                // Repeats mode 0 and reports the background image again.
                DailyTipDetailActivity dailyTipDetailActivity5 = (DailyTipDetailActivity) host;
                AnalyticsTracker analyticsTracker5 = dailyTipDetailActivity5.analytics;
                if (analyticsTracker5 != null) {
                    ((FirebaseAnalyticsUtil) analyticsTracker5).trackImageLoadFailure(dailyTipDetailActivity5.p2mNudge.getBackground(), glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
            case 5:
                // Repeats mode 1 and reports the main image.
                DailyTipDetailActivity dailyTipDetailActivity6 = (DailyTipDetailActivity) host;
                AnalyticsTracker analyticsTracker6 = dailyTipDetailActivity6.analytics;
                if (analyticsTracker6 != null) {
                    ((FirebaseAnalyticsUtil) analyticsTracker6).trackImageLoadFailure(dailyTipDetailActivity6.p2mNudge.getImage(), glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
            case 6:
                // Repeats mode 2 and reports the boy entry's image.
                DailyTipDetailActivity dailyTipDetailActivity7 = (DailyTipDetailActivity) host;
                AnalyticsTracker analyticsTracker7 = dailyTipDetailActivity7.analytics;
                if (analyticsTracker7 != null) {
                    ((FirebaseAnalyticsUtil) analyticsTracker7).trackImageLoadFailure(dailyTipDetailActivity7.p2mNudge.getBoy().getImage(), glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
            case 7:
                // Repeats mode 3 and reports the girl entry's image.
                DailyTipDetailActivity dailyTipDetailActivity8 = (DailyTipDetailActivity) host;
                AnalyticsTracker analyticsTracker8 = dailyTipDetailActivity8.analytics;
                if (analyticsTracker8 != null) {
                    ((FirebaseAnalyticsUtil) analyticsTracker8).trackImageLoadFailure(dailyTipDetailActivity8.p2mNudge.getGirl().getImage(), glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
            case 8:
                DailyTipDetailActivity dailyTipDetailActivity9 = (DailyTipDetailActivity) host;
                AnalyticsTracker analyticsTracker9 = dailyTipDetailActivity9.analytics;
                // Modes 8 to 10 switch to trackImageError. Mode 8 reports the bear image from the
                // second card's content.
                if (analyticsTracker9 != null) {
                    String bearImage = dailyTipDetailActivity9.secondCard.getContent().getBearImage();
                    ((FirebaseAnalyticsUtil) analyticsTracker9).trackImageError(bearImage, glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
            case 9:
                DailyTipDetailActivity dailyTipDetailActivity10 = (DailyTipDetailActivity) host;
                AnalyticsTracker analyticsTracker10 = dailyTipDetailActivity10.analytics;
                if (analyticsTracker10 != null) {
                    // Mode 9 reads the free gift image from preferences, which must be an
                    // AppPreferences instance for this cast to succeed.
                    AppPreferences appPreferences = (AppPreferences) dailyTipDetailActivity10.preferences;
                    ((FirebaseAnalyticsUtil) analyticsTracker10).trackImageError(appPreferences.getFreeGiftImg(), glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
            case 10:
                DailyTipDetailActivity dailyTipDetailActivity11 = (DailyTipDetailActivity) host;
                AnalyticsTracker analyticsTracker11 = dailyTipDetailActivity11.analytics;
                if (analyticsTracker11 != null) {
                    // Mode 10 reports the bear image from the first card's content.
                    String bearImage2 = dailyTipDetailActivity11.firstCard.getContent().getBearImage();
                    ((FirebaseAnalyticsUtil) analyticsTracker11).trackImageError(bearImage2, glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
            default:
                // Any mode outside 0 to 10, negatives included, lands here. It uses the
                // HomeActivity's chatClient field as the tracker and reports the order status
                // nudge icon.
                HomeActivity homeActivity = (HomeActivity) host;
                AnalyticsTracker analyticsTracker12 = homeActivity.chatClient;
                if (analyticsTracker12 != null) {
                    ((FirebaseAnalyticsUtil) analyticsTracker12).trackImageError(homeActivity.orderStatusNudgeData.getIcon(), glideException != null ? glideException.getMessage() : "");
                    return false;
                }
                return false;
        }
    }

    /**
     * Every mode returns false without using the drawable, so Glide goes on to deliver it to the
     * target as usual. The per-mode branches all give the same result.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget, DataSource loadOrigin, boolean isFirstResource) {
        switch (mode) {
            case 0:
                Drawable drawable = (Drawable) resource;
                return false;
            case 1:
                Drawable drawable2 = (Drawable) resource;
                return false;
            case 2:
                Drawable drawable3 = (Drawable) resource;
                return false;
            case 3:
                Drawable drawable4 = (Drawable) resource;
                return false;
            case 4:
                Drawable drawable5 = (Drawable) resource;
                return false;
            case 5:
                Drawable drawable6 = (Drawable) resource;
                return false;
            case 6:
                Drawable drawable7 = (Drawable) resource;
                return false;
            case 7:
                Drawable drawable8 = (Drawable) resource;
                return false;
            case 8:
                Drawable drawable9 = (Drawable) resource;
                return false;
            case 9:
                Drawable drawable10 = (Drawable) resource;
                return false;
            case 10:
                Drawable drawable11 = (Drawable) resource;
                return false;
            default:
                Drawable drawable12 = (Drawable) resource;
                return false;
        }
    }
}
