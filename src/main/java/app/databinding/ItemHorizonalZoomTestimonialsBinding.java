/*
 * Exposes the views of a testimonial card as final fields, each set once in the constructor: two
 * CardViews, a heading and a description TextView, and a ShapeableImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemHorizonalZoomTestimonialsBinding
extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardView leftCard;
    public final CardView rightCard;
    public final TextView titleText;
    public final ShapeableImageView shapeImage;
    public final TextView descriptionText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses must pass the arguments in this order: both cards first, then the heading text,
     * the image and the description.
     */
    public ItemHorizonalZoomTestimonialsBinding(androidx.databinding.DataBindingComponent component, View view, CardView cardView, CardView cardView2, TextView textView, ShapeableImageView shapeableImageView, TextView textView2) {
        // Zero observable fields are registered with ViewDataBinding.
        super(component, view, 0);
        this.leftCard = cardView;
        this.rightCard = cardView2;
        this.titleText = textView;
        this.shapeImage = shapeableImageView;
        this.descriptionText = textView2;
    }
}
