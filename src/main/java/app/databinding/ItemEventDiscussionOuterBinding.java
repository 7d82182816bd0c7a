/*
 * Holds final references to six views of a card layout: a root layout, a card, a RecyclerView, an
 * image and two text views. A subclass passes them in through the constructor, and code that fills
 * the views reads these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEventDiscussionOuterBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout rootLayout;
    public final CardView cardView;
    public final RecyclerView itemsRecycler;
    public final AppCompatImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        // A blank static final must be assigned exactly once, and this static block does so with
        // 0.
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order puts cardView before rootLayout, so positional callers must match it.
     * Each argument is stored in the field of the same name.
     */
    public ItemEventDiscussionOuterBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView, ConstraintLayout rootLayout,
                                RecyclerView itemsRecycler, AppCompatImageView imageView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.itemsRecycler = itemsRecycler;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
