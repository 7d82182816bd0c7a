/*
 * Abstract holder for the ten views of a coupon-success popup, each stored once by the constructor
 * in an order different from the parameter list. Which view ends up in each field is fixed by the
 * argument order of the implementation's call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutCouponOfferApplicableSuccessfulPopupDialogNewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Compile-time constant 0, shared by all instances.
     */
    public static final int sLottieDirtyFlag = 0x0;
    public final CardView mLottieCard;
    public final ConstraintLayout mLottieLayout;
    public final ImageView mLottieImageOne;
    public final ImageView mLottieImageTwo;
    public final TextView mLottieTextFive;
    public final TextView mLottieTextFour;
    public final TextView mLottieTextOne;
    public final TextView mLottieTextThree;
    public final TextView mLottieTextTwo;
    public final LottieAnimationView mLottieAnimation;

    /**
     * Mapping traced from the implementation: cvDissmiss becomes mLottieCard, lottieNew becomes
     * mLottieAnimation, tvOfferAppliedBody becomes mLottieTextTwo and tvOfferDismissCta becomes
     * mLottieTextFive; reordering either side moves views between same-typed fields without a
     * compile error.
     */
    public LayoutCouponOfferApplicableSuccessfulPopupDialogNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                              CardView lottieCard, ImageView lottieImageOne, ImageView lottieImageTwo,
                              LottieAnimationView lottieAnimation, ConstraintLayout lottieLayout,
                              TextView lottieTextOne, TextView lottieTextTwo, TextView lottieTextThree,
                              TextView lottieTextFour, TextView lottieTextFive) {
        super(bindingComponent, view, 0);
        mLottieCard = lottieCard;
        mLottieImageOne = lottieImageOne;
        mLottieImageTwo = lottieImageTwo;
        mLottieAnimation = lottieAnimation;
        mLottieLayout = lottieLayout;
        mLottieTextOne = lottieTextOne;
        mLottieTextTwo = lottieTextTwo;
        mLottieTextThree = lottieTextThree;
        mLottieTextFour = lottieTextFour;
        mLottieTextFive = lottieTextFive;
    }
}
