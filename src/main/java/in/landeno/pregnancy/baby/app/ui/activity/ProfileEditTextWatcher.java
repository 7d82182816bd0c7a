/*
 * Reacts to edits in the ProfileEditCommon form after each change; beforeTextChanged and
 * onTextChanged do nothing. The username branch shows an inline error and marks the username
 * invalid if the text is empty, starts with a digit or an underscore, or is shorter than four
 * characters. Otherwise it shows a progress bar and schedules a DelayedUiTask half a second later
 * on a new Timer, so when edits come fast only the last one's task runs. The name, email and
 * mobile branches call validateForm only when the text differs from the stored value, and the
 * mobile branch first checks the text against a number pattern. The last branch shows how many of
 * 120 characters are left.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import in.landeno.pregnancy.baby.app.R;
import in.landeno.pregnancy.baby.app.mvvm.ui.paymentPage.DelayedUiTask;

import java.util.Timer;
import java.util.regex.Pattern;

/**
 * TextWatcher for the editable fields of ProfileEditCommon. mode selects the
 * field: 0 username, 1 to 3 plain text fields, 4 mobile number, any other
 * value the 120-character text with a remaining-characters counter.
 */
public final class ProfileEditTextWatcher  implements TextWatcher  {
    public final int mode;
    public final ProfileEditCommon profile;

    public ProfileEditTextWatcher(ProfileEditCommon profile, int mode) {
        this.mode = mode;
        this.profile = profile;
    }

    // Unused no-op callbacks.
    private final void noOp1(int start, int before, int count, CharSequence s) { }

    private final void noOp2(int start, int before, int count, CharSequence s) { }

    private final void noOp3(int start, int before, int count, CharSequence s) { }

    private final void noOp4(int start, int before, int count, CharSequence s) { }

    private final void noOp5(int start, int before, int count, CharSequence s) { }

    private final void noOp6(int start, int before, int count, CharSequence s) { }

    private final void noOp7(int start, int before, int count, CharSequence s) { }

    private final void noOp8(int start, int before, int count, CharSequence s) { }

    private final void noOp9(int start, int before, int count, CharSequence s) { }

    private final void noOp10(int start, int before, int count, CharSequence s) { }

    private final void noOp11(int start, int before, int count, CharSequence s) { }

    private final void noOp12(int start, int before, int count, CharSequence s) { }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                if (editable.length() > 0) {
                    // Typing back the current username, ignoring case, counts as no change, so
                    // submit is disabled. No subtitle or icon is changed on this path, so an
                    // earlier message stays on screen.
                    if (editable.toString().equalsIgnoreCase(profile.username)) {
                        profile.disableSubmit();
                    } else {
                        // Only the first character is tested: "7abc" fails here and "_abc" fails
                        // the next test.
                        if (editable.toString().substring(0, 1).matches("[0-9]")) {
                            profile.binding.subtitleText.setVisibility(View.VISIBLE);
                            profile.binding.rightIcon.setVisibility(View.VISIBLE);
                            profile.binding.subtitleText.setText(R.string.error_username_start_numeric);
                            profile.binding.subtitleText.setTextColor(profile.getResources().getColor(R.color.error));
                            profile.binding.rightIcon.setImageResource(R.drawable.ic_vector_warning_edit_profile);
                            profile.isUsernameValid = false;
                            profile.disableSubmit();
                        } else if (editable.toString().substring(0, 1).matches("_")) {
                            profile.binding.subtitleText.setVisibility(View.VISIBLE);
                            profile.binding.rightIcon.setVisibility(View.VISIBLE);
                            profile.binding.subtitleText.setText(R.string.error_username_start_underscore);
                            profile.binding.subtitleText.setTextColor(profile.getResources().getColor(R.color.error));
                            profile.binding.rightIcon.setImageResource(R.drawable.ic_vector_warning_edit_profile);
                            profile.isUsernameValid = false;
                            profile.disableSubmit();
                        } else if (editable.length() < 4) {
                            profile.binding.subtitleText.setVisibility(View.VISIBLE);
                            profile.binding.rightIcon.setVisibility(View.VISIBLE);
                            profile.binding.subtitleText.setText(R.string.error_minimum_4_character_required);
                            profile.binding.subtitleText.setTextColor(profile.getResources().getColor(R.color.error));
                            profile.binding.rightIcon.setImageResource(R.drawable.ic_vector_warning_edit_profile);
                            profile.isUsernameValid = false;
                            profile.disableSubmit();
                        } else if (editable.length() > 3) {
                            profile.binding.progressBar.setVisibility(View.VISIBLE);
                            profile.binding.rightIcon.setVisibility(View.GONE);
                            profile.binding.subtitleText.setText("");
                            // Cancelling the earlier Timer drops its pending task, so each change
                            // within 500 ms of the last one restarts the wait. cancel also ends
                            // that Timer's background thread.
                            if (profile.timer != null) {
                                profile.timer.cancel();
                            }
                            profile.timer = new Timer();
                            // The task gets the profile and mode 2. It runs on the Timer's own
                            // thread, not on the UI thread.
                            profile.timer.schedule(new DelayedUiTask(profile, 2),
                                    500L);
                        }
                    }
                } else {
                    // An empty username gets the same minimum-length error as a short one.
                    profile.binding.subtitleText.setVisibility(View.VISIBLE);
                    profile.binding.rightIcon.setVisibility(View.VISIBLE);
                    profile.binding.subtitleText.setText(R.string.error_minimum_4_character_required);
                    profile.binding.subtitleText.setTextColor(profile.getResources().getColor(R.color.error));
                    profile.binding.rightIcon.setImageResource(R.drawable.ic_vector_warning_edit_profile);
                    profile.isUsernameValid = false;
                    profile.disableSubmit();
                }
                return;
            }
            case 1: {
                // An empty field, or one reset to the stored first name, skips validation and
                // leaves submit as it was. The next two branches apply the same rule to lastName
                // and email.
                if (editable.toString().length() > 0
                        && !editable.toString().equals(profile.firstName)) {
                    profile.validateForm();
                }
                return;
            }
            case 2: {
                if (editable.toString().length() > 0
                        && !editable.toString().equals(profile.lastName)) {
                    profile.validateForm();
                }
                return;
            }
            case 3: {
                if (editable.toString().length() > 0
                        && !editable.toString().equals(profile.email)) {
                    profile.validateForm();
                }
                return;
            }
            case 4: {
                if (editable.toString().length() > 0) {
                    final String str = editable.toString();
                    // Accepts either 10 digits that don't start with 0, such as 1234567890, or 13
                    // characters: a leading '0', ',' or '+', then a non-zero digit, then eleven
                    // more digits. The comma is part of the character class.
                    if (Pattern.compile("^[0,+][1-9]\\d{11}$|^[1-9]\\d{9}$")
                            .matcher(str).find()) {
                        if (!editable.toString().equals(profile.mobile)) {
                            profile.validateForm();
                        }
                    } else {
                        // A non-empty number that fails the pattern disables submit, even if the
                        // other fields are valid.
                        profile.disableSubmit();
                    }
                } else if (!editable.toString().equals(profile.mobile)) {
                    profile.validateForm();
                }
                return;
            }
            default: {
                // Empty text hides the counter and skips validateForm.
                if (editable.toString().equals("")) {
                    profile.binding.titleText.setVisibility(View.GONE);
                } else {
                    profile.validateForm();
                    profile.binding.titleText.setVisibility(View.VISIBLE);
                    // The counter shows 120 minus the current length: 30 characters show 90.
                    profile.binding.titleText.setText("" + (120 - editable.length()));
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
