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
 * Field names of the nested bindings and id-less views follow the implementation (FeedCardBinding2), which
 * reads them under these names; its setContainedBinding order matches the constructor order (footerIcon at
 * the same place in both).
 */
public abstract class ReactionReadMoreBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeContainerBinding headerLayout;
    public final CardView imageCard;
    public final CategoryPostBinding tagLayout;
    public final ProfileHeaderBinding4 messageLayout;
    public final AvatarRowBinding footerIcon;
    public final AppCompatImageView likeImage;
    public final AppCompatImageView shareImage;
    public final ItemTwoTextBaseBinding authorLayout;
    public final EndorsedBinding commentLayout;
    public final LinearContainerBinding videoLayout;
    public final LinearLayout bodyLayout;

    public final CardView mediaCard;
    public final RelativeLayout contentLayout;
    public final LinearLayout twoCta;
    public final ReactionView mainLl;

    public final ReadMoreTextView desText;

    public final TextView hour;

    public ReactionReadMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, RelativeContainerBinding headerConstraint, CardView imageCard, CategoryPostBinding tagConstraint, ProfileHeaderBinding4 titleLL, AvatarRowBinding footerIcon, AppCompatImageView likeImage, AppCompatImageView shareImage, ItemTwoTextBaseBinding authorConstraint, EndorsedBinding bottomLL, LinearContainerBinding textImageLL, LinearLayout bodyLayout, CardView share, RelativeLayout content, LinearLayout twoCta, ReactionView mainLl, ReadMoreTextView desText, TextView hour) {
        super(bindingComponent, rootView, 7);
        this.headerLayout = headerConstraint;
        this.imageCard = imageCard;
        this.tagLayout = tagConstraint;
        this.messageLayout = titleLL;
        this.footerIcon = footerIcon;
        this.likeImage = likeImage;
        this.shareImage = shareImage;
        this.authorLayout = authorConstraint;
        this.commentLayout = bottomLL;
        this.videoLayout = textImageLL;
        this.bodyLayout = bodyLayout;
        this.mediaCard = share;
        this.contentLayout = content;
        this.twoCta = twoCta;
        this.mainLl = mainLl;
        this.desText = desText;
        this.hour = hour;
    }
}
