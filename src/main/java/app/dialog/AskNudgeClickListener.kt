/*
 * Handles taps inside the ask-question nudge dialog, with the action fixed at construction. Action
 * 0 with a network connection clears the ask tooltip flag and the stored question tag values, logs
 * a banner-card event, opens the question-post screen and dismisses. Offline, action 0 only shows
 * a toast and leaves the dialog open. Any other action just dismisses.
 */
package app.dialog

import android.view.View
import android.widget.Toast
import app.analytics.AnalyticsTracker
import app.articledetail.AppUtils
import app.prefs.AppPreferences
import app.util.CommonUtils
import `in`.landeno.pregnancy.baby.app.R

public final class AskNudgeClickListener(val dialog: AskNudgeDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (CommonUtils.isNetworkConnected(this.dialog.getContext())) {
                    (this.dialog.sharedPreferencesUtil as AppPreferences).setAskTooltipShow(false);
                    (this.dialog.sharedPreferencesUtil as AppPreferences).setSelectedQuestionUserTags("");
                    (this.dialog.sharedPreferencesUtil as AppPreferences).setSelectedQuestionUserTagsId("");
                    (this.dialog.firebaseAnalyticsUtil as AnalyticsTracker).trackBannerCard("ask_question_nudge", "", "", "");
                    val requireContext = this.dialog.requireContext();
                    AppUtils.openQuestionPost(requireContext, "ask_question_nudge", null);
                    this.dialog.dismiss();
                    return;
                }
                val dialog = this.dialog;
                // Duration 0 is the short toast length; getActivity()!! throws if the fragment is
                // no longer attached.
                Toast.makeText(this.dialog.getActivity(), dialog.getActivity()!!.getString(R.string.noInternet), 0).show();
            }
            else -> this.dialog.dismiss();
        };
    }
}
