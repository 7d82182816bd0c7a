/*
 * Base binding that holds ten views of a loading layout built around a Lottie animation. Each view
 * is assigned once, from the constructor argument with the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LayoutLoadingAnimFreebieNewBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout parentLayout;
    public final CardView itemsCl;
    public final TextView twoTieredPaymentTextview;
    public final ConstraintLayout constraintLayout3;
    public final ImageView imageView33Twoplus;
    public final LinearLayout eventRootLayout;
    public final LottieAnimationView buyTwoAnim;
    public final ConstraintLayout twoplus;
    public final AppCompatTextView deliveryTextview;
    public final AppCompatTextView textView27twoplus;

    /**
     * No argument is checked, so a null view stays null in its field. Because the types repeat,
     * callers must pass the views by position.
     */
    public LayoutLoadingAnimFreebieNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, ConstraintLayout parentLayout, CardView itemsCl, TextView twoTieredPaymentTextview, ConstraintLayout constraintLayout3, ImageView imageView33Twoplus, LinearLayout eventRootLayout, LottieAnimationView buyTwoAnim, ConstraintLayout twoplus, AppCompatTextView deliveryTextview, AppCompatTextView textView27twoplus) {
        // The 0 declares no observable fields, so the base registers no change listeners for this
        // binding.
        super(bindingComponent, rootView, 0);
        this.parentLayout = parentLayout;
        this.itemsCl = itemsCl;
        this.twoTieredPaymentTextview = twoTieredPaymentTextview;
        this.constraintLayout3 = constraintLayout3;
        this.imageView33Twoplus = imageView33Twoplus;
        this.eventRootLayout = eventRootLayout;
        this.buyTwoAnim = buyTwoAnim;
        this.twoplus = twoplus;
        this.deliveryTextview = deliveryTextview;
        this.textView27twoplus = textView27twoplus;
    }
}
