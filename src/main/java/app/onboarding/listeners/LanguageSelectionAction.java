/*
 * Runs one of two actions for a SelectLanguageActivity when invoke is called. actionId 0 applies
 * the chosen language, and any other id sends the user to log in with an existing account. Both
 * branches return x_2.a.
 */
package app.onboarding.listeners;

import app.analytics.AnalyticsTracker;
import app.coroutine.actions.SelectLanguageViewModel;
import app.helpers4.CommonHelper;
import app.prefs.AppPreferences;
import app.prefs.SharedPreferencesUtil;

import h00.x_2;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.LoginActivitySeperatedV2;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.SelectLanguageActivity;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import v00.a_2;

public final class LanguageSelectionAction implements a_2 {
    public final int actionId;
    public final SelectLanguageActivity activity;

    public LanguageSelectionAction(final SelectLanguageActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        x_2 invoke;
        switch (actionId) {
            case 0: {
                final SelectLanguageActivity selectLanguageActivity = this.activity;
                final int default_value = SelectLanguageActivity.defaultValue;
                final SelectLanguageViewModel viewModel = selectLanguageActivity.getViewModel();
                final SessionManager2.Companion preferenceHolder = SessionManager2.Companion;
                // hasGuid and getStage are both read from the SessionManager2 instance for this
                // activity and passed to applyLanguage on the activity's view model.
                final boolean hasGuid = preferenceHolder.getInstance(selectLanguageActivity).hasGuid();
                viewModel.applyLanguage(preferenceHolder.getInstance(selectLanguageActivity).getStage(), hasGuid);
                invoke = x_2.a;
                break;
            }
            default: {
                final SelectLanguageActivity selectLanguageActivity2 = this.activity;
                final int default_value2 = SelectLanguageActivity.defaultValue;
                ((AnalyticsTracker)selectLanguageActivity2.chatClient).trackSimpleEvent("clicked_already_have_account");
                final SharedPreferencesUtil sharedPreferencesUtil = selectLanguageActivity2.getViewModel().sharedPreferencesUtil;
                ((AppPreferences)sharedPreferencesUtil).setNewUser(Boolean.FALSE);
                LoginActivitySeperatedV2.launch(selectLanguageActivity2, "SelectLanguage", true);
                selectLanguageActivity2.overridePendingTransition(R.anim.enter_foward_transiton, R.anim.exit_foward_transition);
                invoke = x_2.a;
                break;
            }
        }
        return invoke;
    }
}
