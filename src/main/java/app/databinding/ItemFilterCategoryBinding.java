/*
 * Binds a category card layout that has a shimmer placeholder. The abstract base keeps nine views
 * as final fields. A subclass supplies them in the constructor's fixed order, and each is stored
 * as received, null included. The static inflate asks DataBindingUtil to inflate the layout and
 * build its binding, then returns it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import in.landeno.pregnancy.baby.app.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Two ConstraintLayout, two AppCompatImageView and three TextView parameters. Swapping same-typed
 * arguments still compiles, so the constructor's order is the only guard.
 */
public abstract class ItemFilterCategoryBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public final ConstraintLayout innerLayout;

    public final CardView card;

    public final AppCompatImageView image;

    public final ShimmerFrameLayout shimmer;

    public final TextView title;

    public final AppCompatImageView badgeImage;

    public final TextView subtitle;

    public final TextView footer;

    public ItemFilterCategoryBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ConstraintLayout contentLayout, ConstraintLayout innerLayout, CardView card, AppCompatImageView image, ShimmerFrameLayout shimmer, TextView title, AppCompatImageView badgeImage, TextView subtitle, TextView footer) {
        // Java requires super first, so these fields stay unassigned until the base constructor
        // returns.
        super(_bindingComponent, _root, 0);
        // Each assignment copies one parameter of the same name.
        this.contentLayout = contentLayout;
        this.innerLayout = innerLayout;
        this.card = card;
        this.image = image;
        this.shimmer = shimmer;
        this.title = title;
        this.badgeImage = badgeImage;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    /** Inflates R.layout.item_filter_category, whose binding this is. */
    public static ItemFilterCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic return is inferred as this class. attachToParent decides whether the
        // inflated root is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.item_filter_category, parent, attachToParent);
    }
}
