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

    public final TextView buyNowTv;

    public final ImageView chatIcon;

    public final CardView cardContainer;

    public final ConstraintLayout cardLayout;

    public final TextView addToCartTvSingle;

    public final ConstraintLayout commentsLayout;

    public final BottomSheetExpertBinding pollView;

    public final TextView addToCartTv;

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

    public ItemFeedPostBinding(DataBindingComponent bindingComponent, View root, TextView addToCartTv, TextView addToCartTvSingle, TextView buyNowTv, ImageView chatIcon, ConstraintLayout clChatCTA, ConstraintLayout clFab, ConstraintLayout clNewView, ConstraintLayout clOfferApplicable, ConstraintLayout clServiceCTA, ConstraintLayout clServiceCTAS, RelativeLayout customToolbar, CardView cvJumpBotton, BottomSheetExpertBinding multiSelectView, CardView flFab, TextView goToCartTv, AppCompatImageView headerImage, TextView likesCount, TextView headerTitleNew, ImageView ivChatIcon, AppCompatImageView ivPdpCart, LoadingAnimBinding2 loadingView, CardView layoutPdpToolbar, LottieAnimationView lottieAnim, LottieAnimationView lottieAnimSingle, ConstraintLayout llParent, RelativeLayout pdpAddCartBt, LinearLayout pdpAddCartLl, ConstraintLayout pdpBottomButton, RelativeLayout pdpBuyNowBt, RelativeLayout pdpOutStockRl, ConstraintLayout pdpSingleBtCl, SwipeRefreshLayout swipeLayoutTopics, TextView ratingCount, RelativeLayout rlPdpBack, RelativeLayout rlPdpCart, RelativeLayout rlPdpSearch, RelativeLayout rlPdpShare, RelativeLayout rlToolbarPdpBack, RelativeLayout rlToolbarPdpCart, RelativeLayout rlToolbarPdpSearch, RelativeLayout rlToolbarPdpShare, RecyclerView rvPdpMain, ConstraintLayout scrollToTop, TextView tvCartPdpCount, TextView tvChatText, TextView tvFormSubmitSuccessfull, TextView tvOfferApplied, TextView tvOutStock, TextView tvServiceCta, TextView tvToolBarDiscount, TextView tvToolBarPrice, TextView tvToolbarCartPdpCount) {
        super(bindingComponent, root, 2);
        this.addToCartTv = addToCartTv;
        this.addToCartTvSingle = addToCartTvSingle;
        this.buyNowTv = buyNowTv;
        this.chatIcon = chatIcon;
        // The six ConstraintLayout arguments after authorAvatar are stored in order as cardLayout,
        // bannerLayout, imageLayout, actionsLayout, commentsLayout and reactionsLayout. Parameter
        // names do not match these fields.
        this.cardLayout = clChatCTA;
        this.bannerLayout = clFab;
        this.imageLayout = clNewView;
        this.actionsLayout = clOfferApplicable;
        this.commentsLayout = clServiceCTA;
        this.reactionsLayout = clServiceCTAS;
        this.menuLayout = customToolbar;
        this.cardContainer = cvJumpBotton;
        this.pollView = multiSelectView;
        this.mediaCard = flFab;
        this.mediaTitle = goToCartTv;
        this.mediaIcon = headerImage;
        this.likeCount = likesCount;
        this.commentCount = headerTitleNew;
        this.shareIcon = ivChatIcon;
        // btnReport is stored as moreIcon, and tagCard, two lines down, as footerCard.
        this.moreIcon = ivPdpCart;
        this.loadingView = loadingView;
        this.footerCard = layoutPdpToolbar;
        this.likeAnimation = lottieAnim;
        this.commentAnimation = lottieAnimSingle;
        this.bodyLayout = llParent;
        // ibMenuBook fills optionsLayout, llReactions fills contentLayout, and rlItem fills
        // deleteLayout.
        this.optionsLayout = pdpAddCartBt;
        this.tagsLayout = pdpAddCartLl;
        this.contentLayout = pdpBottomButton;
        this.reportLayout = pdpBuyNowBt;
        this.hideLayout = pdpOutStockRl;
        this.deleteLayout = pdpSingleBtCl;
        this.refreshLayout = swipeLayoutTopics;
        this.timeText = ratingCount;
        // The eight RelativeLayout arguments rlEdit through rlDelete are stored in order as
        // headerRow, footerRow, pollRow, tagRow, voteRow, replyRow, shareRow and editRow.
        this.headerRow = rlPdpBack;
        this.footerRow = rlPdpCart;
        this.pollRow = rlPdpSearch;
        this.tagRow = rlPdpShare;
        this.voteRow = rlToolbarPdpBack;
        this.replyRow = rlToolbarPdpCart;
        this.shareRow = rlToolbarPdpSearch;
        this.editRow = rlToolbarPdpShare;
        // tagsScroll is the RecyclerView and fills recyclerView. optionsContainer fills
        // statsLayout.
        this.recyclerView = rvPdpMain;
        this.statsLayout = scrollToTop;
        // The last nine TextView arguments fill usernameText through countText in order, so
        // etTitle becomes dateText and tvRepostTitle becomes titleText.
        this.usernameText = tvCartPdpCount;
        this.ageText = tvChatText;
        this.dateText = tvFormSubmitSuccessfull;
        this.likesText = tvOfferApplied;
        this.commentsText = tvOutStock;
        this.sharesText = tvServiceCta;
        this.titleText = tvToolBarDiscount;
        this.bodyText = tvToolBarPrice;
        this.countText = tvToolbarCartPdpCount;
    }
}
