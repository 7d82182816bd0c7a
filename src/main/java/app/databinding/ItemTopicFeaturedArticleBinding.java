/*
 * Abstract binding for the featured-article topic item. It exposes the card, images, title text,
 * divider and two included sub-bindings as final fields. inflate() builds it from the
 * item_topic_featured_article layout. The concrete subclass drives the two sub-bindings whenever
 * this binding rebinds, checks for pending work or gets a new lifecycle owner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.landeno.pregnancy.baby.app.R;

public abstract class ItemTopicFeaturedArticleBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView imageLeft;

    public final AppCompatImageView imageRight;

    /**
     * Typed as the footer binding. bodyView, below, holds the header binding type.
     */
    public final ListItemFeedMasterCardFooterBinding headerView;

    public final View divider;

    public final RelativeLayout rootLayout;

    public final TextView textView;

    public final ListItemFeedMasterCardHeaderBinding bodyView;

    public ItemTopicFeaturedArticleBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, ListItemFeedMasterCardFooterBinding headerView, ListItemFeedMasterCardHeaderBinding bodyView, AppCompatImageView imageLeft, AppCompatImageView imageRight, ConstraintLayout contentLayout, RelativeLayout rootLayout, CardView cardView, TextView textView, View divider) {
        // Passes 2 as ViewDataBinding's observed-field count. The constructor itself only stores
        // the given views.
        super(bindingComponent, rootView, 2);
        this.headerView = headerView;
        this.bodyView = bodyView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.textView = textView;
        this.divider = divider;
    }

    /**
     * Passes false for attachToParent, so the returned root is not yet added to the parent; a
     * RecyclerView adapter or the caller attaches it. The parent is still used to resolve layout
     * params.
     */
    public static ItemTopicFeaturedArticleBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (ItemTopicFeaturedArticleBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_topic_featured_article, root, false);
    }

}
