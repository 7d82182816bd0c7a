/*
 * Declares the view holder for an article feed card. It has one public final reference for each
 * widget, and one for each included-layout binding, that the card exposes. No logic runs here
 * beyond storing what the constructor receives. ListItemFeedOwnArticleDetailBlockBindingImpl walks
 * the inflated tree with mapBindings, casts each array slot to the declared type and passes the
 * results up by position. Callers read the fields directly to fill the card. Five fields hold the
 * bindings of included layouts rather than plain views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CategoryRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass that knows the slot layout of the inflated tree can build it. The
 * fields are its whole public surface, and each one is set once in the constructor and never
 * reassigned.
 */
public abstract class ListItemFeedOwnArticleDetailBlockBinding extends ViewDataBinding {
    public final CategoryRepostView categoryCard;
    public final ClinicRepostView clinicCard;
    public final CustomPostView customPostView;
    public final CustomRatingBar customRatingBar;
    /**
     * Filled from the view with id dotiv (slot 13). The field names here do not follow the layout
     * ids, so check the subclass's id-to-slot table before relying on a name.
     */
    public final AppCompatImageView categoryIcon;
    /**
     * categoryHeader receives slot 3, the layout_featured_endorsed_doctor_type0 include, and
     * categoryFooter receives slot 2. socialActions, relativePost and contentBinding take slots 4,
     * 5 and 6.
     */
    public final LayoutCommunityTagsFeatureEndorsedBinding categoryHeader;
    public final LayoutFeaturedEndorsedBinding categoryFooter;
    public final LayoutWrittenByBinding socialActions;
    public final CardView mediaCard;
    public final FrameLayout externalLinkContainer;
    public final AppCompatImageView mediaImage;
    public final AppCompatImageView mediaPlayIcon;
    public final AppCompatImageView mediaOptionsIcon;
    public final AppCompatImageView likeIcon;
    public final AppCompatImageView commentIcon;
    public final AppCompatImageView shareIcon;
    public final CircleImageView avatarImage;
    public final LayoutAdStripCommunityBinding contentBinding;
    public final LikeViewSaveCountView likeSaveCountView;
    public final LinearLayout socialActionsLayout;
    public final LinearLayout socialTextLayout;
    public final LinearLayout postCommentsLayout;
    public final LinearLayout socialProductLayout;
    public final LinearLayout categoryFooterLayout;
    public final TextView categoryBody;
    public final ProductRepostNewView productRepost;
    public final ProgressBar categorySpinner;
    public final ReactionView reactionView;
    public final RecyclerView recyclerView;
    public final TextView descriptionText;
    public final SocialTextView socialText;
    /**
     * Set from tvCommentCount (slot 42). socialName comes from tvGroupName (slot 7) and
     * socialCategory from tvLike (slot 36).
     */
    public final TextView socialTime;
    public final TextView socialName;
    public final TextView socialCategory;
    public final VectorDrawableTextView categoryTitle;
    /**
     * Set from tvUserName (slot 12); categoryTodayText comes from userLvlTv (slot 14).
     */
    public final TextView categoryHeaderText;
    public final TextView categoryTodayText;
    public final ViewNowTripBinding relativePost;
    /**
     * Set from the view with id webView (slot 25). The id llWebViewContainer (slot 24) is bound to
     * categoryFooterLayout.
     */
    public final WebView categoryWebView;

    /**
     * Arguments are matched purely by position. Seven AppCompatImageView, five LinearLayout and
     * seven TextView parameters sit close together, so swapping two of the same type still
     * compiles but wires a field to the wrong widget.
     */
    public ListItemFeedOwnArticleDetailBlockBinding(DataBindingComponent _bindingComponent, View _root,
                        CategoryRepostView categoryCard,
                        ClinicRepostView clinicCard,
                        CustomPostView customPostView,
                        CustomRatingBar customRatingBar,
                        AppCompatImageView categoryIcon,
                        LayoutCommunityTagsFeatureEndorsedBinding categoryHeader,
                        LayoutFeaturedEndorsedBinding categoryFooter,
                        LayoutWrittenByBinding socialActions,
                        CardView mediaCard,
                        FrameLayout externalLinkContainer,
                        AppCompatImageView mediaImage,
                        AppCompatImageView mediaPlayIcon,
                        AppCompatImageView mediaOptionsIcon,
                        AppCompatImageView likeIcon,
                        AppCompatImageView commentIcon,
                        AppCompatImageView shareIcon,
                        CircleImageView avatarImage,
                        LayoutAdStripCommunityBinding contentBinding,
                        LikeViewSaveCountView likeSaveCountView,
                        LinearLayout socialActionsLayout,
                        LinearLayout socialTextLayout,
                        LinearLayout postCommentsLayout,
                        LinearLayout socialProductLayout,
                        LinearLayout categoryFooterLayout,
                        TextView categoryBody,
                        ProductRepostNewView productRepost,
                        ProgressBar categorySpinner,
                        ReactionView reactionView,
                        RecyclerView recyclerView,
                        TextView descriptionText,
                        SocialTextView socialText,
                        TextView socialTime,
                        TextView socialName,
                        TextView socialCategory,
                        VectorDrawableTextView categoryTitle,
                        TextView categoryHeaderText,
                        TextView categoryTodayText,
                        ViewNowTripBinding relativePost,
                        WebView categoryWebView) {
        // The 5 is the local field count handed to ViewDataBinding, that is, how many observable
        // slots it reserves for change listeners. The subclass's onFieldChange reports no change
        // for any of them.
        super(_bindingComponent, _root, 5);
        this.categoryCard = categoryCard;
        this.clinicCard = clinicCard;
        this.customPostView = customPostView;
        this.customRatingBar = customRatingBar;
        this.categoryIcon = categoryIcon;
        this.categoryHeader = categoryHeader;
        this.categoryFooter = categoryFooter;
        this.socialActions = socialActions;
        this.mediaCard = mediaCard;
        this.externalLinkContainer = externalLinkContainer;
        this.mediaImage = mediaImage;
        this.mediaPlayIcon = mediaPlayIcon;
        this.mediaOptionsIcon = mediaOptionsIcon;
        this.likeIcon = likeIcon;
        this.commentIcon = commentIcon;
        this.shareIcon = shareIcon;
        this.avatarImage = avatarImage;
        this.contentBinding = contentBinding;
        this.likeSaveCountView = likeSaveCountView;
        this.socialActionsLayout = socialActionsLayout;
        this.socialTextLayout = socialTextLayout;
        this.postCommentsLayout = postCommentsLayout;
        this.socialProductLayout = socialProductLayout;
        this.categoryFooterLayout = categoryFooterLayout;
        this.categoryBody = categoryBody;
        this.productRepost = productRepost;
        this.categorySpinner = categorySpinner;
        this.reactionView = reactionView;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.socialText = socialText;
        this.socialTime = socialTime;
        this.socialName = socialName;
        this.socialCategory = socialCategory;
        this.categoryTitle = categoryTitle;
        this.categoryHeaderText = categoryHeaderText;
        this.categoryTodayText = categoryTodayText;
        this.relativePost = relativePost;
        this.categoryWebView = categoryWebView;
    }
}
