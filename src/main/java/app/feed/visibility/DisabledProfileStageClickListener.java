/*
 * Handles taps on a DisabledProfileStageView, with kind choosing the behavior. Kind 0 only logs a
 * try_edit_profile analytics event tagged with the view's stageType. Any other kind reads the
 * user's state from SessionManager2. For stageType "Date" or "Stage" it logs an event and opens a
 * screen to change the date or the life stage; other stageType values do nothing. States are
 * tested in the order mother, pregnant, then the rest, so a user matching more than one gets the
 * first.
 */
package app.feed.visibility;

import in.landeno.pregnancy.baby.app.utils.SessionManager2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseAnalyticsUtil;
import app.util2.CommonUtils;
import com.bumptech.glide.AppHelpers;
import in.landeno.pregnancy.baby.app.ui.activity.ProfileEditCommon;
import in.landeno.pregnancy.baby.app.ui.activity.onboarding.StageSelector;
import in.landeno.pregnancy.baby.app.ui.activity.ui.main.DalnoLor.PeriodCalendarHistoryActivity;
import in.landeno.pregnancy.baby.app.ui.customviews.DisabledProfileStageView;
import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;

public final class DisabledProfileStageClickListener implements View.OnClickListener {
    public final DisabledProfileStageView view;
    /**
     * 0 for the analytics-only tap; any other value for the date or stage change.
     */
    public final int kind;

    public DisabledProfileStageClickListener(DisabledProfileStageView disabledProfileStageView, int kind) {
        this.kind = kind;
        this.view = disabledProfileStageView;
    }

    @Override
    public final void onClick(View view) {
        String stage;
        String str2;
        int kind = this.kind;
        DisabledProfileStageView disabledProfileStageView = this.view;
        switch (kind) {
            case 0:
                FirebaseAnalyticsUtil analyticsUtil = disabledProfileStageView.listener;
                CommonUtils.sendBundleString((AnalyticsTracker) analyticsUtil, "what_to_add", disabledProfileStageView.stageType, "try_edit_profile");
                return;
            default:
                FirebaseAnalyticsUtil analyticsUtil2 = disabledProfileStageView.listener;
                String stageType = disabledProfileStageView.stageType;
                // A null stageType throws a NullPointerException here, before any comparison.
                stageType.getClass();
                if (!stageType.equals("Date")) {
                    // Each state logs its label with the matching profile date and opens
                    // StageSelector with that same label. The date is date of birth for mother,
                    // due date for pregnant, and empty for the others.
                    if (stageType.equals("Stage")) {
                        if (SessionManager2.getInstance(disabledProfileStageView.getContext()).isMother()) {
                            String profileField = SessionManager2.getInstance(disabledProfileStageView.getContext()).getProfileField(AppConfigKeys.DATE_OF_BIRTH);
                            ((AnalyticsTracker) analyticsUtil2).trackStageChangeClick("mother", profileField);
                            StageSelector.startForStageChange(disabledProfileStageView.getContext(), "mother");
                        } else if (SessionManager2.getInstance(disabledProfileStageView.getContext()).isPregnant()) {
                            String profileField2 = SessionManager2.getInstance(disabledProfileStageView.getContext()).getProfileField(AppConfigKeys.DUE_DATE);
                            ((AnalyticsTracker) analyticsUtil2).trackStageChangeClick("pregnant", profileField2);
                            StageSelector.startForStageChange(disabledProfileStageView.getContext(), "pregnant");
                        } else if (SessionManager2.getInstance(disabledProfileStageView.getContext()).isNonTtc()) {
                            str2 = "non_ttc";
                            ((AnalyticsTracker) analyticsUtil2).trackStageChangeClick(str2, "");
                            StageSelector.startForStageChange(disabledProfileStageView.getContext(), str2);
                        } else {
                            stage = "ttc";
                            ((AnalyticsTracker) analyticsUtil2).trackStageChangeClick(stage, "");
                            StageSelector.startForStageChange(disabledProfileStageView.getContext(), stage);
                        }
                    }
                } else if (SessionManager2.getInstance(disabledProfileStageView.getContext()).isMother()) {
                    Bundle buildBaseBundle = ((AnalyticsTracker) analyticsUtil2).buildBaseBundle();
                    buildBaseBundle.putString("date_type", "dob");
                    ((AnalyticsTracker) analyticsUtil2).sendEvent(buildBaseBundle, "change_date");
                    ProfileEditCommon.start(disabledProfileStageView.getContext());
                } else if (SessionManager2.getInstance(disabledProfileStageView.getContext()).isPregnant()) {
                    Bundle buildBaseBundle2 = ((AnalyticsTracker) analyticsUtil2).buildBaseBundle();
                    buildBaseBundle2.putString("date_type", "due_date");
                    ((AnalyticsTracker) analyticsUtil2).sendEvent(buildBaseBundle2, "change_date");
                    ProfileEditCommon.start(disabledProfileStageView.getContext());
                } else {
                    Bundle buildBaseBundle3 = ((AnalyticsTracker) analyticsUtil2).buildBaseBundle();
                    str2 = "lmps";
                    buildBaseBundle3.putString("date_type", str2);
                    ((AnalyticsTracker) analyticsUtil2).sendEvent(buildBaseBundle3, "change_date");
                    Context context = disabledProfileStageView.getContext();
                    int defaultValue = PeriodCalendarHistoryActivity.DEFAULT_VALUE;
                    // Opens the period calendar history with "Profile" as the source argument.
                    context.startActivity(AppHelpers.Companion.createPeriodCalendarIntent(disabledProfileStageView.getContext(), "Profile", true));
                    return;
                }
                return;
        }
    }
}
