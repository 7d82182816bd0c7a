/*
 * Declares the abstract binding type for a reels item, holding final references to thirty-seven
 * child views, among them a media3 PlayerView, a ProgressBar and a CustomRatingBar. A subclass
 * passes every view into the single constructor, which stores each one in the field of the same
 * name. The constructor also hands the binding component and the root to ViewDataBinding. No
 * method here reads or changes the views, so all behaviour lives in the subclass and in callers
 * that use the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CustomRatingBar;

public abstract class ItemReelsNewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor parameters; the constructor
     * assigns each one by name, so reordering either list changes nothing.
     */
    public final CircleImageView ivProfile;
    public final AppCompatImageView ivComment;
    public final ShapeableImageView ivAvatar;
    public final AppCompatImageView ivThumbnail;
    public final TextView tvPrice;
    public final PlayerView playerView;
    public final AppCompatImageView ivPlay;
    public final AppCompatImageView ivShare;
    public final ConstraintLayout clPlayer;
    public final ProgressBar pbLoading;
    public final AppCompatImageView ivClose;

    public final TextView tvDate;
    public final TextView tvLikeCount;
    public final AppCompatImageView ivLike;
    public final TextView tvName;
    public final TextView tvTag;
    public final TextView tvTime;
    public final AppCompatTextView tvCta;
    public final TextView tvShareCount;
    public final AppCompatTextView tvDuration;
    public final ConstraintLayout clFooter;
    public final TextView tvCategory;
    public final AppCompatImageView ivBookmark;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final LinearLayout llInfo;
    public final LinearLayout llActions;
    public final ConstraintLayout clFirst;
    public final TextView tvCommentCount;
    public final TextView tvAuthor;
    public final LinearLayout llDetails;
    public final LinearLayout llTop;
    public final AppCompatTextView tvRating;
    public final ConstraintLayout clThird;
    public final AppCompatImageView ivStar;
    public final CustomRatingBar ratingBar;
    public final ConstraintLayout clSecond;

    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant. Other classes read 0 from this class at run time instead of inlining it, and it
     * cannot serve as a switch case label.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public ItemReelsNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                        LinearLayout llTop, ConstraintLayout clFirst, ConstraintLayout clSecond, ConstraintLayout clThird,
                        AppCompatImageView ivStar, AppCompatTextView tvRating, CustomRatingBar ratingBar,
                        LinearLayout llDetails, AppCompatImageView ivThumbnail, ShapeableImageView ivAvatar,
                        AppCompatImageView ivPlay, AppCompatTextView tvDuration, LinearLayout llInfo,
                        LinearLayout llActions, AppCompatImageView ivShare, PlayerView playerView,
                        AppCompatImageView ivClose, ConstraintLayout clPlayer, ProgressBar pbLoading,
                        TextView tvTitle, TextView tvSubtitle, ConstraintLayout clFooter,
                        TextView tvAuthor, AppCompatImageView ivLike, AppCompatImageView ivComment,
                        AppCompatImageView ivBookmark, TextView tvLikeCount, TextView tvCommentCount,
                        TextView tvShareCount, TextView tvTime, TextView tvTag, TextView tvCategory,
                        TextView tvPrice, CircleImageView ivProfile, TextView tvName, TextView tvDate,
                        AppCompatTextView tvCta) {
        // The third argument, 0, is the count of observed local fields passed to ViewDataBinding,
        // so no field listeners are set up for this layout.
        super(bindingComponent, root, 0);
        // The parameter order, starting llTop, clFirst, clSecond, clThird, is the order subclasses
        // must follow when calling this constructor. The compiler checks only types, so two
        // same-typed arguments swapped in a call would compile.
        this.llTop = llTop;
        this.clFirst = clFirst;
        this.clSecond = clSecond;
        this.clThird = clThird;
        this.ivStar = ivStar;
        this.tvRating = tvRating;
        this.ratingBar = ratingBar;
        this.llDetails = llDetails;
        this.ivThumbnail = ivThumbnail;
        this.ivAvatar = ivAvatar;
        this.ivPlay = ivPlay;
        this.tvDuration = tvDuration;
        this.llInfo = llInfo;
        this.llActions = llActions;
        this.ivShare = ivShare;
        this.playerView = playerView;
        this.ivClose = ivClose;
        this.clPlayer = clPlayer;
        this.pbLoading = pbLoading;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.clFooter = clFooter;
        this.tvAuthor = tvAuthor;
        this.ivLike = ivLike;
        this.ivComment = ivComment;
        this.ivBookmark = ivBookmark;
        this.tvLikeCount = tvLikeCount;
        this.tvCommentCount = tvCommentCount;
        this.tvShareCount = tvShareCount;
        this.tvTime = tvTime;
        this.tvTag = tvTag;
        this.tvCategory = tvCategory;
        this.tvPrice = tvPrice;
        this.ivProfile = ivProfile;
        this.tvName = tvName;
        this.tvDate = tvDate;
        // Every final field is set exactly once before the constructor returns, as Java requires.
        this.tvCta = tvCta;
    }
}
