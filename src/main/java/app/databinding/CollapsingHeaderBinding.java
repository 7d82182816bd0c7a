/*
 * Abstract data-binding base for a collapsing-toolbar screen. It holds one public final reference
 * to each view and nested layout binding that a concrete subclass passes to its constructor, so
 * callers reach views through these fields instead of looking them up. Five fields (contentState,
 * toolbarBinding, cardSection, imageSection, chipBinding) are bindings for included layouts rather
 * than plain views. The constructor only forwards the component and root view to ViewDataBinding
 * and stores every argument; subclasses supply all binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CollapsingHeaderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each field is final and assigned exactly once in the constructor, so it cannot be replaced
     * later, and a null argument stays null for the life of the binding.
     */
    public final AppBarLayout appBar;
    public final CardView bottomCard;
    public final CardView detailCard;
    public final LinearLayout linearContainer;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    /**
     * This is a nested binding for an included layout rather than a view, and its own views are
     * reached through its fields; the same holds for toolbarBinding, cardSection, imageSection and
     * chipBinding.
     */
    public final TopStripBinding contentState;
    public final ConstraintLayout constraintRoot;
    public final RelativeLayout relativeOne;
    public final RelativeLayout relativeTwo;
    public final RelativeLayout relativeThree;
    public final RelativeLayout relativeFour;
    public final ShapeableImageView shapeImage;
    public final TextView titleText;
    public final ItemHomeShimmerBinding toolbarBinding;
    public final ImageView image;
    public final TextView subtitleText;
    public final CardView topCard;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final CircleImageView avatarImage;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final LinearLayout containerOne;
    public final LinearLayout containerTwo;
    public final LottieAnimationView animationView;
    public final LinearLayout containerThree;
    public final TextView labelText;
    public final ActivityAddressListBinding cardSection;
    public final TextView actionText;
    public final RecyclerView recyclerList;
    public final ContentP2mTopBinding imageSection;
    public final NewP2mCardViewBinding chipBinding;
    public final View dividerOne;
    public final View dividerTwo;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The arguments come in a different order from the field declarations, so a subclass must pass
     * views in this parameter order. For example, shapeImage is the fifth argument here but is
     * declared after relativeFour. Swapping two arguments of the same type, such as iconOne and
     * iconTwo or textOne and textTwo, would still compile but would bind the wrong views.
     */
    public CollapsingHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppBarLayout appBar, CardView bottomCard, ShapeableImageView shapeImage, CardView detailCard, TextView titleText, ImageView image, LinearLayout linearContainer, CardView topCard, FrameLayout frameTop, FrameLayout frameBottom, ItemHomeShimmerBinding toolbarBinding, TextView subtitleText, TopStripBinding contentState, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, CircleImageView avatarImage, AppCompatImageView iconFive, AppCompatImageView iconSix, LinearLayout containerOne, LinearLayout containerTwo, LottieAnimationView animationView, LinearLayout containerThree, TextView labelText, ActivityAddressListBinding cardSection, ContentP2mTopBinding imageSection, RecyclerView recyclerList, NewP2mCardViewBinding chipBinding, ConstraintLayout constraintRoot, RelativeLayout relativeOne, RelativeLayout relativeTwo, RelativeLayout relativeThree, TextView actionText, SwipeRefreshLayout refreshLayout, RelativeLayout relativeFour, CollapsingToolbarLayout collapsingToolbar, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, View dividerOne, View dividerTwo) {
        // The 5 passed here equals the number of nested binding fields; FragmentPdpGalleryBinding, which
        // has one, passes 1.
        super(bindingComponent, view, 5);
        // Each parameter is assigned to its field one to one, with no checks. The order of these
        // statements has no effect because none depends on another.
        this.appBar = appBar;
        this.bottomCard = bottomCard;
        this.shapeImage = shapeImage;
        this.detailCard = detailCard;
        this.titleText = titleText;
        this.image = image;
        this.linearContainer = linearContainer;
        this.topCard = topCard;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.toolbarBinding = toolbarBinding;
        this.subtitleText = subtitleText;
        this.contentState = contentState;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.avatarImage = avatarImage;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.animationView = animationView;
        this.containerThree = containerThree;
        this.labelText = labelText;
        this.cardSection = cardSection;
        this.imageSection = imageSection;
        this.recyclerList = recyclerList;
        this.chipBinding = chipBinding;
        this.constraintRoot = constraintRoot;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.actionText = actionText;
        // refreshLayout is stored like any other view; no refresh listener is attached here.
        this.refreshLayout = refreshLayout;
        this.relativeFour = relativeFour;
        this.collapsingToolbar = collapsingToolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.dividerOne = dividerOne;
        // dividerOne and dividerTwo are typed as plain View, so any view class is accepted for
        // them.
        this.dividerTwo = dividerTwo;
    }
}
