/*
 * Holds eleven views of a post-purchase bottom sheet for a subclass to supply. Among them are a
 * card, a Lottie animation, two constraint layouts, a plain overlay view, four texts and a
 * LuckyWheelView. Each is kept in a final field assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import rubikstudio.library.LuckyWheelView;

public abstract class LayoutBottomSheetAfterPurchaseBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final LottieAnimationView animationView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final View overlayView;
    public final TextView titleView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final LuckyWheelView wheelView;

    public LayoutBottomSheetAfterPurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView cardView, ImageView imageView, LottieAnimationView animationView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, View overlayView, TextView titleView, TextView labelOne, TextView labelTwo, TextView labelThree, LuckyWheelView wheelView) {
        // 0 means the base class watches no local observable fields.
        super(bindingComponent, root, 0);
        // Assignments follow the parameter list, and a subclass must pass views in this order.
        this.cardView = cardView;
        this.imageView = imageView;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.overlayView = overlayView;
        this.titleView = titleView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.wheelView = wheelView;
    }

}
