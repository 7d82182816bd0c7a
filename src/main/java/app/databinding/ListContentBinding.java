package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

/**
 * Holds one list and two nested bindings. emptyState and footerCtaBinding are bindings, not views.
 */
public abstract class ListContentBinding extends f_2 {
    public final CardRowBinding emptyState;

    public final RecyclerView contentList;

    public final ItemCardBaseBinding footerCtaBinding;

    public ListContentBinding(b_2 bindingComponent, View root_, CardRowBinding emptyState, RecyclerView contentList, ItemCardBaseBinding footerCtaBinding) {
        // 2 counts those two nested bindings.
        super(root_, 2, bindingComponent);
        this.emptyState = emptyState;
        this.contentList = contentList;
        this.footerCtaBinding = footerCtaBinding;
    }
}
