/*
 * Stores final references to the views of one feed card layout so callers can reach each view
 * through a field. A subclass constructor such as ListItemFeedMasterCardFooterBindingImpl passes
 * every view in. This constructor hands the root and component to ViewDataBinding, then copies
 * each argument into its field. The multi-image article binding keeps an instance of this type as
 * its topicPart, and drives its bindings, invalidation and lifecycle owner from there.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CategoryRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.ClinicRepostView;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.customviews.LikeViewSaveCountView;
import in.landeno.pregnancy.baby.app.ui.customviews.ProductRepostNewView;
import in.landeno.pregnancy.baby.app.ui.customviews.VectorDrawableTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holder for the full category post layout. Two nested bindings, postFooter and postMeta, sit
 * beside plain views and custom post views.
 */
public abstract class ListItemFeedMasterCardFooterBinding extends ViewDataBinding {
    /**
     * Like, share, menu and more icons all have the AppCompatImageView type, so only the
     * constructor's parameter order keeps them apart.
     */
    public final AppCompatImageView likeIcon;
    public final AppCompatImageView shareIcon;
    public final Button followButton;
    public final FrameLayout mediaFrame;
    /**
     * Holds a nested binding object rather than a view, so the ad strip's own views are reached
     * through it.
     */
    public final LayoutAdStripCommunityBinding postMeta;
    public final TextView countText;
    public final ProgressBar progressBar;
    public final LayoutCommunityItemFooterCtaBinding postFooter;
    public final ClinicRepostView clinicRepost;
    public final LinearLayout attachmentContainer;
    public final CategoryRepostView categoryRepost;
    public final LikeViewSaveCountView likeCountView;
    public final LinearLayout linkContainer;
    public final RelativeLayout headerLayout;
    public final LinearLayout pollContainer;
    public final ProductRepostNewView productRepost;
    public final LinearLayout tagsContainer;
    /**
     * Typed as plain View, so a view of any class can be passed for the divider.
     */
    public final View divider;
    public final TextView titleText;
    public final TextView authorText;
    public final LinearLayout replyContainer;
    public final TextView dateText;
    public final LinearLayout reactionContainer;
    public final AppCompatImageView moreIcon;
    public final LinearLayout bodyContainer;
    public final LinearLayout footerContainer;
    public final LinearLayout actionContainer;
    public final CustomPostView customPost;
    public final LinearLayout commentContainer;
    public final TextView captionText;
    public final VectorDrawableTextView vectorText;
    public final TextView footnoteText;
    public final AppCompatImageView menuIcon;

    /**
     * Thirty-three views bind by position. Ten LinearLayouts, six TextViews and four
     * AppCompatImageViews share types, so a misordered call compiles and puts views into the wrong
     * fields. Keep calls in exactly this order.
     */
    public ListItemFeedMasterCardFooterBinding(DataBindingComponent _bindingComponent, View _root,
                               CategoryRepostView categoryRepost, ClinicRepostView clinicRepost,
                               CustomPostView customPost,LayoutCommunityItemFooterCtaBinding postFooter,
                               AppCompatImageView likeIcon, AppCompatImageView shareIcon,
                               Button followButton, AppCompatImageView menuIcon,
                               AppCompatImageView moreIcon, LinearLayout tagsContainer,
                               FrameLayout mediaFrame, LayoutAdStripCommunityBinding postMeta,
                               LikeViewSaveCountView likeCountView, View divider,
                               LinearLayout bodyContainer, LinearLayout commentContainer,
                               LinearLayout attachmentContainer, LinearLayout linkContainer,
                               LinearLayout pollContainer, LinearLayout reactionContainer,
                               LinearLayout footerContainer, LinearLayout actionContainer,
                               LinearLayout replyContainer, ProductRepostNewView productRepost,
                               ProgressBar progressBar, RelativeLayout headerLayout,
                               TextView titleText, TextView authorText,
                               TextView dateText, TextView countText ,
                               TextView captionText, VectorDrawableTextView vectorText,
                               TextView footnoteText) {
        // The 2 matches the two nested binding fields, postFooter and postMeta, in the same way
        // the card binding passes 9 for its nine parts.
        super(_bindingComponent, _root, 2);
        // Assignments follow the parameter order, not the declaration order. The fields are final,
        // so no view can be replaced after construction.
        this.categoryRepost = categoryRepost;
        this.clinicRepost = clinicRepost;
        this.customPost = customPost;
        // postFooter is the fourth argument and postMeta the twelfth, so the two nested bindings
        // do not sit together.
        this.postFooter = postFooter;
        // The four image slots are split: likeIcon and shareIcon come here, and menuIcon and
        // moreIcon come after followButton.
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.followButton = followButton;
        this.menuIcon = menuIcon;
        this.moreIcon = moreIcon;
        // tagsContainer is the only LinearLayout that comes before the run of nine that starts at
        // bodyContainer.
        this.tagsContainer = tagsContainer;
        this.mediaFrame = mediaFrame;
        this.postMeta = postMeta;
        // likeCountView is the only LikeViewSaveCountView slot, so a view of another type cannot
        // land here.
        this.likeCountView = likeCountView;
        this.divider = divider;
        // bodyContainer through replyContainer take nine consecutive LinearLayout arguments, the
        // longest same-type run in the list.
        this.bodyContainer = bodyContainer;
        this.commentContainer = commentContainer;
        this.attachmentContainer = attachmentContainer;
        this.linkContainer = linkContainer;
        this.pollContainer = pollContainer;
        this.reactionContainer = reactionContainer;
        this.footerContainer = footerContainer;
        this.actionContainer = actionContainer;
        this.replyContainer = replyContainer;
        this.productRepost = productRepost;
        // progressBar and headerLayout are each the only argument of their type, so misplacing
        // either one fails to compile.
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        // titleText to captionText are five TextView arguments in a row, and footnoteText, the
        // sixth, comes after vectorText.
        this.titleText = titleText;
        this.authorText = authorText;
        this.dateText = dateText;
        this.countText = countText;
        this.captionText = captionText;
        // vectorText takes a VectorDrawableTextView, so a plain TextView cannot fill this slot.
        // The TextView slots around it also accept one.
        this.vectorText = vectorText;
        this.footnoteText = footnoteText;
    }

}
