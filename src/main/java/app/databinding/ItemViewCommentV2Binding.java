/*
 * Declares the views of a comment item binding and assigns them from the constructor arguments in
 * declaration order. The concrete subclass fills each argument from a slot of its mapped view
 * array, so several field names differ from the layout ids whose views they hold. Zero local
 * observable fields are registered with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.like.LikeButton;
import com.mikhaellopez.circularimageview.CircularImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.landeno.pregnancy.baby.app.ui.customviews.CommentReplyView;
import in.landeno.pregnancy.baby.app.ui.customviews.CommentVoicePlayer;
import in.landeno.pregnancy.baby.app.ui.customviews.CustomPostView;
import in.landeno.pregnancy.baby.app.ui.mentionview.widget.SocialTextView;

public abstract class ItemViewCommentV2Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Filled from the view with id commentBg, slot 35.
     */
    public final LinearLayout replyContainer;
    public final CommentReplyView replyView;
    public final CommentVoicePlayer voicePlayer;
    public final CustomPostView postView;
    /**
     * Filled from cvMainCard, slot 1.
     */
    public final RelativeLayout mediaLayout;
    /**
     * Filled from dotiv, slot 10.
     */
    public final AppCompatImageView avatarIcon;
    public final FrameLayout badgeLayout;
    public final LikeButton likeButton;
    /**
     * Filled from iv_bestAnswer, slot 34.
     */
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    /**
     * avatarOne to avatarThree come from ivImageLike1 to ivImageLike3, slots 30 to 32.
     */
    public final CircularImageView avatarOne;
    public final CircularImageView avatarTwo;
    public final CircularImageView avatarThree;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    /**
     * Filled from ivUserComment, slot 6.
     */
    public final CircleImageView avatarFour;
    /**
     * rowOne to rowFive come from llComment, llLikeReply, llUserImage, llUserInfo and
     * llUserProfileDetails, in that order.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    /**
     * Filled from preg_time, slot 13.
     */
    public final TextView nameText;
    public final SocialTextView commentText;
    public final TextView dateText;
    public final TextView likeCountText;
    /**
     * Filled from slot 22 of the mapped array.
     */
    public final TextView replyCountText;
    /**
     * Filled from tvReply, slot 27.
     */
    public final TextView shareText;
    /**
     * Filled from tvUserData, slot 12.
     */
    public final TextView timeText;
    /**
     * Filled from tv_userName, slot 9.
     */
    public final TextView userText;
    /**
     * Filled from userLvlTv, slot 11.
     */
    public final TextView extraText;

    /**
     * Each argument is stored as given; the subclass passes null as the component.
     */
    public ItemViewCommentV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            LinearLayout replyContainer, CommentReplyView replyView, CommentVoicePlayer voicePlayer,
            CustomPostView postView, RelativeLayout mediaLayout, AppCompatImageView avatarIcon,
            FrameLayout badgeLayout, LikeButton likeButton, AppCompatImageView iconOne,
            AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour,
            CircularImageView avatarOne, CircularImageView avatarTwo, CircularImageView avatarThree,
            AppCompatImageView iconFive, AppCompatImageView iconSix, CircleImageView avatarFour,
            LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
            LinearLayout rowFive, TextView nameText, SocialTextView commentText, TextView dateText,
            TextView likeCountText, TextView replyCountText, TextView shareText, TextView timeText,
            TextView userText, TextView extraText) {
        super(bindingComponent, root, 0);
        this.replyContainer = replyContainer;
        this.replyView = replyView;
        this.voicePlayer = voicePlayer;
        this.postView = postView;
        this.mediaLayout = mediaLayout;
        this.avatarIcon = avatarIcon;
        this.badgeLayout = badgeLayout;
        this.likeButton = likeButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
        this.avatarThree = avatarThree;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.avatarFour = avatarFour;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.nameText = nameText;
        this.commentText = commentText;
        this.dateText = dateText;
        this.likeCountText = likeCountText;
        this.replyCountText = replyCountText;
        this.shareText = shareText;
        this.timeText = timeText;
        this.userText = userText;
        this.extraText = extraText;
    }

}
