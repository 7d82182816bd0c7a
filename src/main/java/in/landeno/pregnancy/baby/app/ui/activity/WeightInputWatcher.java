/*
 * Checks a weight typed into WeightTracker after every edit. The text is parsed as a double; a
 * value strictly between 29 and 151 enables the given card through WeightTracker.enableCard, and
 * any other number disables it. If Double.parseDouble rejects the text, the error goes to
 * Crashlytics, a toast asks for a valid number and the field is set to "0". The three mode
 * branches run the same steps, so mode does not change behavior; the card and EditText passed in
 * decide which input and button are affected.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import in.landeno.pregnancy.baby.app.R;

/**
 * TextWatcher for the weight inputs of WeightTracker. Values between 29 and
 * 151 enable the card, other numbers disable it and unparsable input is
 * reset to "0".
 */
public final class WeightInputWatcher  implements TextWatcher  {
    /**
     * Every value, whether 0, 1 or any other, selects a branch with the same steps.
     */
    public final int mode;
    public final WeightTracker tracker;
    public final CardView cardView;
    /**
     * This field is the one reset on bad input; the value checked comes from the Editable given to
     * the callback, not from this field.
     */
    public final EditText editText;

    public WeightInputWatcher(WeightTracker tracker, CardView cardView, EditText editText, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.cardView = cardView;
        this.editText = editText;
    }

    // Unused no-op callbacks.
    private final void noOp1(int start, int before, int count, CharSequence s) { }

    private final void noOp2(int start, int before, int count, CharSequence s) { }

    private final void noOp3(int start, int before, int count, CharSequence s) { }

    private final void noOp4(int start, int before, int count, CharSequence s) { }

    private final void noOp5(int start, int before, int count, CharSequence s) { }

    private final void noOp6(int start, int before, int count, CharSequence s) { }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                // A null Editable is ignored.
                if (editable == null) {
                    return;
                }
                try {
                    // Empty text is skipped, so clearing the field leaves the card in whatever
                    // state it had.
                    if (editable.toString().length() > 0) {
                        // parseDouble accepts forms such as "70.5", " 70 " and "1e2", which is 100
                        // and enables the card; "." or "70kg" throw NumberFormatException, which
                        // the outer catch handles.
                        double valueOf = Double.parseDouble(editable.toString());
                        try {
                            // Both bounds are exclusive: 29 and 151 disable, 29.5 and 150.9
                            // enable. "NaN" parses, fails both comparisons and disables.
                            if (valueOf > 29 && valueOf < 151) {
                                WeightTracker.enableCard(tracker, cardView);
                            } else {
                                WeightTracker.disableCard(cardView);
                            }
                        } catch (NumberFormatException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            Toast.makeText(
                                    tracker,
                                    tracker.getString(R.string.invalid_number_message),
                                    Toast.LENGTH_SHORT)
                                    .show();
                            editText.setText("0");
                        }
                    }
                } catch (NumberFormatException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(
                            tracker,
                            tracker.getString(R.string.invalid_number_message),
                            Toast.LENGTH_SHORT)
                            .show();
                    // setText calls afterTextChanged again with "0", which parses to 0, falls
                    // outside the range and disables the card, so the reset does not repeat.
                    editText.setText("0");
                }
                return;
            }
            case 1: {
                // Same steps as mode 0: a null check, then the parse, then the exclusive 29 to 151
                // range, then the reset to "0" on bad input.
                if (editable == null) {
                    return;
                }
                try {
                    if (editable.toString().length() > 0) {
                        double valueOf = Double.parseDouble(editable.toString());
                        try {
                            // 29 and 151 are excluded here as well, so a value such as 151
                            // disables the card.
                            if (valueOf > 29 && valueOf < 151) {
                                WeightTracker.enableCard(tracker, cardView);
                            } else {
                                WeightTracker.disableCard(cardView);
                            }
                        } catch (NumberFormatException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            Toast.makeText(
                                    tracker,
                                    tracker.getString(R.string.invalid_number_message),
                                    Toast.LENGTH_SHORT)
                                    .show();
                            editText.setText("0");
                        }
                    }
                } catch (NumberFormatException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(
                            tracker,
                            tracker.getString(R.string.invalid_number_message),
                            Toast.LENGTH_SHORT)
                            .show();
                    // Here too the reset re-enters this method with "0", which only disables the
                    // card.
                    editText.setText("0");
                }
                return;
            }
            default: {
                // The default branch repeats the same null check, parse, range and reset steps as
                // mode 0.
                if (editable == null) {
                    return;
                }
                try {
                    if (editable.toString().length() > 0) {
                        double valueOf = Double.parseDouble(editable.toString());
                        try {
                            // The same exclusive range applies: 30 enables and 29 disables.
                            if (valueOf > 29 && valueOf < 151) {
                                WeightTracker.enableCard(tracker, cardView);
                            } else {
                                WeightTracker.disableCard(cardView);
                            }
                        } catch (NumberFormatException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                            Toast.makeText(
                                    tracker,
                                    tracker.getString(R.string.invalid_number_message),
                                    Toast.LENGTH_SHORT)
                                    .show();
                            editText.setText("0");
                        }
                    }
                } catch (NumberFormatException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    Toast.makeText(
                            tracker,
                            tracker.getString(R.string.invalid_number_message),
                            Toast.LENGTH_SHORT)
                            .show();
                    // The field is set back to "0", as in the other branches, and the card ends up
                    // disabled.
                    editText.setText("0");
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
