/*
 * Handles clicks on the daily horoscope screen. Kind 0 logs the sign and shares the horoscope text
 * with a deep link. Kind 1 and every other kind do the same thing: each logs the sign, then
 * toggles the bottom sheet based on the activity's isExpanded flag. That flag, the sheet state,
 * the arrow rotation and the "read more" visibility change together on each toggle.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.ExecutorService;

import in.landeno.pregnancy.baby.app.utils.ShareHelper;
import app.prefs.AppPreferences;
import app.analytics.AnalyticsTracker;

public final class HoroscopeClickListener implements View.OnClickListener {
    public final int kind;
    public final DailyHoroscopeActivity activity;

    public HoroscopeClickListener(DailyHoroscopeActivity dailyHoroscopeActivity, int kind) {
        this.kind = kind;
        this.activity = dailyHoroscopeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The share text is "<sign> horoscope for <date text>" followed by a blank line and
            // the body, all read from the visible views.
            case 0:
                int defaultCode = DailyHoroscopeActivity.DEFAULT_CODE;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.activity.chatClient;
                String signName = ((TextView) this.activity.binding.toggleView.tvSignName).getText().toString();
                ((AnalyticsTracker) analyticsTracker).trackHoroscopeEvent(signName);
                String str = ((TextView) this.activity.binding.toggleView.tvSignName).getText().toString() + " horoscope for " + ((TextView) this.activity.binding.toggleView.tvDate).getText().toString() + "\n\n" + ((TextView) this.activity.binding.toggleView.tvBody).getText().toString();
                ((TextView) this.activity.binding.toggleView.tvSignName).getText().toString();
                ((TextView) this.activity.binding.toggleView.tvBody).getText().toString();
                ExecutorService executor = ShareHelper.executor;
                // Sets the preference that asks for the feedback dialog as part of sharing.
                new AppPreferences(this.activity).setShowFeedbackDialog(true);
                String shareLink = ShareHelper.getDeepLink("", "horoscope");
                // The link is built with an empty first argument and the "horoscope" type, and the
                // same type labels the share.
                new ShareHelper(this.activity, shareLink, str, "horoscope", false).shareContent();
                return;
            case 1:
                // When isExpanded is true, the sheet goes to state 3, the flag becomes false, the
                // arrow turns to 90 degrees and "read more" is hidden. The else branch reverses
                // all four.
                if (this.activity.isExpanded) {
                    AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) this.activity.chatClient;
                    String signName2 = ((TextView) this.activity.binding.toggleView.tvSignName).getText().toString();
                    ((AnalyticsTracker) analyticsTracker2).trackHoroscopeEvent(signName2);
                    this.activity.bottomSheet.setState(3);
                    this.activity.isExpanded = false;
                    ((AppCompatImageView) this.activity.binding.toggleView.ivCollapse).setRotation(90.0f);
                    ((TextView) this.activity.binding.toggleView.tvReadMore).setVisibility(8);
                    return;
                } else {
                    AnalyticsTracker analyticsTracker3 = (AnalyticsTracker) this.activity.chatClient;
                    String signName3 = ((TextView) this.activity.binding.toggleView.tvSignName).getText().toString();
                    ((AnalyticsTracker) analyticsTracker3).trackHoroscopeEvent(signName3);
                    // State 4 is BottomSheetBehavior's collapsed state, and visibility 0 shows
                    // "read more".
                    this.activity.bottomSheet.setState(4);
                    this.activity.isExpanded = true;
                    ((AppCompatImageView) this.activity.binding.toggleView.ivCollapse).setRotation(270.0f);
                    ((TextView) this.activity.binding.toggleView.tvReadMore).setVisibility(0);
                    return;
                }
            default:
                // Same toggle as kind 1.
                if (this.activity.isExpanded) {
                    AnalyticsTracker analyticsTracker4 = (AnalyticsTracker) this.activity.chatClient;
                    String signName4 = ((TextView) this.activity.binding.toggleView.tvSignName).getText().toString();
                    ((AnalyticsTracker) analyticsTracker4).trackHoroscopeEvent(signName4);
                    this.activity.bottomSheet.setState(3);
                    this.activity.isExpanded = false;
                    ((AppCompatImageView) this.activity.binding.toggleView.ivCollapse).setRotation(90.0f);
                    ((TextView) this.activity.binding.toggleView.tvReadMore).setVisibility(8);
                    return;
                } else {
                    AnalyticsTracker analyticsTracker5 = (AnalyticsTracker) this.activity.chatClient;
                    String signName5 = ((TextView) this.activity.binding.toggleView.tvSignName).getText().toString();
                    ((AnalyticsTracker) analyticsTracker5).trackHoroscopeEvent(signName5);
                    this.activity.bottomSheet.setState(4);
                    this.activity.isExpanded = true;
                    ((AppCompatImageView) this.activity.binding.toggleView.ivCollapse).setRotation(270.0f);
                    ((TextView) this.activity.binding.toggleView.tvReadMore).setVisibility(0);
                    return;
                }
        }
    }
}
