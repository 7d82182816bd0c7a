/*
 * Groups four already-created layout views into one holder with final fields; the constructor
 * stores each argument unchanged, so every field keeps the exact view passed in.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardStripBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;

    /**
     * Arguments are assigned without checks, so a null passed for any view stays null in its
     * field.
     */
    public CardStripBinding(final ConstraintLayout rootLayout, final ConstraintLayout contentLayout, final AppCompatImageView iconImage, final AppCompatTextView labelText) {
        this.rootLayout    = rootLayout;
        this.contentLayout = contentLayout;
        this.iconImage     = iconImage;
        this.labelText     = labelText;
    }
}
