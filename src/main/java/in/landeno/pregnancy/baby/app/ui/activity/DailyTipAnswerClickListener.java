/*
 * Records the user's pick between the two answer options of a daily tip question. A listener built
 * with type 0 stands for option A, and every other type stands for option B. Each tap sends an
 * analytics event with the option letter and the option's label text. It then stores the letter in
 * preferences under "dailyTipAnswer" and asks the activity to refresh its answer buttons. When
 * that option's call-to-action text is non-empty, a dialog is shown before the answer is stored.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.view.View;

import in.landeno.pregnancy.baby.app.data.models.Question;

import app.analytics.AnalyticsTracker;
import app.prefs.AppPreferences;
import app.helpers2.SharedHelpers;

public final class DailyTipAnswerClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 means option A, and any other value means option B, so
     * types 1 and 7 behave the same.
     */
    public final int type;
    public final DailyTipDetailActivity activity;
    public final Question question;

    public DailyTipAnswerClickListener(DailyTipDetailActivity dailyTipDetailActivity, Question question, int i) {
        this.type = i;
        this.activity = dailyTipDetailActivity;
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DailyTipDetailActivity dailyTipDetailActivity = this.activity;
                ((AnalyticsTracker) dailyTipDetailActivity.analytics).trackDailyTipQuestionClick("A", "" + dailyTipDetailActivity.binding.tvOptionA.getText().toString());
                // A null or empty first CTA skips only the dialog. Both paths still write "A" and
                // call updateAnswerButtons, so the saved answer is the same whether or not the
                // dialog appears.
                if (this.question.getCta1() == null || this.question.getCta1().isEmpty()) {
                    ((AppPreferences) dailyTipDetailActivity.preferences).getContextEditor().putString("dailyTipAnswer", "A");
                    ((AppPreferences) dailyTipDetailActivity.preferences).getContextEditor().apply();
                    dailyTipDetailActivity.updateAnswerButtons();
                    return;
                }
                // The dialog is opened before the preference write and the button refresh, so the
                // buttons update while the dialog is on screen.
                SharedHelpers.showDailyTipAnswerDialog(dailyTipDetailActivity);
                ((AppPreferences) dailyTipDetailActivity.preferences).getContextEditor().putString("dailyTipAnswer", "A");
                ((AppPreferences) dailyTipDetailActivity.preferences).getContextEditor().apply();
                dailyTipDetailActivity.updateAnswerButtons();
                return;
            }
            default: {
                DailyTipDetailActivity dailyTipDetailActivity = this.activity;
                ((AnalyticsTracker) dailyTipDetailActivity.analytics).trackDailyTipQuestionClick("B", "" + dailyTipDetailActivity.binding.tvOptionB.getText().toString());
                // Mirrors the option A branch with the second CTA, the tvOptionB label and the
                // letter "B".
                if (this.question.getCta2() == null || this.question.getCta2().isEmpty()) {
                    ((AppPreferences) dailyTipDetailActivity.preferences).getContextEditor().putString("dailyTipAnswer", "B");
                    ((AppPreferences) dailyTipDetailActivity.preferences).getContextEditor().apply();
                    dailyTipDetailActivity.updateAnswerButtons();
                    return;
                }
                SharedHelpers.showDailyTipAnswerDialog(dailyTipDetailActivity);
                ((AppPreferences) dailyTipDetailActivity.preferences).getContextEditor().putString("dailyTipAnswer", "B");
                ((AppPreferences) dailyTipDetailActivity.preferences).getContextEditor().apply();
                dailyTipDetailActivity.updateAnswerButtons();
                return;
            }
        }
    }
}
