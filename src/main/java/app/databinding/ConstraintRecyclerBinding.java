package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import p4.b_2;
import p4.f_2;

public abstract class ConstraintRecyclerBinding extends f_2 {
    public final ConstraintLayout rootLayout;
    public final RecyclerView itemsRecycler;

    public ConstraintRecyclerBinding(b_2 _bindingComponent, View _root, ConstraintLayout rootLayout, RecyclerView itemsRecycler) {
        // Passes 0, like every binding here with no nested binding field.
        // AvailableOffersItemBinding passes 1 for its one.
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
        this.itemsRecycler = itemsRecycler;
    }
}
