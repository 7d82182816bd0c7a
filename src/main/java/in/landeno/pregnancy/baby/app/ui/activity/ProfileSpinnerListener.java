/*
 * Reacts to selections on two profile-edit spinners, picked by mode. The selected item's text is
 * compared with the stored session value. A match disables submit and marks that field unchanged;
 * a difference enables submit, marks it changed and logs an edit event with the screen, previous
 * screen and item name. Mode 0 checks genderSpinner against DAYS_LAST_PERIOD and sets
 * cycleLengthChanged; other modes check typeSpinner against MCYCLE and set periodLengthChanged.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import app.analytics.AnalyticsTracker;

import in.landeno.pregnancy.baby.app.utils.AppConfigKeys;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;

public final class ProfileSpinnerListener implements AdapterView.OnItemSelectedListener {
    // 0: cycle length spinner, otherwise: period length spinner
    public final int mode;
    public final ProfileEditCommon profile;

    public ProfileSpinnerListener(ProfileEditCommon profileEditCommon, int mode) {
        this.mode = mode;
        this.profile = profileEditCommon;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int mode = this.mode;
        ProfileEditCommon profileEditCommon = this.profile;
        if (mode != 0) {
            // The comparison is on strings, so the stored value goes through String.valueOf. A
            // selected "28" against a stored 28 counts as unchanged, and a null stored value
            // becomes "null" and matches no numeric item.
            if (profileEditCommon.binding.typeSpinner.getSelectedItem().toString()
                    .equals(String.valueOf(SessionManager2.getInstance(profileEditCommon.activityContext)
                    .getValue(AppConfigKeys.MCYCLE)))) {
                // Each selection sets only its own flag along with the submit state.
                profileEditCommon.disableSubmit();
                profileEditCommon.periodLengthChanged = Boolean.FALSE;
            } else {
                profileEditCommon.enableSubmit();
                profileEditCommon.periodLengthChanged = Boolean.TRUE;
                Bundle bundle = com.google.protobuf.StaticHelpers.bundleWithString("screen_name", "edit_profile_page");
                bundle.putString("previous_screen", profileEditCommon.previousScreen);
                bundle.putString("name", "Period Length");
                ((AnalyticsTracker) profileEditCommon.chatClient).logEvent("clicked_edit_profile_item", bundle);
            }
        } else {
            if (profileEditCommon.binding.genderSpinner.getSelectedItem().toString()
                    .equals(String.valueOf(SessionManager2.getInstance(profileEditCommon.activityContext)
                    .getValue(AppConfigKeys.DAYS_LAST_PERIOD)))) {
                profileEditCommon.disableSubmit();
                profileEditCommon.cycleLengthChanged = Boolean.FALSE;
            } else {
                profileEditCommon.enableSubmit();
                profileEditCommon.cycleLengthChanged = Boolean.TRUE;
                Bundle bundle = com.google.protobuf.StaticHelpers.bundleWithString("screen_name", "edit_profile_page");
                bundle.putString("previous_screen", profileEditCommon.previousScreen);
                bundle.putString("name", "Cycle Length");
                ((AnalyticsTracker) profileEditCommon.chatClient).logEvent("clicked_edit_profile_item", bundle);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Clearing the selection changes nothing.
        int mode = this.mode;
    }
}
