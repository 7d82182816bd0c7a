/*
 * Declares the abstract binding for a screen layout. Its one constructor takes the component, the
 * root and one argument per field, and stores each in a public final field that callers read
 * directly. Two fields, pollView and loadingView, hold nested bindings rather than views. A
 * subclass passes the views in this constructor's parameter order, and many neighbouring
 * parameters share a type, so a swapped argument still compiles and leaves a field pointing at the
 * wrong view.
 */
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
public abstract class FragmentNativePdpNewBinding extends ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor parameters, and each is paired
     * with its argument by name in the assignments, not by position.
     */
    public final TextView buyNowTv;

    public final ImageView chatIcon;

    public final CardView cvJumpBotton;

    public final ConstraintLayout clChatCTA;

    public final TextView addToCartTvSingle;

    public final ConstraintLayout clServiceCTA;

    /**
     * One of the two nested bindings. Unlike the view fields it keeps its own dirty state, which
     * FragmentNativePdpNewBindingImpl checks and clears along with its own.
     */
    public final LayoutGeneralBottomSheetExpertBinding pollView;

    public final TextView addToCartTv;

    public final ConstraintLayout clServiceCTAS;

    public final ConstraintLayout clFab;

    public final ConstraintLayout clNewView;

    public final ConstraintLayout clOfferApplicable;

    public final RelativeLayout customToolbar;

    public final CardView flFab;

    public final TextView goToCartTv;

    public final AppCompatImageView headerImage;

    public final TextView likeCount;

    public final TextView headerTitleNew;

    public final ImageView ivChatIcon;

    public final AppCompatImageView ivPdpCart;

    /**
     * The other nested binding; the 2 passed to the superclass matches this field and pollView.
     */
    public final LayoutLoadingAnimBinding loadingView;

    public final CardView layoutPdpToolbar;

    public final LottieAnimationView lottieAnim;

    public final LottieAnimationView lottieAnimSingle;

    public final ConstraintLayout bodyLayout;

    public final RelativeLayout pdpAddCartBt;

    public final LinearLayout pdpAddCartLl;

    public final ConstraintLayout pdpBottomButton;

    public final RelativeLayout pdpBuyNowBt;

    public final RelativeLayout pdpOutStockRl;

    public final ConstraintLayout pdpSingleBtCl;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView ratingCount;

    /**
     * The four rlPdp fields and the four rlToolbarPdp fields are all RelativeLayout, so swapping
     * any two of these eight arguments compiles without error.
     */
    public final RelativeLayout rlPdpBack;

    public final RelativeLayout rlPdpCart;

    public final RelativeLayout rlPdpSearch;

    public final RelativeLayout rlPdpShare;

    public final RelativeLayout rlToolbarPdpBack;

    public final RelativeLayout rlToolbarPdpCart;

    public final RelativeLayout rlToolbarPdpSearch;

    public final RelativeLayout rlToolbarPdpShare;

    public final RecyclerView rvPdpMain;

    public final ConstraintLayout scrollToTop;

    /**
     * The last nine fields are all TextView and take the last nine arguments in order, so a shift
     * among them compiles but binds the wrong text.
     */
    public final TextView tvCartPdpCount;

    public final TextView tvChatText;

    public final TextView tvFormSubmitSuccessfull;

    public final TextView tvOfferApplied;

    public final TextView tvOutStock;

    public final TextView tvServiceCta;

    public final TextView tvToolBarDiscount;

    public final TextView tvToolBarPrice;

    public final TextView tvToolbarCartPdpCount;

    /**
     * FragmentNativePdpNewBindingImpl passes the views by position, so any reordering of these
     * parameters must be made there too.
     */
    public FragmentNativePdpNewBinding(DataBindingComponent bindingComponent, View root, TextView addToCartTv, TextView addToCartTvSingle, TextView buyNowTv, ImageView chatIcon, ConstraintLayout clChatCTA, ConstraintLayout clFab, ConstraintLayout clNewView, ConstraintLayout clOfferApplicable, ConstraintLayout clServiceCTA, ConstraintLayout clServiceCTAS, RelativeLayout customToolbar, CardView cvJumpBotton, LayoutGeneralBottomSheetExpertBinding multiSelectView, CardView flFab, TextView goToCartTv, AppCompatImageView headerImage, TextView likesCount, TextView headerTitleNew, ImageView ivChatIcon, AppCompatImageView ivPdpCart, LayoutLoadingAnimBinding loadingView, CardView layoutPdpToolbar, LottieAnimationView lottieAnim, LottieAnimationView lottieAnimSingle, ConstraintLayout llParent, RelativeLayout pdpAddCartBt, LinearLayout pdpAddCartLl, ConstraintLayout pdpBottomButton, RelativeLayout pdpBuyNowBt, RelativeLayout pdpOutStockRl, ConstraintLayout pdpSingleBtCl, SwipeRefreshLayout swipeLayoutTopics, TextView ratingCount, RelativeLayout rlPdpBack, RelativeLayout rlPdpCart, RelativeLayout rlPdpSearch, RelativeLayout rlPdpShare, RelativeLayout rlToolbarPdpBack, RelativeLayout rlToolbarPdpCart, RelativeLayout rlToolbarPdpSearch, RelativeLayout rlToolbarPdpShare, RecyclerView rvPdpMain, ConstraintLayout scrollToTop, TextView tvCartPdpCount, TextView tvChatText, TextView tvFormSubmitSuccessfull, TextView tvOfferApplied, TextView tvOutStock, TextView tvServiceCta, TextView tvToolBarDiscount, TextView tvToolBarPrice, TextView tvToolbarCartPdpCount) {
        // The fields are assigned only after this call returns, so during the superclass
        // constructor every one of them is still null.
        super(bindingComponent, root, 2);
        this.addToCartTv = addToCartTv;
        this.addToCartTvSingle = addToCartTvSingle;
        this.buyNowTv = buyNowTv;
        this.chatIcon = chatIcon;
        // The six ConstraintLayout arguments after authorAvatar are stored in order as cardLayout,
        // bannerLayout, imageLayout, actionsLayout, commentsLayout and reactionsLayout. Parameter
        // names do not match these fields.
        this.clChatCTA = clChatCTA;
        // clChatCTA through clServiceCTAS are six consecutive ConstraintLayout parameters, and
        // only their names tie each one to its field.
        this.clFab = clFab;
        this.clNewView = clNewView;
        this.clOfferApplicable = clOfferApplicable;
        this.clServiceCTA = clServiceCTA;
        this.clServiceCTAS = clServiceCTAS;
        this.customToolbar = customToolbar;
        this.cvJumpBotton = cvJumpBotton;
        // The multiSelectView parameter fills pollView.
        this.pollView = multiSelectView;
        this.flFab = flFab;
        this.goToCartTv = goToCartTv;
        this.headerImage = headerImage;
        // The likesCount parameter fills likeCount.
        this.likeCount = likesCount;
        this.headerTitleNew = headerTitleNew;
        this.ivChatIcon = ivChatIcon;
        // btnReport is stored as moreIcon, and tagCard, two lines down, as footerCard.
        this.ivPdpCart = ivPdpCart;
        // Stored as given, even when null; the subclass links an include with
        // setContainedBinding() only when it is non-null.
        this.loadingView = loadingView;
        this.layoutPdpToolbar = layoutPdpToolbar;
        this.lottieAnim = lottieAnim;
        this.lottieAnimSingle = lottieAnimSingle;
        // The llParent parameter fills bodyLayout.
        this.bodyLayout = llParent;
        // ibMenuBook fills optionsLayout, llReactions fills contentLayout, and rlItem fills
        // deleteLayout.
        this.pdpAddCartBt = pdpAddCartBt;
        this.pdpAddCartLl = pdpAddCartLl;
        this.pdpBottomButton = pdpBottomButton;
        this.pdpBuyNowBt = pdpBuyNowBt;
        this.pdpOutStockRl = pdpOutStockRl;
        this.pdpSingleBtCl = pdpSingleBtCl;
        // The swipeLayoutTopics parameter fills refreshLayout.
        this.refreshLayout = swipeLayoutTopics;
        this.ratingCount = ratingCount;
        // The eight RelativeLayout arguments rlEdit through rlDelete are stored in order as
        // headerRow, footerRow, pollRow, tagRow, voteRow, replyRow, shareRow and editRow.
        this.rlPdpBack = rlPdpBack;
        this.rlPdpCart = rlPdpCart;
        this.rlPdpSearch = rlPdpSearch;
        this.rlPdpShare = rlPdpShare;
        this.rlToolbarPdpBack = rlToolbarPdpBack;
        this.rlToolbarPdpCart = rlToolbarPdpCart;
        this.rlToolbarPdpSearch = rlToolbarPdpSearch;
        this.rlToolbarPdpShare = rlToolbarPdpShare;
        // tagsScroll is the RecyclerView and fills recyclerView. optionsContainer fills
        // statsLayout.
        this.rvPdpMain = rvPdpMain;
        this.scrollToTop = scrollToTop;
        // The last nine TextView arguments fill usernameText through countText in order, so
        // etTitle becomes dateText and tvRepostTitle becomes titleText.
        this.tvCartPdpCount = tvCartPdpCount;
        this.tvChatText = tvChatText;
        this.tvFormSubmitSuccessfull = tvFormSubmitSuccessfull;
        this.tvOfferApplied = tvOfferApplied;
        this.tvOutStock = tvOutStock;
        this.tvServiceCta = tvServiceCta;
        this.tvToolBarDiscount = tvToolBarDiscount;
        this.tvToolBarPrice = tvToolBarPrice;
        // Each field is final and set once here, so the views a binding exposes stay the same
        // after construction.
        this.tvToolbarCartPdpCount = tvToolbarCartPdpCount;
    }
}
