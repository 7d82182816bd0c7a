package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

/**
 * Holder for 23 profile views, each final and set once in the constructor.
 */
public abstract class ProfileCardBinding4 extends androidx.databinding.ViewDataBinding {
    public static final int ROOT_INDEX;
    public final ConstraintLayout profileRoot;
    public final TextView nameView;
    public final CustomRatingBar ratingBar;
    public final CardView avatarCard;
    public final ImageView badgeView;
    public final ImageView coverView;
    public final ImageView iconView;
    public final ImageView flagView;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final AppCompatImageView shareIcon;
    public final AppCompatImageView menuIcon;
    public final CircleImageView avatarView;
    /**
     * Typed as LinearColumnsBinding rather than a view class, unlike the fields around it.
     */
    public final LinearColumnsBinding bannerInclude;
    public final ConstraintLayout statsRow;
    public final ConstraintLayout followRow;
    public final ConstraintLayout actionRow;
    public final TextView followersView;
    public final TextView followingView;
    public final TextView postsView;
    public final TextView bioView;
    public final TextView locationView;

    static {
        // Set in the static block, so ROOT_INDEX is not a compile-time constant.
        ROOT_INDEX = 0;
    }

    /**
     * Order matters. Four ImageViews in a row (badge, cover, icon, flag), three CardViews, three
     * ConstraintLayouts and five trailing TextViews all share types, so swapped arguments compile
     * silently. No argument is null-checked.
     */
    public ProfileCardBinding4(final androidx.databinding.DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout profileRoot, final TextView nameView, final CustomRatingBar ratingBar, final CardView avatarCard, final ImageView badgeView, final ImageView coverView, final ImageView iconView, final ImageView flagView, final CardView cardOne, final CardView cardTwo, final CardView cardThree, final AppCompatImageView shareIcon, final AppCompatImageView menuIcon, final CircleImageView avatarView, final LinearColumnsBinding bannerInclude, final ConstraintLayout statsRow, final ConstraintLayout followRow, final ConstraintLayout actionRow, final TextView followersView, final TextView followingView, final TextView postsView, final TextView bioView, final TextView locationView) {
        super(dataBindingComponent, view, 1);
        this.profileRoot = profileRoot;
        this.nameView = nameView;
        this.ratingBar = ratingBar;
        this.avatarCard = avatarCard;
        this.badgeView = badgeView;
        this.coverView = coverView;
        this.iconView = iconView;
        this.flagView = flagView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.shareIcon = shareIcon;
        this.menuIcon = menuIcon;
        this.avatarView = avatarView;
        this.bannerInclude = bannerInclude;
        this.statsRow = statsRow;
        this.followRow = followRow;
        this.actionRow = actionRow;
        this.followersView = followersView;
        this.followingView = followingView;
        this.postsView = postsView;
        this.bioView = bioView;
        this.locationView = locationView;
    }
}
