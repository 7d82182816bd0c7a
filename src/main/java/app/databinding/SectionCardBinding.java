package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for a card holding a list. headerHolder and adapterHolder are included
 * bindings, not plain views.
 */
public abstract class SectionCardBinding extends p4.f_2 {

    public final ItemCardBaseBinding adapterHolder;
    public final CardView cardView;
    public final CardRowBinding headerHolder;
    public final RecyclerView listView;

    public SectionCardBinding(p4.b_2 _bindingComponent, View _root, CardView cardView, CardRowBinding headerHolder, RecyclerView listView, ItemCardBaseBinding adapterHolder) {
        // Passes 2, matching the two included bindings.
        super(_root, 2, _bindingComponent);
        this.cardView = cardView;
        this.headerHolder = headerHolder;
        this.listView = listView;
        this.adapterHolder = adapterHolder;
    }
}
