/*
 * Watches one of two text inputs, picked by mode. For mode 0, each change to the baby nickname is
 * length-checked. With a gender and birth date present, BabyDetailsEdit's save button is enabled;
 * otherwise it is disabled. For any other mode, each finished edit enables TemperatureTracker's
 * card at full opacity when the text is non-empty, and disables it and dims it to 0.3 when empty.
 * beforeTextChanged does nothing.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.cart.BaseActivity;

import in.landeno.pregnancy.baby.app.R;

public final class BabyNameWatcher implements TextWatcher {
    // 0: baby nickname input of BabyDetailsEdit, otherwise: TemperatureTracker input
    public final int mode;
    public final BaseActivity owner;

    public BabyNameWatcher(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.owner = baseActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int i = this.mode;
        if (i != 0) {
            TemperatureTracker temperatureTracker = (TemperatureTracker) this.owner;
            if (editable.length() > 0) {
                temperatureTracker.binding.cardView.setEnabled(true);
                temperatureTracker.binding.cardView.setClickable(true);
                temperatureTracker.binding.cardView.setAlpha(1.0f);
                return;
            }
            temperatureTracker.binding.cardView.setEnabled(false);
            temperatureTracker.binding.cardView.setClickable(false);
            temperatureTracker.binding.cardView.setAlpha(0.3f);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int mode = this.mode;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mode = this.mode;
        if (mode != 0) {
            return;
        }
        BabyDetailsEdit babyDetailsEdit = (BabyDetailsEdit) this.owner;
        // Reads the input's current text rather than charSequence. Over 10 characters shows the
        // error, but the checks below still run.
        if (babyDetailsEdit.binding.nicknameInput.getText().toString().length() > 10) {
            babyDetailsEdit.binding.nicknameInput.setError(babyDetailsEdit.getString(R.string.baby_nickname_max_count));
        }
        // Accepted lengths are 3 to 10: "Ava" passes, while "Al" or any 11-character name disables
        // save.
        if (charSequence.toString().length() <= 2 || charSequence.toString().length() >= 11) {
            babyDetailsEdit.disableSaveButton();
            return;
        }
        // The nickname and isLoading are set before the gender and birth-date checks, so they
        // change even when those checks then disable save.
        babyDetailsEdit.babyNickname = charSequence.toString();
        babyDetailsEdit.isLoading = true;
        String nickname = babyDetailsEdit.babyNickname;
        if (nickname == null || nickname.length() <= 2) {
            babyDetailsEdit.disableSaveButton();
            return;
        }
        String gender = babyDetailsEdit.babyGender;
        if (gender == null) {
            Toast.makeText(babyDetailsEdit, R.string.error_you_must_select_a_gender, 0).show();
            babyDetailsEdit.disableSaveButton();
        } else if (gender.length() <= 3) {
            Toast.makeText(babyDetailsEdit, R.string.error_birth_date_cannot_be_empty, 0).show();
            babyDetailsEdit.disableSaveButton();
        } else if (babyDetailsEdit.binding.dobInput.getText().toString().length() > 4) {
            babyDetailsEdit.dateOfBirth = babyDetailsEdit.binding.dobInput.getText().toString();
            babyDetailsEdit.enableSaveButton();
        } else {
            babyDetailsEdit.disableSaveButton();
        }
    }
}
