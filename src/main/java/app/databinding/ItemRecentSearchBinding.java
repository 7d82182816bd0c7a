/*
 * Declares the abstract binding type for a recent-search row. It holds final references to a root
 * layout, three image views, three text views and a divider view, which subclasses supply through
 * the constructor. inflate() builds an instance from the layout resource through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecentSearchBinding extends ViewDataBinding {

    /**
     * Initialised at its declaration, so this is a compile-time constant that other classes inline
     * as 0.
     */
    public static final int NO_FLAGS = 0;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final View divider;

    public ItemRecentSearchBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView titleText, TextView subtitleText, TextView dateText, View divider) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.divider = divider;
    }

    /** Inflates R.layout.item_recent_search, whose binding this is. */
    public static ItemRecentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate() is generic, so if the layout's binding class is not a subtype
        // of this one, the failure shows up as a ClassCastException here.
        return DataBindingUtil.inflate(inflater, R.layout.item_recent_search, parent, attachToParent);
    }
}
