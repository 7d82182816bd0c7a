package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder of the views of one feed detail layout. A concrete subclass passes them in
 * through the constructor. The fields are final, so each reference is fixed once built, but the
 * views themselves can still change.
 */
public abstract class FeedDetailBinding2 extends ViewDataBinding {
    public final ConstraintLayout contestTopLayout;

    public final ConstraintLayout pollItemLayout;

    public final ConstraintLayout contestBottomLayout;

    public final ConstraintLayout footerCtaLayout;

    public final ConstraintLayout commentLayout;

    public final ConstraintLayout headerLayout;

    public final TextView titleText;

    public final CardView contestCard;

    public final CardView pollCard;

    public final CardView bottomCard;

    public final CardView footerCard;

    public final CardView commentCard;

    public final ImageView avatarImage;

    public final ImageView coverImage;

    public final ImageView shareImage;

    public final ImageView likeImage;

    /**
     * This is a nested binding, not a view, and it counts toward the 2 passed to the superclass.
     */
    public final TextPairBinding pollItemBinding;

    public final ImageView moreImage;

    public final ImageView expandImage;

    public final RelativeLayout actionBar;

    public final RecyclerView commentList;

    public final TextView likeCountText;

    public final TextView commentCountText;

    public final LinearLayout actionRow;

    public final LinearLayout detailRow;

    public final LinearLayout footerRow;

    public final TextView timeText;

    /**
     * This is the second nested binding, and with pollItemBinding it makes up the count of 2.
     */
    public final ItemCardBaseBinding footerCtaBinding;

    public final TextView nameText;

    public final TextView dateText;

    public final TextView messageText;

    public final TextView tagText;

    public final TextView countText;

    public final View dividerTop;

    public final View dividerBottom;

    public final View dividerLeft;

    public final View dividerRight;

    /**
     * Many parameters share a type, so a swapped pair still compiles and binds the wrong view.
     * Callers must keep this exact order.
     */
    public FeedDetailBinding2(DataBindingComponent bindingComponent, View root_, ConstraintLayout contestTopLayout, ConstraintLayout pollItemLayout, ConstraintLayout contestBottomLayout, ConstraintLayout footerCtaLayout, ConstraintLayout commentLayout, ConstraintLayout headerLayout, TextView titleText, CardView contestCard, CardView pollCard, CardView bottomCard, CardView footerCard, CardView commentCard, ImageView avatarImage, ImageView coverImage, ImageView shareImage, ImageView likeImage, TextPairBinding pollItemBinding, ImageView moreImage, ImageView expandImage, RelativeLayout actionBar, RecyclerView commentList, TextView likeCountText, TextView commentCountText, LinearLayout actionRow, LinearLayout detailRow, LinearLayout footerRow, TextView timeText, ItemCardBaseBinding footerCtaBinding, TextView nameText, TextView dateText, TextView messageText, TextView tagText, TextView countText, View dividerTop, View dividerBottom, View dividerLeft, View dividerRight) {
        // 2 equals the number of nested binding fields here. In this package, bindings with no
        // nested bindings pass 0 and the one with a single nested binding passes 1, so change this
        // number together with those fields.
        super(bindingComponent, root_, 2);
        this.contestTopLayout = contestTopLayout;
        this.pollItemLayout = pollItemLayout;
        this.contestBottomLayout = contestBottomLayout;
        this.footerCtaLayout = footerCtaLayout;
        this.commentLayout = commentLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contestCard = contestCard;
        this.pollCard = pollCard;
        this.bottomCard = bottomCard;
        this.footerCard = footerCard;
        this.commentCard = commentCard;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.shareImage = shareImage;
        this.likeImage = likeImage;
        this.pollItemBinding = pollItemBinding;
        this.moreImage = moreImage;
        this.expandImage = expandImage;
        this.actionBar = actionBar;
        this.commentList = commentList;
        this.likeCountText = likeCountText;
        this.commentCountText = commentCountText;
        this.actionRow = actionRow;
        this.detailRow = detailRow;
        this.footerRow = footerRow;
        this.timeText = timeText;
        this.footerCtaBinding = footerCtaBinding;
        this.nameText = nameText;
        this.dateText = dateText;
        this.messageText = messageText;
        this.tagText = tagText;
        this.countText = countText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerLeft = dividerLeft;
        this.dividerRight = dividerRight;
    }
}
