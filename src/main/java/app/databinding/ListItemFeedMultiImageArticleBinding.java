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

// =================================================
// Binding class for a post card.
// =================================================
public abstract class ListItemFeedMultiImageArticleBinding extends androidx.databinding.ViewDataBinding {

    // Header layout part binding
    public final RelativeContainerBinding headerPart;

    // Topic layout part binding
    public final ListItemFeedMasterCardFooterBinding topicPart;

    // Footer layout part binding
    public final ListItemFeedMasterCardHeaderBinding footerPart;

    // Avatar layout part binding
    public final AvatarRowBinding avatarPart;

    // Cover image view
    public final AppCompatImageView coverImage;

    // Loader image view
    public final LoaderImageView loaderImage;

    // Comment layout part binding
    public final LayoutAdStripCommunity2Binding commentPart;

    // Vote layout part binding
    public final LayoutFeaturedEndorsedBinding votePart;

    // Share layout part binding
    public final LayoutCommunityTagsFeatureEndorsedBinding sharePart;

    // Root card view
    public final CardView cardRoot;

    // Row layout
    public final LinearLayout rowLayout;

    // Card container layout
    public final RelativeLayout cardContainer;

    // Footer layout part
    public final ViewMultiimageBinding footerLayout;

    // Reaction view
    public final ReactionView reactionView;

    // Thumbnail layout
    public final RelativeLayout thumbnailLayout;

    // Body layout part binding
    public final ViewSingleImageArticleBinding bodyPart;

    // Short title text
    public final ReadMoreTextView shortText;

    // Date text view
    public final TextView dateText;

    // Long title text
    public final ReadMoreTextView longText;

    // Summary text view
    public final ReadMoreTextView summaryText;

    // Count text view
    public final TextView countText;

    // -------------------------------------------------
    // Constructor
    // -------------------------------------------------
    public ListItemFeedMultiImageArticleBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            RelativeContainerBinding headerPart,
            ListItemFeedMasterCardFooterBinding topicPart,
            ListItemFeedMasterCardHeaderBinding footerPart,
            AvatarRowBinding avatarPart,
            AppCompatImageView coverImage,
            LoaderImageView loaderImage,
            LayoutAdStripCommunity2Binding commentPart,
            LayoutFeaturedEndorsedBinding votePart,
            LayoutCommunityTagsFeatureEndorsedBinding sharePart,
            CardView cardRoot,
            LinearLayout rowLayout,
            RelativeLayout cardContainer,
            ViewMultiimageBinding footerLayout,
            ReactionView reactionView,
            RelativeLayout thumbnailLayout,
            ViewSingleImageArticleBinding bodyPart,
            ReadMoreTextView shortText,
            TextView dateText,
            ReadMoreTextView longText,
            ReadMoreTextView summaryText,
            TextView countText
    ) {
        // 9 equals the nested binding fields held here: the header, topic, footer, avatar,
        // comment, vote, share, footer layout and body parts. Bindings that hold only plain views
        // pass 0. The twenty-one arguments arrive in field order. Short, long and summary texts
        // are all ReadMoreTextView, and the card container and thumbnail are both RelativeLayout.
        // Swapping any of these compiles, so keep the exact parameter order.
        super(bindingComponent, root, 9);

        // Store header part
        this.headerPart = headerPart;

        // Store topic part
        this.topicPart = topicPart;

        // Store footer part
        this.footerPart = footerPart;

        // Store avatar part
        this.avatarPart = avatarPart;

        // Store cover image
        this.coverImage = coverImage;

        // Store loader image
        this.loaderImage = loaderImage;

        // Store comment part
        this.commentPart = commentPart;

        // Store vote part
        this.votePart = votePart;

        // Store share part
        this.sharePart = sharePart;

        // Store root card
        this.cardRoot = cardRoot;

        // Store row layout
        this.rowLayout = rowLayout;

        // Store card container
        this.cardContainer = cardContainer;

        // Store footer layout
        this.footerLayout = footerLayout;

        // Store reaction view
        this.reactionView = reactionView;

        // Store thumbnail layout
        this.thumbnailLayout = thumbnailLayout;

        // Store body part
        this.bodyPart = bodyPart;

        // Store short text
        this.shortText = shortText;

        // Store date text
        this.dateText = dateText;

        // Store long text
        this.longText = longText;

        // Store summary text
        this.summaryText = summaryText;

        // Store count text
        this.countText = countText;
    }
}
