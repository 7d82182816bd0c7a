/*
 * Text watcher that enables a CardView only while the typed text parses to a weight strictly
 * between 29 and 151, and dims and disables the card otherwise.
 */
package in.landeno.pregnancy.baby.app.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.cardview.widget.CardView;

public final class WeightInputWatcher implements TextWatcher {
    public final CardView cardView;

    public WeightInputWatcher(CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty text leaves the card in whatever state it was last given.
        if (editable != null && editable.toString().length() > 0) {
            try {
                double weight = Double.parseDouble(editable.toString());
                CardView cardView = this.cardView;
                // Both bounds are exclusive: "30" and "150.5" enable the card, while "29" and
                // "151" fall through to disabling it.
                if (weight > 29.0d && weight < 151.0d) {
                    cardView.setEnabled(true);
                    cardView.setClickable(true);
                    cardView.setAlpha(1.0f);
                    return;
                }
            } catch (NumberFormatException e) {
                // A lone "." or "-" is not a number yet, so the card is disabled below.
            }
            // Reached for out-of-range or unparseable input, and alpha 0.3 dims the card.
            cardView.setEnabled(false);
            cardView.setClickable(false);
            cardView.setAlpha(0.3f);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
