/*
 * Abstract binding holding eleven view references for an image grid: four image views, three
 * cards, three constraint layouts and one text view. A subclass passes them by position, they are
 * stored in final fields, and zero observable local fields are registered with the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ViewMultiimageBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final ImageView imageFour;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final TextView titleText;

    /**
     * Parameter order differs from field declaration order: the first view argument is the
     * TextView for titleText, then the four images, the three cards and the three layouts, so
     * callers must follow this list, not the field list.
     */
    public ViewMultiimageBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, CardView cardView, CardView cardView2, CardView cardView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        super(dataBindingComponent, view, 0);
        this.titleText = textView;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.cardOne = cardView;
        this.cardTwo = cardView2;
        this.cardThree = cardView3;
        this.layoutOne = constraintLayout;
        this.layoutTwo = constraintLayout2;
        this.layoutThree = constraintLayout3;
    }

}
