/*
 * Holds the views of one inflated layout: a RecyclerView, a ConstraintLayout and a CardView. The
 * class is abstract, so a subclass passes the views in through the constructor, and callers then
 * reach them through public final fields instead of looking them up by id.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBadgeWinnersListDetailBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView itemList;

    public final ConstraintLayout cardContainer;

    public final CardView cardView;

    public FragmentBadgeWinnersListDetailBinding( androidx.databinding.DataBindingComponent dataBindingComponent, View root_view, RecyclerView itemList,
        ConstraintLayout cardContainer, CardView cardView) {
        // The 0 tells ViewDataBinding how many local fields to observe, so no field change can
        // mark this binding dirty.
        super(dataBindingComponent, root_view, 0);
        this.itemList = itemList;
        this.cardContainer = cardContainer;
        this.cardView = cardView;
    }

}
