/*
 * Holds twelve views of a category layout as final fields, each set once from what a subclass
 * constructor passes in; the class itself neither inflates nor looks up views. It passes NO_ID,
 * which is 0, to ViewDataBinding as the count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewHorizontalCategoryBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView arrowImage;
    public final AppCompatImageView badgeImage;
    public final CardView cardContainer;
    public final ImageView iconImage;
    public final View dividerView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView listView;
    public final RecyclerView nestedListView;
    public final TextView titleText;
    public final TextView bodyText;
    public final TextView dateText;
    public final TextView ctaText;

    /**
     * Within this class it is read only as the base constructor's third argument.
     */
    public static final int NO_ID = 0;

    public ViewHorizontalCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                           AppCompatImageView arrowImage, CardView cardContainer, ImageView iconImage, View dividerView,
                           ConstraintLayout rootLayout, RecyclerView listView, RecyclerView nestedListView, AppCompatImageView badgeImage,
                           TextView titleText, TextView bodyText, TextView dateText, TextView ctaText) {
        // Because NO_ID is 0, the base class sets up no observed-field listeners for this binding.
        super(bindingComponent, view, NO_ID);
        // The assignment order differs from the declaration order, but each field is final and set
        // exactly once, so the order has no effect.
        this.arrowImage = arrowImage;
        this.cardContainer = cardContainer;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.nestedListView = nestedListView;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.dateText = dateText;
        this.ctaText = ctaText;
    }
}
