/*
 * Routes the profile edit screen's clicks for gender, save, photo options, baby birth date and due
 * date by the index given at construction. Gender clicks set babyGender, uncheck the other radio
 * and call updateGenderSelection. Save validates, flags the edit in preferences and dispatches a
 * code through loadingHelper. The date clicks parse the field text and open a DatePickerDialog
 * whose result goes to a ProfileDateSetListener.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.analytics.FirebaseAnalyticsUtil;
import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.suspend.CollectionUtils;
import app.util.CommonUtils;
import app.prefs.AppPreferences;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Calendar;

public final class ProfileDateClickListener implements View.OnClickListener {
    public final ProfileEditCommon activity;
    public final int index;

    public ProfileDateClickListener(ProfileEditCommon profileEditCommon, int i) {
        this.index = i;
        this.activity = profileEditCommon;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ((FirebaseAnalyticsUtil) activity.chatClient).trackProfileEditClick("baby_gender", "girl");
                activity.babyGender = "female";
                activity.binding.maleRadio.setChecked(false);
                activity.updateGenderSelection();
                return;
            case 1:
                // The preference flags and the header container (visibility 0 is View.VISIBLE) are
                // set before the network check, so they change even offline, when nothing is
                // dispatched.
                activity.validateFields();
                ((AppPreferences) activity.preferenceManager).setEditProfile(true);
                ((AppPreferences) activity.preferenceManager).setProfileSave(true);
                activity.binding.includedHeader.container.setVisibility(0);
                if (CommonUtils.isNetworkConnected(activity.activityContext)) {
                    // The code depends on user type and on whether a new photo file is selected:
                    // "pregnant" uses 60 with a photo and 56 without, while "mother" and every
                    // other type use 63 or 55.
                    if (activity.userType.equals("pregnant")) {
                        if (activity.selectedPhotoFile != null) {
                            activity.loadingHelper.dispatch(60);
                        } else {
                            activity.loadingHelper.dispatch(56);
                        }
                    } else if (activity.userType.equals("mother")) {
                        if (activity.selectedPhotoFile != null) {
                            activity.loadingHelper.dispatch(63);
                        } else {
                            activity.loadingHelper.dispatch(55);
                        }
                    } else if (activity.selectedPhotoFile != null) {
                        activity.loadingHelper.dispatch(63);
                    } else {
                        activity.loadingHelper.dispatch(55);
                    }
                    Toast.makeText(activity, R.string.text_saving_profile, 0).show();
                    // Submit stays disabled after this click; this listener does not re-enable it.
                    activity.binding.submitButton.setEnabled(false);
                    // getCurrentFocus can return null when no view has focus; that exception, like
                    // any other from hiding the keyboard, goes to Crashlytics instead of stopping
                    // the save.
                    try {
                        ((InputMethodManager) activity.getSystemService("input_method"))
                                .hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    CollectionUtils.showSnackbar(R.string.noInternet, activity.findViewById(android.R.id.content));
                }
                return;
            case 2:
                // Indexes 2 and 3 both open the photo options dialog.
                activity.showPhotoOptions();
                return;
            case 3:
                activity.showPhotoOptions();
                return;
            case 4:
                ((FirebaseAnalyticsUtil) activity.chatClient).trackProfileEditClick("baby_gender", "boy");
                activity.babyGender = "male";
                activity.updateGenderSelection();
                activity.binding.femaleRadio.setChecked(false);
                return;
            case 5: {
                // Baby date of birth, stored as year-month-day
                Calendar instance = Calendar.getInstance();
                // A limit of 3 gives at most three parts, so "2023-07-15" becomes 2023, 6 and 15
                // once the month is made zero-based for Calendar and DatePickerDialog; fewer parts
                // or non-digits throw here.
                String[] parts = activity.binding.dateEdit.getText().toString().split("-", 3);
                int year = Integer.parseInt(parts[0]);
                int month = Integer.parseInt(parts[1]) - 1;
                int day = Integer.parseInt(parts[2]);
                instance.set(year, month, day);
                DatePickerDialog dialog = new DatePickerDialog(activity, new ProfileDateSetListener(activity, 1), year, month, day);
                // For parents the latest selectable birth date is now; other users get no limit.
                if (SessionManager2.Companion.getInstance(activity.getApplicationContext()).isParent()) {
                    dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                }
                dialog.show();
                ((FirebaseAnalyticsUtil) activity.chatClient).trackProfileEditClick("baby_dob_field", "");
                return;
            }
            default: {
                activity.closeKeyboard();
                ((FirebaseAnalyticsUtil) activity.chatClient).trackProfileEditClick("due_date_field", "");
                Calendar instance = Calendar.getInstance();
                // The due date is read from heightEdit in the same form; two parts or fewer, as
                // from an empty field, show an error toast instead of the picker.
                String[] parts = activity.binding.heightEdit.getText().toString().split("-", 3);
                if (parts.length > 2) {
                    int year = Integer.parseInt(parts[0]);
                    int month = Integer.parseInt(parts[1]) - 1;
                    int day = Integer.parseInt(parts[2]);
                    instance.set(year, month, day);
                    DatePickerDialog dialog = new DatePickerDialog(activity, new ProfileDateSetListener(activity, 0), year, month, day);
                    if (SessionManager2.Companion.getInstance(activity.getApplicationContext()).isPregnant()) {
                        // Due date lies between today and 280 days ahead
                        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                        // 280 days × 86,400,000 ms per day = 24,192,000,000 ms.
                        dialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 24192000000L);
                    }
                    dialog.show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_something_went_wrong), 0).show();
                }
            }
        }
    }
}
