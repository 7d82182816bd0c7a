/*
 * Holds typed references to a CardView and seven included layout bindings that together make up
 * one card, all fixed once at construction. Generated subclasses supply the views, and callers
 * read the public final fields to reach each nested layout's views.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;

public abstract class CardMediaBinding extends androidx.databinding.ViewDataBinding {
    public final LayoutCommunityItemFooterCtaBinding headerItem;

    public final LayoutNoCommentBinding actionRow;

    public final LayoutNoCommentsNewBinding footerItem;

    public final LayoutAdStripCommunity2Binding bodyItem;

    public final LayoutFeedDetailContestBottomBinding infoItem;

    public final LayoutFeedDetailContestTopBinding statusItem;

    public final CardView cardView;

    public final ListItemFeedOwnArticleDetailBlockBinding extraItem;

    public CardMediaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView,
                            LayoutCommunityItemFooterCtaBinding headerItem, LayoutNoCommentBinding actionRow,
                            LayoutNoCommentsNewBinding footerItem,
                            LayoutAdStripCommunity2Binding bodyItem, LayoutFeedDetailContestBottomBinding infoItem, LayoutFeedDetailContestTopBinding statusItem,
                            ListItemFeedOwnArticleDetailBlockBinding extraItem) {
        // The 7 is ViewDataBinding's local field count, which matches the seven included bindings
        // held here.
        super(bindingComponent, root, 7);
        // Fields are final, so these references cannot be rebound after construction.
        this.cardView = cardView;
        this.headerItem = headerItem;
        this.actionRow = actionRow;
        this.footerItem = footerItem;
        this.bodyItem = bodyItem;
        this.infoItem = infoItem;
        this.statusItem = statusItem;
        this.extraItem = extraItem;
    }
}
