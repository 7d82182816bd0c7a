package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Holder for a section header, its list and a divider.
 */
public abstract class RecyclerSectionBinding4 extends f_2 {
    public final TextView headerText;

    public final RecyclerView sectionRecycler;

    public final View sectionDivider;

    /**
     * The divider comes first here although it is declared last. Views bind by position, not by
     * field order.
     */
    public RecyclerSectionBinding4(View _root, View sectionDivider, TextView headerText,
            RecyclerView sectionRecycler, b_2 _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.headerText = headerText;
        this.sectionRecycler = sectionRecycler;
        this.sectionDivider = sectionDivider;
    }

    public static final int ROW_TYPE = 0;
}
