/*
 * Abstract binding base that takes fifty-five views from a subclass and stores each in a final
 * field of the same name. It passes only the binding component and root to ViewDataBinding, with
 * zero observed local fields. It holds no dirty state and no binding logic, so a subclass must
 * supply those and pass the views in the constructor's parameter order. Three views are circular
 * image views from a widget library, and one is a shimmer container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemProductInCartBinding extends ViewDataBinding {

    public final LinearLayoutCompat containerLayout;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;
    /**
     * There are three CircularImageView fields. photoImage is declared further down, but the
     * constructor takes it right after badgeImage.
     */
    public final CircularImageView avatarImage;
    public final CircularImageView badgeImage;

    /**
     * The nine cards are declared in alphabetical order. The constructor takes them as cardTop,
     * cardMiddle, cardBottom, then cardOne to cardSix.
     */
    public final CardView cardBottom;
    public final CardView cardFive;
    public final CardView cardFour;
    public final CardView cardMiddle;
    public final CardView cardOne;
    public final CardView cardSix;
    public final CardView cardThree;
    public final CardView cardTop;
    public final CardView cardTwo;
    /**
     * iconOne and iconSix are AppCompatImageView, while the other eight icons are plain ImageView.
     */
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconSix;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSeven;
    public final ImageView iconEight;
    public final ImageView iconNine;
    public final ImageView iconTen;
    public final LinearLayout labelLayout;
    public final LinearLayoutCompat footerLayout;
    public final ConstraintLayout sectionOneLayout;
    public final ConstraintLayout sectionTwoLayout;
    public final ConstraintLayout sectionThreeLayout;
    public final LinearLayout sectionFourLayout;
    /**
     * titleText sits among the layout fields here and in the constructor, between
     * sectionFourLayout and sectionFiveLayout.
     */
    public final AppCompatTextView titleText;
    public final ConstraintLayout sectionFiveLayout;
    public final CircularImageView photoImage;
    /**
     * In the constructor, the shimmer list and its container come just before the twenty text
     * views.
     */
    public final RecyclerView shimmerRecyclerView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * The twenty text fields are not declared in numeric order. textTwo and textSeven are
     * AppCompatTextView and the rest are TextView. The constructor takes them from textOne to
     * textTwenty.
     */
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textNineteen;
    public final TextView textTwenty;
    public final TextView textEighteen;
    public final TextView textFifteen;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final TextView textFourteen;
    public final TextView textThree;
    public final TextView textSeventeen;
    public final AppCompatTextView textSeven;
    public final TextView textSix;
    public final AppCompatTextView textTwo;
    public final TextView textSixteen;
    public final TextView textNine;
    public final TextView textEight;
    public final TextView textOne;

    // Constructor
    public ItemProductInCartBinding(DataBindingComponent bindingComponent, View view, LinearLayoutCompat containerLayout, ConstraintLayout rootLayout, RecyclerView recyclerView, CircularImageView avatarImage, CircularImageView badgeImage, CircularImageView photoImage, CardView cardTop, CardView cardMiddle, CardView cardBottom, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour, CardView cardFive, CardView cardSix, AppCompatImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, AppCompatImageView iconSix, ImageView iconSeven, ImageView iconEight, ImageView iconNine, ImageView iconTen, LinearLayout labelLayout, LinearLayoutCompat footerLayout, ConstraintLayout sectionOneLayout, ConstraintLayout sectionTwoLayout, ConstraintLayout sectionThreeLayout, LinearLayout sectionFourLayout, AppCompatTextView titleText, ConstraintLayout sectionFiveLayout, RecyclerView shimmerRecyclerView, ShimmerFrameLayout shimmerLayout, TextView textOne, AppCompatTextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, AppCompatTextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textSeventeen, TextView textEighteen, TextView textNineteen, TextView textTwenty) {
        // The trailing 0 means no local observable fields are tracked. The views are then assigned
        // by name. A subclass that swaps two arguments of the same type, such as two TextViews,
        // still compiles, but each view lands in the field whose parameter it filled.
        super(bindingComponent, view, 0);

        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;

        this.cardTop = cardTop;
        this.cardMiddle = cardMiddle;
        this.cardBottom = cardBottom;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;

        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;

        this.labelLayout = labelLayout;
        this.footerLayout = footerLayout;
        this.sectionOneLayout = sectionOneLayout;
        this.sectionTwoLayout = sectionTwoLayout;
        this.sectionThreeLayout = sectionThreeLayout;
        this.sectionFourLayout = sectionFourLayout;
        this.titleText = titleText;
        this.sectionFiveLayout = sectionFiveLayout;

        // photoImage is assigned here, apart from the other two circular images, although the
        // constructor receives it beside them.
        this.photoImage = photoImage;
        this.shimmerRecyclerView = shimmerRecyclerView;
        this.shimmerLayout = shimmerLayout;

        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;

        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.textTwenty = textTwenty;

    }

    /**
     * A static constant 0 shared by all instances, declared after the constructor and not tied to
     * any view field.
     */
    public static final int bindingViewIndex = 0;

}
