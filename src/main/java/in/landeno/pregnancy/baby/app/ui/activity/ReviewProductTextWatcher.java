/*
 * Notifies the review form after each text edit; the before and during callbacks do nothing.
 */
package in.landeno.pregnancy.baby.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Both kinds behave the same, so the kind only tells two fields apart.
 */
public final class ReviewProductTextWatcher implements TextWatcher {
    public final int kind;
    public final CreateReviewProductActivity activity;

    public ReviewProductTextWatcher(CreateReviewProductActivity createReviewProductActivity, int kind) {
        this.kind = kind;
        this.activity = createReviewProductActivity;
    }

    private final void beforeFirstTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void beforeSecondTextChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private final void onFirstTextChanged(int start, int before, int count, CharSequence charSequence) {
    }

    private final void onSecondTextChanged(int start, int before, int count, CharSequence charSequence) {
    }

    /**
     * Runs after each edit, including deletions that leave the field empty, so trackWritingStarted
     * is called on every change.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                editable.length();
                this.activity.trackWritingStarted();
                return;
            default:
                editable.length();
                this.activity.trackWritingStarted();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
