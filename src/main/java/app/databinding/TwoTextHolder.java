/*
 * Groups a ConstraintLayout root with two AppCompatTextView children, a name text and a subtitle
 * text, exposed as final fields that the constructor assigns once.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextHolder {
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout root;

    public TwoTextHolder(ConstraintLayout root, AppCompatTextView nameText, AppCompatTextView subtitleText) {
        this.root = root;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
}
