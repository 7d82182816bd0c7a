/*
 * Declares the spin-wheel bottom sheet binding as a set of final view references, filled once by
 * the constructor, for concrete bindings to extend. Zero observed fields are passed to
 * ViewDataBinding, so only the views are held.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import rubikstudio.library.LuckyWheelView;

public abstract class LayoutBottomSheetSpinPopupDialogBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final LottieAnimationView lottieView;
    public final LuckyWheelView luckyWheel;
    public final View separatorView;

    public LayoutBottomSheetSpinPopupDialogBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, CardView cardView, ImageView imageView, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, LuckyWheelView luckyWheelView) {
        // The third argument is the count of observed local fields; 0 means no field change is
        // ever reported through onFieldChange.
        super(dataBindingComponent, view, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.lottieView = lottieAnimationView;
        this.containerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.separatorView = view2;
        this.luckyWheel = luckyWheelView;
    }
}
