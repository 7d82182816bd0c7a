/*
 * Holds the saved-for-later list and its heading text for a wishlist section; a subclass supplies
 * both views from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWishlistItemsSectionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView rvSavedForLater;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutWishlistItemsSectionBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView rvSavedForLater, TextView titleText) {
        // The 0 is the count of observed local fields, so this binding sets up no field listeners.
        super(_bindingComponent, _root, 0);
        this.rvSavedForLater = rvSavedForLater;
        this.titleText = titleText;
    }
}
