/*
 * Plain holder for a section layout's root, title text and list view, with no data binding base
 * class behind it.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSectionBinding9 {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    /**
     * Title comes first here, before root and list, unlike the field order.
     */
    public RecyclerSectionBinding9(AppCompatTextView titleText, ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
