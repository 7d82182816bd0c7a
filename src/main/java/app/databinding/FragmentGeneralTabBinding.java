/*
 * Holds the views of a large tab layout as public final fields, four of which hold nested bindings
 * instead of views. The constructor is the only code. It passes a count of 4 to ViewDataBinding,
 * then copies each positional argument into the field of the same name, with no lookup or null
 * check. The parameter list and the field list follow different orders, so a field's argument has
 * to be found by name, not by position.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Not related to FragmentClinicPdpBinding despite shared field names. overlayLayout is a ConstraintLayout here
 * but a RelativeLayout there. avatarImage is a CircleImageView here but a CircularImageView there.
 */
public abstract class FragmentGeneralTabBinding extends androidx.databinding.ViewDataBinding {
    /**
     * closeImage and imageOne to imageTwelve share one type. LottieAnimationView and
     * ShapeableImageView both extend AppCompatImageView, so the animation and profileImage
     * arguments would also compile in any of these thirteen slots.
     */
    public final AppCompatImageView closeImage;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFive;
    public final AppCompatImageView imageSix;
    /**
     * imageSeven to imageTwelve take six consecutive AppCompatImageView arguments right after
     * avatarImage.
     */
    public final AppCompatImageView imageSeven;
    public final AppCompatImageView imageEight;
    public final AppCompatImageView imageNine;
    public final AppCompatImageView imageTen;
    public final AppCompatImageView imageEleven;
    public final AppCompatImageView imageTwelve;
    /**
     * Like the other fields, these hold whatever the caller passed, including null, since nothing
     * is checked.
     */
    public final LottieAnimationView animationOne;
    public final LottieAnimationView animationTwo;
    /**
     * AppCompatTextView extends TextView, so a titleText or subtitleText argument fits any of the
     * TextView parameters, though a plain TextView does not fit theirs.
     */
    public final TextView headingText;
    public final TextView subheadingText;
    public final TextView labelText;
    public final TextView counterText;
    public final TextView emptyText;
    /**
     * textOne to textSixteen come in two runs in the parameter list. titleText and subtitleText
     * sit between textSix and textSeven, and dividerTwo sits between textFifteen and textSixteen.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final TextView textFourteen;
    public final TextView textFifteen;
    public final TextView textSixteen;
    /**
     * CardView extends FrameLayout, so card arguments also compile in the three FrameLayout
     * parameters, which are interleaved with cardOne to cardFive.
     */
    public final CardView mainCard;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final CardView cardFour;
    public final CardView cardFive;
    /**
     * Typed as plain ImageView, so any AppCompatImageView, ShapeableImageView or Lottie argument
     * would compile here as well.
     */
    public final ImageView backgroundImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * progressBar is the only ProgressBar, so an argument of another type in this position fails
     * to compile.
     */
    public final ProgressBar progressBar;
    /**
     * ShimmerFrameLayout is also a FrameLayout subclass, so the shimmerLayout argument shares
     * these slots' type.
     */
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final ShapeableImageView profileImage;
    public final CircleImageView avatarImage;
    /**
     * In the parameter list, pagerView and four RelativeLayouts separate listOne from listTwo to
     * listFour.
     */
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final RecyclerView listThree;
    public final RecyclerView listFour;
    /**
     * dividerView and dividerTwo are the only fields typed as plain View, so any view class fits
     * them without a cast.
     */
    public final View dividerView;
    public final View dividerTwo;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * bannerLayout and relativeOne to relativeFive are six RelativeLayout fields. relativeFive is
     * passed apart from the other four, after refreshLayout.
     */
    public final RelativeLayout bannerLayout;
    public final RelativeLayout relativeOne;
    public final RelativeLayout relativeTwo;
    public final RelativeLayout relativeThree;
    public final RelativeLayout relativeFour;
    public final RelativeLayout relativeFive;
    /**
     * actionLayout and linearOne to linearFive are six LinearLayout fields, all passed within the
     * first 48 parameters.
     */
    public final LinearLayout actionLayout;
    public final LinearLayout linearOne;
    public final LinearLayout linearTwo;
    public final LinearLayout linearThree;
    public final LinearLayout linearFour;
    public final LinearLayout linearFive;
    /**
     * Five of the ten ConstraintLayout parameters, topLayout to overlayLayout, come back to back
     * right after subheadingText. An off-by-one there shifts views between these five fields.
     */
    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout footerLayout;
    /**
     * overlayLayout's argument is the fifth in the run that starts with topLayout.
     */
    public final ConstraintLayout overlayLayout;
    public final ConstraintLayout constraintMain;
    public final ConstraintLayout constraintOne;
    public final ConstraintLayout constraintTwo;
    public final ConstraintLayout constraintThree;
    public final ConstraintLayout constraintFour;
    /**
     * refreshLayout is the only SwipeRefreshLayout, so its position is checked by type.
     */
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Despite their names, pagerView, tabBar, toolbar and spinnerImage hold binding objects, not
     * views. Code that needs a View cannot use them directly.
     */
    public final NuxBottomStripBinding pagerView;
    public final TopStripBinding tabBar;
    public final LayoutGeneralBottomSheetExpertBinding toolbar;
    /**
     * These four are the nested bindings, and their number equals the 4 the constructor passes to
     * ViewDataBinding.
     */
    public final LayoutLoadingAnimBinding spinnerImage;

