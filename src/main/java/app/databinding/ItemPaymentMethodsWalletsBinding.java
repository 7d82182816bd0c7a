/*
 * Exposes the views of a wallet payment row as public final fields. A subclass supplies the views
 * through the constructor, which first calls the parent with a count of 0 and then stores each
 * reference exactly once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding with eight final view references, each assigned once from its constructor
 * parameter.
 */
public abstract class ItemPaymentMethodsWalletsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The constructor does not read this constant; it passes a literal 0 to the parent. Changing
     * this value alone leaves that argument unchanged.
     */
    public static final int sIncludeIndex = 0;

    public final CardView cardView;
    public final ConstraintLayout layoutContent;
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageViewSecondary;
    public final LinearLayout layoutList;
    public final RecyclerView recyclerList;
    public final View divider;
    public final TextView textView;

    /**
     * imageView and imageViewSecondary share a type, so swapping them compiles silently. divider
     * accepts any View subclass.
     */
    public ItemPaymentMethodsWalletsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, ConstraintLayout layoutContent, AppCompatImageView imageView, AppCompatImageView imageViewSecondary, LinearLayout layoutList, RecyclerView recyclerList, View divider, TextView textView) {
        // Java requires the parent call to come first, so none of these final fields is set yet
        // while the parent constructor runs.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.layoutContent = layoutContent;
        this.imageView = imageView;
        this.imageViewSecondary = imageViewSecondary;
        this.layoutList = layoutList;
        this.recyclerList = recyclerList;
        this.divider = divider;
        // Because every field is final, this constructor is the only place a view can be assigned.
        // A subclass cannot swap a view later.
        this.textView = textView;
    }
}
