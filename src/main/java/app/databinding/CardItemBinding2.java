/*
 * Holds the views of one card layout for Android data binding: a root CardView plus seven bindings
 * of included layouts. Each is passed in through the constructor and exposed as a public final
 * field. A subclass builds the instance, and callers then reach the nested views through these
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class CardItemBinding2 extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;
    /**
     * Each nested binding below is set once by the constructor and cannot be reassigned
     * afterwards.
     */
    public final LayoutNoCommentBinding header;
    public final LayoutAdStripCommunity2Binding footer;
    public final LayoutCommunityTagsFeatureEndorsedBinding icon;
    public final LayoutFeaturedEndorsedBinding badge;
    public final LayoutFeedDetailContestBottomBinding action;
    public final LayoutFeedDetailContestTopBinding price;
    public final ListItemFeedImageGifDetailBlockBinding extra;

    public CardItemBinding2(final androidx.databinding.DataBindingComponent component, final View view, final CardView cardView,
                               final LayoutNoCommentBinding header, final LayoutAdStripCommunity2Binding footer,
                               final LayoutCommunityTagsFeatureEndorsedBinding icon, final LayoutFeaturedEndorsedBinding badge, final LayoutFeedDetailContestBottomBinding action,
                               final LayoutFeedDetailContestTopBinding price, final ListItemFeedImageGifDetailBlockBinding extra) {
        // The base ViewDataBinding receives 7 as its local field count, the number of observable
        // slots it allocates for this binding.
        super(component, view, 7);
        this.cardView = cardView;
        this.header = header;
        this.footer = footer;
        this.icon = icon;
        this.badge = badge;
        this.action = action;
        this.price = price;
        this.extra = extra;
    }

}
