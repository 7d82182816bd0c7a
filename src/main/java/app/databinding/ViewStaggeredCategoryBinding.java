/*
 * Holds typed references to one layout's views: a Lottie animation view, two AppCompatImageViews,
 * a card, an ImageView, a plain View, a LinearLayout, a ConstraintLayout, a RecyclerView and four
 * TextViews. The constructor stores each argument in its public final field by position and
 * registers no observed fields with ViewDataBinding. Dirty-flag handling and binding logic are
 * left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewStaggeredCategoryBinding extends ViewDataBinding {

    /**
     * Assigned in the static block rather than at the declaration, so it is not a compile-time
     * constant, and other classes read its value at run time instead of inlining 0.
     */
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final LottieAnimationView animationView;

    public final AppCompatImageView iconImage;
    public final CardView cardContainer;

    public final ImageView arrowImage;
    public final View divider;

    public final LinearLayout linearContent;
    public final ConstraintLayout constraintContent;

    public final RecyclerView recyclerView;
    public final AppCompatImageView closeImage;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView actionText;

    /**
     * Arguments are matched by position only. Two AppCompatImageView slots and four TextView slots
     * share a type, so swapping a pair still compiles but stores the wrong view.
     */
    public ViewStaggeredCategoryBinding(
            DataBindingComponent component,
            View root,
            LottieAnimationView animationView,
            AppCompatImageView iconImage,
            CardView cardContainer,
            ImageView arrowImage,
            View divider,
            LinearLayout linearContent,
            ConstraintLayout constraintContent,
            RecyclerView recyclerView,
            AppCompatImageView closeImage,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView actionText
    ) {
        // FLAG_NONE is the observed-field count, so ViewDataBinding creates no field listeners for
        // this binding.
        super(component, root, FLAG_NONE);

        this.animationView = animationView;
        this.iconImage = iconImage;
        this.cardContainer = cardContainer;
        this.arrowImage = arrowImage;
        this.divider = divider;

        this.linearContent = linearContent;
        this.constraintContent = constraintContent;

        this.recyclerView = recyclerView;
        this.closeImage = closeImage;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionText = actionText;
    }
}
