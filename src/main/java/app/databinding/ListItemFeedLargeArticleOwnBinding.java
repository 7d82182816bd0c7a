/*
 * Declares the typed handle for one feed card layout: final references to seven included-layout
 * bindings and nine plain views, each supplied once through the constructor and never reassigned.
 * The concrete subclass ListItemFeedLargeArticleOwnBindingImpl finds these objects in the inflated
 * view tree and passes them in. Callers then reach each view or included binding through these
 * fields instead of looking it up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

public abstract class ListItemFeedLargeArticleOwnBinding extends androidx.databinding.ViewDataBinding {
    public final RelativeContainerBinding header;

    public final ListItemFeedMasterCardFooterBinding body;

    public final ListItemFeedMasterCardHeaderBinding actions;

    public final AvatarRowBinding footer;

    public final AppCompatImageView avatar;

    public final LoaderImageView loaderAvatar;

    public final LayoutAdStripCommunity2Binding meta;

    public final LayoutFeaturedEndorsedBinding author;

    public final LayoutCommunityTagsFeatureEndorsedBinding stats;

    public final CardView card;

    public final LinearLayout reactionBar;

    public final ReactionView reactions;

    public final RelativeLayout contentRoot;

    public final ReadMoreTextView description;

    public final ReadMoreTextView summary;

    public final TextView timestamp;

    /**
     * Arguments must arrive in exactly this order. Several share a type (description and summary
     * are both ReadMoreTextView), so swapped arguments would still compile but attach the wrong
     * view to a field.
     */
    public ListItemFeedLargeArticleOwnBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RelativeContainerBinding header, ListItemFeedMasterCardFooterBinding body, ListItemFeedMasterCardHeaderBinding actions, AvatarRowBinding footer, AppCompatImageView avatar, LoaderImageView loaderAvatar, LayoutAdStripCommunity2Binding meta, LayoutFeaturedEndorsedBinding author, LayoutCommunityTagsFeatureEndorsedBinding stats, CardView card, LinearLayout reactionBar, ReactionView reactions, RelativeLayout contentRoot, ReadMoreTextView description, ReadMoreTextView summary, TextView timestamp) {
        // ViewDataBinding's third argument is the number of local observable field slots it
        // allocates; this layout reserves 7.
        super(_bindingComponent, _root, 7);
        this.header = header;
        this.body = body;
        this.actions = actions;
        this.footer = footer;
        this.avatar = avatar;
        this.loaderAvatar = loaderAvatar;
        this.meta = meta;
        this.author = author;
        this.stats = stats;
        this.card = card;
        this.reactionBar = reactionBar;
        this.reactions = reactions;
        this.contentRoot = contentRoot;
        this.description = description;
        this.summary = summary;
        this.timestamp = timestamp;
    }
}
