package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import in.landeno.pregnancy.baby.app.ui.customviews.ReactionView;
import in.landeno.pregnancy.baby.app.ui.customviews.ReadMoreTextView;

public abstract class ReactionReadMoreBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeContainerBinding headerConstraint;
    public final CardView imageCard;
    public final CategoryPostBinding tagConstraint;
    public final ProfileHeaderBinding4 titleLL;
    public final AvatarRowBinding footerIcon;
    public final AppCompatImageView likeImage;
    public final AppCompatImageView shareImage;
    public final ItemTwoTextBaseBinding authorConstraint;
    public final EndorsedBinding bottomLL;
    public final LinearContainerBinding textImageLL;
    public final LinearLayout bodyLayout;

    public final CardView share;
    public final RelativeLayout content;
    public final LinearLayout twoCta;
    public final ReactionView mainLl;

    public final ReadMoreTextView desText;

    public final TextView hour;

    public ReactionReadMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, RelativeContainerBinding headerConstraint, CardView imageCard, CategoryPostBinding tagConstraint, ProfileHeaderBinding4 titleLL, AvatarRowBinding footerIcon, AppCompatImageView likeImage, AppCompatImageView shareImage, ItemTwoTextBaseBinding authorConstraint, EndorsedBinding bottomLL, LinearContainerBinding textImageLL, LinearLayout bodyLayout, CardView share, RelativeLayout content, LinearLayout twoCta, ReactionView mainLl, ReadMoreTextView desText, TextView hour) {
        super(bindingComponent, rootView, 7);
        this.headerConstraint = headerConstraint;
        this.imageCard = imageCard;
        this.tagConstraint = tagConstraint;
        this.titleLL = titleLL;
        this.footerIcon = footerIcon;
        this.likeImage = likeImage;
        this.shareImage = shareImage;
        this.authorConstraint = authorConstraint;
        this.bottomLL = bottomLL;
        this.textImageLL = textImageLL;
        this.bodyLayout = bodyLayout;
        this.share = share;
        this.content = content;
        this.twoCta = twoCta;
        this.mainLl = mainLl;
        this.desText = desText;
        this.hour = hour;
    }
}
