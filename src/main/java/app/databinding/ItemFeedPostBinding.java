package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds 52 view references for a feed post, including two included bindings, pollView and
 * loadingView. Long runs of same-typed arguments mean a misplaced argument compiles and binds the
 * wrong view.
 */
public abstract class ItemFeedPostBinding extends ViewDataBinding {

    public final TextView authorText;

    public final ImageView authorAvatar;

    public final CardView cardContainer;

    public final ConstraintLayout cardLayout;

    public final TextView categoryText;

    public final ConstraintLayout commentsLayout;

    public final BottomSheetExpertBinding pollView;

    public final TextView questionText;

    public final ConstraintLayout reactionsLayout;

    public final ConstraintLayout bannerLayout;

    public final ConstraintLayout imageLayout;

    public final ConstraintLayout actionsLayout;

    public final RelativeLayout menuLayout;

    public final CardView mediaCard;

    public final TextView mediaTitle;

    public final AppCompatImageView mediaIcon;

    public final TextView likeCount;

    public final TextView commentCount;

    public final ImageView shareIcon;

    public final AppCompatImageView moreIcon;

    public final LoadingAnimBinding2 loadingView;

    public final CardView footerCard;

    public final LottieAnimationView likeAnimation;

    public final LottieAnimationView commentAnimation;

    public final ConstraintLayout bodyLayout;

    public final RelativeLayout optionsLayout;

    public final LinearLayout tagsLayout;

    public final ConstraintLayout contentLayout;

    public final RelativeLayout reportLayout;

    public final RelativeLayout hideLayout;

    public final ConstraintLayout deleteLayout;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView timeText;

    public final RelativeLayout headerRow;

    public final RelativeLayout footerRow;

    public final RelativeLayout pollRow;

    public final RelativeLayout tagRow;

    public final RelativeLayout voteRow;

    public final RelativeLayout replyRow;

    public final RelativeLayout shareRow;

    public final RelativeLayout editRow;

    public final RecyclerView recyclerView;

    public final ConstraintLayout statsLayout;

    public final TextView usernameText;

    public final TextView ageText;

    public final TextView dateText;

    public final TextView likesText;

    public final TextView commentsText;

    public final TextView sharesText;

    public final TextView titleText;

    public final TextView bodyText;

    public final TextView countText;

    public ItemFeedPostBinding(DataBindingComponent bindingComponent, View root, TextView questionText, TextView categoryText, TextView authorText, ImageView authorAvatar, ConstraintLayout rlDetail, ConstraintLayout llCreator, ConstraintLayout llContent, ConstraintLayout llStatsTop, ConstraintLayout llVotes, ConstraintLayout llStatsBottom, RelativeLayout llOptionsMenu, CardView cvIssueHeader, BottomSheetExpertBinding multiSelectView, CardView linkCard, TextView linkTitle, AppCompatImageView linkImage, TextView likesCount, TextView commentsCount, ImageView btnShare, AppCompatImageView btnReport, LoadingAnimBinding2 loadingView, CardView tagCard, LottieAnimationView likeAnimationView, LottieAnimationView commentAnimationView, ConstraintLayout llParent, RelativeLayout ibMenuBook, LinearLayout tagsScrollView, ConstraintLayout llReactions, RelativeLayout llReport, RelativeLayout llHide, ConstraintLayout rlItem, SwipeRefreshLayout swipeLayoutTopics, TextView timeAgoTextView, RelativeLayout rlEdit, RelativeLayout rlLike, RelativeLayout rowTag, RelativeLayout rlVote, RelativeLayout rowComment, RelativeLayout rlShare, RelativeLayout rowEdit, RelativeLayout rlDelete, RecyclerView tagsScroll, ConstraintLayout optionsContainer, TextView emailLabel, TextView nameLabel, TextView etTitle, TextView etComment, TextView tvBody, TextView tvRepostBy, TextView tvRepostTitle, TextView tvBodyText, TextView tvCountText) {
        super(bindingComponent, root, 2);
        this.questionText = questionText;
        this.categoryText = categoryText;
        this.authorText = authorText;
        this.authorAvatar = authorAvatar;
        // The six ConstraintLayout arguments after authorAvatar are stored in order as cardLayout,
        // bannerLayout, imageLayout, actionsLayout, commentsLayout and reactionsLayout. Parameter
        // names do not match these fields.
        this.cardLayout = rlDetail;
        this.bannerLayout = llCreator;
        this.imageLayout = llContent;
        this.actionsLayout = llStatsTop;
        this.commentsLayout = llVotes;
        this.reactionsLayout = llStatsBottom;
        this.menuLayout = llOptionsMenu;
        this.cardContainer = cvIssueHeader;
        this.pollView = multiSelectView;
        this.mediaCard = linkCard;
        this.mediaTitle = linkTitle;
        this.mediaIcon = linkImage;
        this.likeCount = likesCount;
        this.commentCount = commentsCount;
        this.shareIcon = btnShare;
        // btnReport is stored as moreIcon, and tagCard, two lines down, as footerCard.
        this.moreIcon = btnReport;
        this.loadingView = loadingView;
        this.footerCard = tagCard;
        this.likeAnimation = likeAnimationView;
        this.commentAnimation = commentAnimationView;
        this.bodyLayout = llParent;
        // ibMenuBook fills optionsLayout, llReactions fills contentLayout, and rlItem fills
        // deleteLayout.
        this.optionsLayout = ibMenuBook;
        this.tagsLayout = tagsScrollView;
        this.contentLayout = llReactions;
        this.reportLayout = llReport;
        this.hideLayout = llHide;
        this.deleteLayout = rlItem;
        this.refreshLayout = swipeLayoutTopics;
        this.timeText = timeAgoTextView;
        // The eight RelativeLayout arguments rlEdit through rlDelete are stored in order as
        // headerRow, footerRow, pollRow, tagRow, voteRow, replyRow, shareRow and editRow.
        this.headerRow = rlEdit;
        this.footerRow = rlLike;
        this.pollRow = rowTag;
        this.tagRow = rlVote;
        this.voteRow = rowComment;
        this.replyRow = rlShare;
        this.shareRow = rowEdit;
        this.editRow = rlDelete;
        // tagsScroll is the RecyclerView and fills recyclerView. optionsContainer fills
        // statsLayout.
        this.recyclerView = tagsScroll;
        this.statsLayout = optionsContainer;
        // The last nine TextView arguments fill usernameText through countText in order, so
        // etTitle becomes dateText and tvRepostTitle becomes titleText.
        this.usernameText = emailLabel;
        this.ageText = nameLabel;
        this.dateText = etTitle;
        this.likesText = etComment;
        this.commentsText = tvBody;
        this.sharesText = tvRepostBy;
        this.titleText = tvRepostTitle;
        this.bodyText = tvBodyText;
        this.countText = tvCountText;
    }
}
