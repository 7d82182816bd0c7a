/*
 * Gives typed, final access to eight views of one list item: a card, two constraint layouts, an
 * image, a RecyclerView, a divider and two text views. It also inflates that layout through
 * DataBindingUtil. A subclass passes the views to the constructor, which forwards the binding
 * component and root to ViewDataBinding and stores the rest. Because the fields are final, each
 * keeps the same view for the binding's life.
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

public abstract class ItemCategoryMainListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final RecyclerView itemsRecycler;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCategoryMainListBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView,
                                ConstraintLayout contentLayout, AppCompatImageView imageView,
                                ConstraintLayout footerLayout, RecyclerView itemsRecycler,
                                View divider, TextView titleText, TextView subtitleText) {
        // 0 observed local fields, so nothing here listens for changes in bound objects.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
        this.itemsRecycler = itemsRecycler;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** The standard generated form (layout item_category_main_list, the one layout this binding serves). */
    public static ItemCategoryMainListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout id decides which binding DataBindingUtil builds. The cast assumes that
        // binding is this class or a subclass and throws ClassCastException otherwise.
        return (ItemCategoryMainListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_category_main_list, parent, attachToParent);
    }
}
