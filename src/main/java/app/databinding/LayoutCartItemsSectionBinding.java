/*
 * Abstract data-binding holder for the cart items section. The constructor gives the base the root
 * view and a count of zero observable fields, then copies each view argument into a public final
 * field that callers read directly. LayoutCartItemsSectionBindingImpl finds those views through
 * its VIEW_IDS slots and passes them in this constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the card layout's views. Subclasses pass them by position, and that position order differs
 * from the field order.
 */
public abstract class LayoutCartItemsSectionBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Compile-time constant zero. The constructor passes its own literal 0 to the base and does
     * not read this field.
     */
    public static final int sCardDirtyFlag = 0x0;
    /**
     * The Impl subclass fills Layouts One to Seven from slots 36, 37, 16, 8, 3, 19 and 27. For
     * example, clCartBody in slot 36 becomes mCardLayoutOne.
     */
    public final ConstraintLayout mCardLayoutOne;
    public final ConstraintLayout mCardLayoutTwo;
    public final ConstraintLayout mCardLayoutThree;
    public final ConstraintLayout mCardLayoutFour;
    public final ConstraintLayout mCardLayoutFive;
    public final ConstraintLayout mCardLayoutSix;
    public final ConstraintLayout mCardLayoutSeven;
    /**
     * Filled from slot 6, cvSamplingProductsLoading. The Impl casts that view to ConstraintLayout,
     * so the layout must declare it as one or building the binding throws ClassCastException.
     */
    public final ConstraintLayout mCardLayoutEight;
    /**
     * mCardViewOne takes cvChangeProduct from slot 34, and mCardViewTwo takes cvLock from slot 14.
     */
    public final CardView mCardViewOne;
    public final CardView mCardViewTwo;

    /**
     * Typed as a plain View, so any view type fits here.
     */
    public final View mCardDivider;
    /**
     * The three AppCompatImageView fields take ivArrow, ivBanner and ivFreeProduct from slots 12,
     * 5 and 28, in that order.
     */
    public final AppCompatImageView mCardImageOne;
    public final AppCompatImageView mCardImageTwo;
    public final AppCompatImageView mCardImageThree;
    public final ImageView mCardImageFour;
    public final ImageView mCardImageFive;
    /**
     * mCardRecyclerOne holds rvItemsInCart from slot 44, and mCardRecyclerTwo holds
     * rvSamplingProducts from slot 18.
     */
    public final RecyclerView mCardRecyclerOne;
    public final RecyclerView mCardRecyclerTwo;
    /**
     * Filled from ivOfferImageText in slot 42, which the Impl casts to TextView.
     */
    public final TextView mCardTextOne;
    public final TextView mCardTextTwo;
    public final TextView mCardTextThree;
    public final TextView mCardTextFour;
    public final TextView mCardTextFive;
    public final TextView mCardTextSix;
    public final TextView mCardTextSeven;
    public final TextView mCardTextEight;
    public final TextView mCardTextNine;
    public final TextView mCardTextTen;
    public final TextView mCardTextEleven;
    public final TextView mCardTextTwelve;
    /**
     * Texts Eleven to Thirteen hold tvProductNameNew, tvProductPriceNew and
     * tvProductStrikePriceNew from slots 29 to 31.
     */
    public final TextView mCardTextThirteen;


    /**
     * Parameter order is not declaration order: cardOne and cardTwo come before cardLayoutEight,
     * and cardTextOne sits between cardImageFour and cardImageFive. Swapping two same-typed
     * arguments still compiles but binds the wrong view.
     */
    public LayoutCartItemsSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                            ConstraintLayout cardLayoutOne, ConstraintLayout cardLayoutTwo,
                            ConstraintLayout cardLayoutThree, ConstraintLayout cardLayoutFour,
                            ConstraintLayout cardLayoutFive, ConstraintLayout cardLayoutSix,
                            ConstraintLayout cardLayoutSeven, CardView cardOne, CardView cardTwo,
                            ConstraintLayout cardLayoutEight, AppCompatImageView cardImageOne,
                            AppCompatImageView cardImageTwo, AppCompatImageView cardImageThree,
                            ImageView cardImageFour, TextView cardTextOne,
                            ImageView cardImageFive, RecyclerView cardRecyclerOne,
                            RecyclerView cardRecyclerTwo, TextView cardTextTwo, TextView cardTextThree,
                            TextView cardTextFour, TextView cardTextFive, TextView cardTextSix,
                            TextView cardTextSeven, TextView cardTextEight, TextView cardTextNine,
                            TextView cardTextTen, TextView cardTextEleven, TextView cardTextTwelve,
                            TextView cardTextThirteen, View cardDivider) {
        // Every view is stored unchanged and none is checked for null.
        super(bindingComponent, view, 0);
        // Assignments run in parameter order, so mCardLayoutEight and mCardTextOne are set out of
        // field order. Every field is final, so each must be set exactly once here.
        mCardLayoutOne = cardLayoutOne;
        mCardLayoutTwo = cardLayoutTwo;
        mCardLayoutThree = cardLayoutThree;
        mCardLayoutFour = cardLayoutFour;
        mCardLayoutFive = cardLayoutFive;
        mCardLayoutSix = cardLayoutSix;
        mCardLayoutSeven = cardLayoutSeven;
        mCardViewOne = cardOne;
        mCardViewTwo = cardTwo;
        mCardLayoutEight = cardLayoutEight;
        mCardImageOne = cardImageOne;
        mCardImageTwo = cardImageTwo;
        mCardImageThree = cardImageThree;
        mCardImageFour = cardImageFour;
        mCardTextOne = cardTextOne;
        mCardImageFive = cardImageFive;
        mCardRecyclerOne = cardRecyclerOne;
        mCardRecyclerTwo = cardRecyclerTwo;
        mCardTextTwo = cardTextTwo;
        mCardTextThree = cardTextThree;
        mCardTextFour = cardTextFour;

        mCardTextFive = cardTextFive;
        mCardTextSix = cardTextSix;
        mCardTextSeven = cardTextSeven;
        mCardTextEight = cardTextEight;
        mCardTextNine = cardTextNine;
        mCardTextTen = cardTextTen;
        mCardTextEleven = cardTextEleven;
        mCardTextTwelve = cardTextTwelve;
        mCardTextThirteen = cardTextThirteen;
        mCardDivider = cardDivider;

    }
}
