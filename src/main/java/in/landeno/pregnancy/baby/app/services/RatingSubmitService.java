/*
 * Queues background work when the service is created; onHandleIntent does nothing. logSubmitRating
 * reports the FeedBackSubmit stored in preferences as a submit_rating analytics event, adding
 * optional fields only when they hold values.
 */
package in.landeno.pregnancy.baby.app.services;

import android.content.Intent;
import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.network2.ApiService;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;
import app.dispatch2.TaskRunner;
import app.callbacks5.InjectedIntentService;

import com.google.protobuf.StaticHelpers;

import in.landeno.pregnancy.baby.app.data.models.FeedBackSubmit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RatingSubmitService extends InjectedIntentService {
    /**
     * Static, so tasks from every instance of this service share one worker thread and run in
     * submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public ApiService repository;
    public SharedPreferencesUtil preferences;
    public FirebaseAnalyticsUtil analytics;
    public RatingSubmitService() {
        super(1);
    }


    @Override
    public final void onHandleIntent(Intent intent) {

    }


    @Override
    public final void onCreate() {

        super.onCreate();
        TaskRunner runnable = new TaskRunner(this,21);

        // The task is queued only after super.onCreate has returned, so the base class setup has
        // already run.
        executor.execute(runnable);
    }

    /**
     * Builds the event from the stored FeedBackSubmit. query_params always has the form
     * "?inApp=true&s=app&m=" followed by the value of isFrom().
     */
    public final void logSubmitRating(String ratingId) {
        FeedBackSubmit feedBackSubmit = ((AppPreferences) preferences).getFeedbackSubmit();
        Bundle bundle = StaticHelpers.bundleWithString("screen_name", "rating_and_review_page");
        bundle.putString("query_params", "?inApp=true&" + "s=" + "app" + "&m=" + feedBackSubmit.isFrom());
        bundle.putString("sku_id", feedBackSubmit.getPrdIds());
        bundle.putString("sku_name", feedBackSubmit.getProductName());
        // Rating and reason are optional: a rating of zero or less, and an empty reasons list, are
        // left out of the bundle.
        if (feedBackSubmit.getRating() > 0) {
            bundle.putString("rating", String.valueOf(feedBackSubmit.getRating()));
        }
        bundle.putString("sku_nickname", feedBackSubmit.getProductSkunickname());
        if (feedBackSubmit.getReasons().size() > 0) {
            bundle.putString("reason", feedBackSubmit.getReasons().toString());
        }
        // The presence check reads the stored rating id, but the value logged is the ratingId
        // argument.
        if (!feedBackSubmit.getRatingId().isEmpty()) {
            bundle.putString("rating_id", String.valueOf(ratingId));
        }
        ((AnalyticsTracker) analytics).logEvent("submit_rating", bundle);
    }
}
