/*
 * Wraps a ConstraintLayout in an immutable holder so it can be passed around as this view's root.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintRootHolder {
    public final ConstraintLayout root;

    public ConstraintRootHolder(ConstraintLayout root) {
        this.root = root;
    }
}
