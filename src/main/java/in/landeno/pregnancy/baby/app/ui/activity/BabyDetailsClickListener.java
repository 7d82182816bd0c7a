/*
 * Handles every click on the baby-details edit screen, with the mode given at construction
 * choosing the action: saving the profile, opening the photo chooser, picking a gender, or opening
 * a date picker for the birth date. It reads and writes fields of the shared BabyDetailsEdit
 * instance directly. A gender pick sets babyGender and isFinished, which the save branch later
 * reads when it reports the edit to analytics.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

import app.analytics.AnalyticsTracker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.utils.SessionManager2;
import app.prefs.AppPreferences;

public final class BabyDetailsClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0 saves, 1 and 2 both open the photo chooser, 3 picks female,
    * 4 picks male, and any other value opens the date picker.
    */
   public final int mode;
   public final BabyDetailsEdit screen;

   public BabyDetailsClickListener(BabyDetailsEdit screen, int mode) {
      this.mode = mode;
      this.screen = screen;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      BabyDetailsEdit screen = this.screen;
      int flag;
      switch(mode) {
      case 0:
         flag = BabyDetailsEdit.DEFAULT_FLAG;
         // Save is disabled and the loading view shown before the upload starts, so the button
         // cannot start a second save while one runs.
         screen.disableSaveButton();
         ((AppPreferences)screen.preferences).setEditProfile(true);
         ((AppPreferences)screen.preferences).setProfileSave(true);
         screen.binding.loadingLayout.loadingView.setVisibility(0);
         String nickname;
         // Each value goes to analytics only when its flag on the screen is set; otherwise an
         // empty string is sent in its place.
         if (screen.isLoading) {
            nickname = screen.babyNickname;
         } else {
            nickname = "";
         }

         String dateOfBirth;
         if (screen.isSaving) {
            dateOfBirth = screen.dateOfBirth;
         } else {
            dateOfBirth = "";
         }

         String gender;
         if (screen.isFinished) {
            gender = screen.babyGender;
         } else {
            gender = "";
         }

         ((AnalyticsTracker)screen.analyticsTracker).trackBabyDetailsEdit(nickname, dateOfBirth, gender, false);
         // When an image has been chosen, the image upload runs; otherwise the baby data is
         // uploaded directly.
         if (screen.getSelectedImageFile() != null) screen.uploadImage();
         else
            screen.uploadBabyData();
         break;
      case 1:
         flag = BabyDetailsEdit.DEFAULT_FLAG;
         ((AnalyticsTracker)screen.analyticsTracker).trackCameraButtonClick(null, "baby_detail_page");
         screen.showPhotoChoiceDialog();
         break;
      case 2:
         flag = BabyDetailsEdit.DEFAULT_FLAG;
         ((AnalyticsTracker)screen.analyticsTracker).trackCameraButtonClick(null, "baby_detail_page");
         screen.showPhotoChoiceDialog();
         break;
      case 3:
         // Setting isFinished makes the save branch report this gender; the radios are not grouped
         // here, so the other one is unchecked by hand.
         screen.babyGender = "female";
         screen.binding.maleRadio.setChecked(false);
         screen.isFinished = true;
         screen.enableSaveButton();
         break;
      case 4:
         screen.babyGender = "male";
         screen.enableSaveButton();
         screen.isFinished = true;
         screen.binding.femaleRadio.setChecked(false);
         break;
      default:
         BabyDetailsEdit edit = this.screen;
         flag = BabyDetailsEdit.DEFAULT_FLAG;

         try {
            Calendar calendar = Calendar.getInstance();
            // The field holds the date as year-month-day
            String[] parts = edit.binding.dateOfBirthText.getText().toString().split("-", 3);
            int year = Integer.parseInt(parts[0]);
            // Calendar and DatePickerDialog count months from 0, so month text 4 becomes index 3.
            int month = Integer.parseInt(parts[1]) - 1;
            int day = Integer.parseInt(parts[2]);
            calendar.set(year, month, day);
            DatePickerDialog datePickerDialog = new DatePickerDialog(edit, new DatePickerListener(edit, 0), year, month, day);
            // For a mother session the picker's upper bound is the current time, so a future date
            // cannot be chosen.
            if (SessionManager2.getInstance(edit.getApplicationContext()).isMother()) {
               datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            }

            datePickerDialog.show();
         } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
         }
      }

   }
}
