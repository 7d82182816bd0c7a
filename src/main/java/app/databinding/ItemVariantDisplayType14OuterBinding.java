/*
 * Holds seven views of an outer variant item, including a RecyclerView, as final fields that the
 * constructor assigns from its arguments in order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVariantDisplayType14OuterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CardView cardView;

    public final LinearLayout linearContainer;

    public final RelativeLayout relativeContainer;

    /**
     * This binding stores the RecyclerView but sets no adapter or layout manager on it.
     */
    public final RecyclerView recyclerView;

    public final TextView textOne;

    public final TextView textTwo;

    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two TextView arguments share a type, so swapping textOne and textTwo at a call site
     * compiles but exchanges the fields.
     */
    public ItemVariantDisplayType14OuterBinding(final DataBindingComponent bindingComponent,
            final View root, final CardView cardView,
            final LinearLayout linearContainer,
            final RelativeLayout relativeContainer,
            final RecyclerView recyclerView,
            final TextView textOne,
            final TextView textTwo,
            final View divider) {
        // The 0 is the number of observable fields the base class tracks, so no field change
        // triggers a rebind.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.linearContainer = linearContainer;
        this.relativeContainer = relativeContainer;
        this.recyclerView = recyclerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.divider = divider;
    }

}
