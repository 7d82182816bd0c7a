/*
 * TextWatcher for a weight tracker input that enables the save button only when the text parses to
 * a weight strictly between 29 and 151, and disables it otherwise. Both modes run the same
 * validation in afterTextChanged. beforeTextChanged and onTextChanged do nothing in any mode. Text
 * that does not parse is reported to Crashlytics, a toast is shown and the field is reset to 0.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.R;

public final class WeightTextWatcher implements TextWatcher {
    public final int mode;
    public final WeightTracker tracker;

    public WeightTextWatcher(WeightTracker weightTracker, int i) {
        this.mode = i;
        this.tracker = weightTracker;
    }

    private final void handleAfterText(int start, int before, int count, CharSequence charSequence) {
    }

    private final void handleBeforeText(int start, int before, int count, CharSequence charSequence) {
    }

    private final void handleOnText(int start, int before, int count, CharSequence charSequence) {
    }

    private final void handleStatusText(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        WeightTracker weightTracker = this.tracker;
        switch (i) {
            case 0:
                // Null or empty text returns without touching the button, so it keeps its previous
                // state. For example, clearing the field after typing 60 leaves save enabled.
                if (editable != null) {
                    try {
                        if (editable.toString().length() > 0) {
                            // Double.parseDouble trims surrounding whitespace and accepts forms
                            // such as 65.5 or 1e2. Text such as 6..5 or a lone minus sign throws
                            // NumberFormatException.
                            double parseDouble = Double.parseDouble(editable.toString());
                            // Only weights strictly between 29 and 151 enable the button
                            if (parseDouble > 29.0d && parseDouble < 151.0d) {
                                WeightTracker.enableButton(weightTracker, weightTracker.binding.saveButton);
                                return;
                            } else {
                                // The bounds themselves land here: 29 and 151 disable the button,
                                // while 29.5 and 150.9 enable it. Zero and negative values also
                                // disable it.
                                WeightTracker.disableButton(weightTracker.binding.saveButton);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (NumberFormatException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Toast.makeText(weightTracker, weightTracker.getString(R.string.invalid_number_message), 0).show();
                        // setText notifies this watcher again. 0 parses to 0.0, which is outside
                        // the range, so the button ends disabled and no further reset happens.
                        weightTracker.binding.weightInput.setText("0");
                        return;
                    }
                } else {
                    return;
                }
            // Every mode other than 0 runs the same steps as mode 0, so the mode does not change
            // validation.
            default:
                if (editable != null) {
                    try {
                        if (editable.toString().length() > 0) {
                            double parseDouble = Double.parseDouble(editable.toString());
                            if (parseDouble > 29.0d && parseDouble < 151.0d) {
                                WeightTracker.enableButton(weightTracker, weightTracker.binding.saveButton);
                                return;
                            } else {
                                WeightTracker.disableButton(weightTracker.binding.saveButton);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (NumberFormatException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Toast.makeText(weightTracker, weightTracker.getString(R.string.invalid_number_message), 0).show();
                        weightTracker.binding.weightInput.setText("0");
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * No mode acts before or during a change; only the final text in afterTextChanged is checked.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.mode) {
            default:
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            default:
        }
    }
}