    /**
     * Callers must pass all 86 arguments in exactly this order, which does not follow the field
     * declarations. For example, headingText is first here but declared well down the list. There
     * are 13 AppCompatImageView, 21 TextView, 6 CardView and 10 ConstraintLayout parameters.
     * Swapping two of the same type compiles silently and binds the wrong view.
     */
    public FragmentGeneralTabBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, TextView headingText, CardView mainCard, TextView subheadingText, ConstraintLayout topLayout, ConstraintLayout middleLayout, ConstraintLayout bottomLayout, ConstraintLayout footerLayout, ConstraintLayout overlayLayout, AppCompatImageView closeImage, LinearLayout actionLayout, TextView counterText, CardView cardOne, CardView cardTwo, CardView cardThree, ImageView backgroundImage, FrameLayout frameOne, FrameLayout frameTwo, CardView cardFour, CardView cardFive, FrameLayout frameThree, TextView labelText, TopStripBinding tabBar, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree, AppCompatImageView imageFour, ShapeableImageView profileImage, AppCompatImageView imageFive, AppCompatImageView imageSix, CircleImageView avatarImage, AppCompatImageView imageSeven, AppCompatImageView imageEight, AppCompatImageView imageNine, AppCompatImageView imageTen, AppCompatImageView imageEleven, AppCompatImageView imageTwelve, LayoutGeneralBottomSheetExpertBinding toolbar, RelativeLayout bannerLayout, LinearLayout linearOne, LinearLayout linearTwo, LinearLayout linearThree, ShimmerFrameLayout shimmerLayout, LayoutLoadingAnimBinding spinnerImage, LinearLayout linearFour, ConstraintLayout constraintMain, LottieAnimationView animationOne, LottieAnimationView animationTwo, LinearLayout linearFive, View dividerView, ProgressBar progressBar, ConstraintLayout constraintOne, ConstraintLayout constraintTwo, TextView emptyText, RecyclerView listOne, NuxBottomStripBinding pagerView, RelativeLayout relativeOne, RelativeLayout relativeTwo, RelativeLayout relativeThree, RelativeLayout relativeFour, RecyclerView listTwo, RecyclerView listThree, RecyclerView listFour, ConstraintLayout constraintThree, ConstraintLayout constraintFour, SwipeRefreshLayout refreshLayout, RelativeLayout relativeFive, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, AppCompatTextView titleText, AppCompatTextView subtitleText, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen, View dividerTwo, TextView textSixteen) {
        // This runs before any field below is set, so code reached from the superclass constructor
        // sees these final fields as null.
        super(_bindingComponent, _root, 4);
        // Assignments follow parameter order, not declaration order, and each field is set exactly
        // once. A new final field needs a matching parameter and assignment, or the class will not
        // compile.
        this.headingText = headingText;
        // Unlike FragmentGeneralBinding, every parameter here has the same name as its field, so
        // each line pairs a field with its namesake.
        this.mainCard = mainCard;
        this.subheadingText = subheadingText;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.overlayLayout = overlayLayout;
        this.closeImage = closeImage;
        this.actionLayout = actionLayout;
        this.counterText = counterText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.backgroundImage = backgroundImage;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.frameThree = frameThree;
        this.labelText = labelText;
        // tabBar receives a TopStripBinding, the same type that FragmentGeneralBinding keeps in
        // toolbarHolder.
        this.tabBar = tabBar;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        // profileImage sits between imageFour and imageFive in the parameter order, and its own
        // type stops it from taking an argument meant for a plain AppCompatImageView.
        this.profileImage = profileImage;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.avatarImage = avatarImage;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
        this.imageEleven = imageEleven;
        this.imageTwelve = imageTwelve;
        this.toolbar = toolbar;
        this.bannerLayout = bannerLayout;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.shimmerLayout = shimmerLayout;
        // spinnerImage is typed as LayoutLoadingAnimBinding, the same type FragmentClinicPdpBinding uses for rippleView.
        this.spinnerImage = spinnerImage;
        this.linearFour = linearFour;
        this.constraintMain = constraintMain;
        // animationOne and animationTwo are adjacent and share a type, so swapping them compiles.
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.linearFive = linearFive;
        this.dividerView = dividerView;
        this.progressBar = progressBar;
        this.constraintOne = constraintOne;
        this.constraintTwo = constraintTwo;
        this.emptyText = emptyText;
        this.listOne = listOne;
        // pagerView is the last of the four nested bindings to be stored, after tabBar, toolbar
        // and spinnerImage.
        this.pagerView = pagerView;
        this.relativeOne = relativeOne;
        this.relativeTwo = relativeTwo;
        this.relativeThree = relativeThree;
        this.relativeFour = relativeFour;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.constraintThree = constraintThree;
        // constraintThree and constraintFour are adjacent arguments near the end. They are
        // separate from the five at the start and from constraintMain, constraintOne and
        // constraintTwo.
        this.constraintFour = constraintFour;
        this.refreshLayout = refreshLayout;
        this.relativeFive = relativeFive;
        // textOne to textSix are assigned as a run, then titleText and subtitleText, then
        // textSeven onward, matching the parameter order.
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.dividerTwo = dividerTwo;
        // textSixteen, the last parameter, is assigned last. By now each of the 85 fields has been
        // set once from the 85 parameters after _root.
        this.textSixteen = textSixteen;
    }
}
