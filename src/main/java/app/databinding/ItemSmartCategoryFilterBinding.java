/*
 * Abstract binding for a filter item that holds a Lottie animation view, a ConstraintLayout, an
 * image, a label and a divider view in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemSmartCategoryFilterBinding extends androidx.databinding.ViewDataBinding {



    public final ConstraintLayout rootLayout;

    public final View dividerView;

    public final AppCompatImageView iconView;

    public final LottieAnimationView lottieView;

    public final TextView titleText;

    /**
     * The Lottie view comes first among the view arguments, before the root layout, and each
     * argument goes to its same-named field. No observable local fields are registered.
     */
    public ItemSmartCategoryFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,  LottieAnimationView lottieView,  ConstraintLayout rootLayout,  AppCompatImageView iconView,  TextView titleText,  View dividerView) {
        super(bindingComponent, root, 0);
                this.lottieView = lottieView;
                this.rootLayout = rootLayout;
                this.iconView = iconView;
                this.titleText = titleText;
                this.dividerView = dividerView;
            }

    public static final int defaultFlag = 0;
}
