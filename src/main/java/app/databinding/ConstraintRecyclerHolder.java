/*
 * Keeps a ConstraintLayout and a RecyclerView together as final references assigned once in the
 * constructor.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintRecyclerHolder {
    public final ConstraintLayout rootLayout;

    public final RecyclerView itemRecycler;

    public ConstraintRecyclerHolder(
            ConstraintLayout rootLayout,
            RecyclerView itemRecycler
    ) {
        this.rootLayout = rootLayout;
        this.itemRecycler = itemRecycler;
    }
}
