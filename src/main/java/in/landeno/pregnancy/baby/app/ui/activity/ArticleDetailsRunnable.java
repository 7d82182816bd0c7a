/*
 * Runs one of several deferred jobs for an article details screen, chosen by the action code fixed
 * at construction, so one Runnable class can be posted for different work. Code 0 stores a
 * feedback-dialog preference worked out from whether the page is ready. Codes 1 to 4 forward to
 * the helpful or not-helpful handler and report any exception to Crashlytics. Every other code
 * launches an external VIEW intent from the activity.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.prefs.AppPreferences;

public final class ArticleDetailsRunnable implements Runnable {
    /**
     * Selects the branch in run; every value other than 0 to 4, negative ones included, falls to
     * the default branch.
     */
    public final int action;
    public final HomeArticleDetailsActivity activity;

    public ArticleDetailsRunnable(HomeArticleDetailsActivity homeArticleDetailsActivity, int i) {
        this.action = i;
        this.activity = homeArticleDetailsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        switch (this.action) {
            case 0:
                // The stored flag is the inverse of isPageReady: a page that is not ready yet
                // stores true, and a ready page stores false.
                HomeArticleDetailsActivity homeArticleDetailsActivity = this.activity;
                i = HomeArticleDetailsActivity.DEFAULT_POSITION;
                ((AppPreferences) homeArticleDetailsActivity.preferenceManager).setShowFeedbackDialog(!homeArticleDetailsActivity.isPageReady);
                return;
            // Cases 1 and 3 do the same thing, as do cases 2 and 4, so either code of a pair gives
            // the same result.
            case 1:
                HomeArticleDetailsActivity homeArticleDetailsActivity2 = this.activity;
                i = HomeArticleDetailsActivity.DEFAULT_POSITION;
                homeArticleDetailsActivity2.getClass();
                // Any exception from the handler is caught and sent to Crashlytics as a non-fatal
                // report, so it does not propagate out of run on whichever thread executed it.
                try {
                    homeArticleDetailsActivity2.onNotHelpfulClicked();
                    return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    return;
                }
            case 2:
                HomeArticleDetailsActivity homeArticleDetailsActivity3 = this.activity;
                i = HomeArticleDetailsActivity.DEFAULT_POSITION;
                homeArticleDetailsActivity3.getClass();
                try {
                    homeArticleDetailsActivity3.onHelpfulClicked();
                    return;
                } catch (Exception e2) {
                    FirebaseCrashlytics.getInstance().recordException(e2);
                    return;
                }
            case 3:
                HomeArticleDetailsActivity homeArticleDetailsActivity4 = this.activity;
                i = HomeArticleDetailsActivity.DEFAULT_POSITION;
                homeArticleDetailsActivity4.getClass();
                try {
                    homeArticleDetailsActivity4.onNotHelpfulClicked();
                    return;
                } catch (Exception e3) {
                    FirebaseCrashlytics.getInstance().recordException(e3);
                    return;
                }
            case 4:
                HomeArticleDetailsActivity homeArticleDetailsActivity5 = this.activity;
                i = HomeArticleDetailsActivity.DEFAULT_POSITION;
                homeArticleDetailsActivity5.getClass();
                try {
                    homeArticleDetailsActivity5.onHelpfulClicked();
                    return;
                } catch (Exception e4) {
                    FirebaseCrashlytics.getInstance().recordException(e4);
                    return;
                }
            default:
                HomeArticleDetailsActivity homeArticleDetailsActivity6 = this.activity;
                i = HomeArticleDetailsActivity.DEFAULT_POSITION;
                // Builds a VIEW intent for a fixed URI and adds a set of launch flags to it.
                Uri parse = Uri.parse("https://play.google.com/store/apps/details?id=in.landeno.pregnancy.baby.app");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                intent.addFlags(1208483840);
                try {
                    // The activity is started only while currentActivity is non-null; otherwise
                    // run returns without doing anything. If no installed app can handle the URI,
                    // the ActivityNotFoundException is reported to Crashlytics instead of being
                    // thrown.
                    if (homeArticleDetailsActivity6.currentActivity != null) {
                        homeArticleDetailsActivity6.startActivity(intent);
                        return;
                    }
                    return;
                } catch (ActivityNotFoundException e5) {
                    FirebaseCrashlytics.getInstance().recordException(e5);
                    return;
                }
        }
    }
}
