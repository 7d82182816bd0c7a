/*
 * Abstract holder for the own-article feed card. It keeps seven included-layout bindings and ten
 * plain views as final fields, each set once by the constructor from what the concrete subclass
 * passes in. The 7 given to the superclass equals the number of nested binding fields. Fields are
 * often named differently from their parameters: headerConstraint becomes headerLayout and share
 * becomes mediaCard.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

/**
 * Field names of the nested bindings and id-less views follow the implementation (ListItemFeedArticleOwnBindingImpl), which
 * reads them under these names; its setContainedBinding order matches the constructor order (footerIcon at
 * the same place in both).
 */
public abstract class ListItemFeedArticleOwnBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeContainerBinding headerLayout;
    public final CardView imageCard;
    public final ListItemFeedMasterCardFooterBinding tagLayout;
    public final ListItemFeedMasterCardHeaderBinding messageLayout;
    public final AvatarRowBinding footerIcon;
    public final AppCompatImageView likeImage;
    public final AppCompatImageView shareImage;
    public final LayoutAdStripCommunity2Binding authorLayout;
    public final LayoutFeaturedEndorsedBinding commentLayout;
    public final LayoutCommunityTagsFeatureEndorsedBinding videoLayout;
    public final LinearLayout bodyLayout;

    public final CardView mediaCard;
    public final RelativeLayout contentLayout;
    public final LinearLayout twoCta;
    public final ReactionView mainLl;

    public final ReadMoreTextView desText;

    public final TextView hour;

    /**
     * Arguments are positional, and several neighbours share a type: two CardViews (imageCard,
     * share), two AppCompatImageViews (likeImage, shareImage) and two LinearLayouts (bodyLayout,
     * twoCta). Swapping a pair still compiles but binds the wrong view.
     */
    public ListItemFeedArticleOwnBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, RelativeContainerBinding headerConstraint, CardView imageCard, ListItemFeedMasterCardFooterBinding tagConstraint, ListItemFeedMasterCardHeaderBinding titleLL, AvatarRowBinding footerIcon, AppCompatImageView likeImage, AppCompatImageView shareImage, LayoutAdStripCommunity2Binding authorConstraint, LayoutFeaturedEndorsedBinding bottomLL, LayoutCommunityTagsFeatureEndorsedBinding textImageLL, LinearLayout bodyLayout, CardView share, RelativeLayout content, LinearLayout twoCta, ReactionView mainLl, ReadMoreTextView desText, TextView hour) {
        super(bindingComponent, rootView, 7);
        this.headerLayout = headerConstraint;
        this.imageCard = imageCard;
        this.tagLayout = tagConstraint;
        // titleLL carries the card-header binding type but is stored as messageLayout.
        this.messageLayout = titleLL;
        this.footerIcon = footerIcon;
        this.likeImage = likeImage;
        this.shareImage = shareImage;
        this.authorLayout = authorConstraint;
        this.commentLayout = bottomLL;
        this.videoLayout = textImageLL;
        this.bodyLayout = bodyLayout;
        // The parameter share lands in mediaCard. The Impl fills it from bindings slot 0.
        this.mediaCard = share;
        this.contentLayout = content;
        this.twoCta = twoCta;
        this.mainLl = mainLl;
        this.desText = desText;
        this.hour = hour;
    }
}
