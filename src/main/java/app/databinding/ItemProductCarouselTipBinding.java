/*
 * Holds the views of a layout with a card, a shaped image and three text views in final fields,
 * set once by the constructor and never replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemProductCarouselTipBinding extends androidx.databinding.ViewDataBinding {
    public final CardView cardRoot;

    public final ConstraintLayout constraintRoot;

    public final ShapeableImageView shapeImage;

    public final TextView detailText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * detailText, subtitleText and titleText are all TextViews and are bound by position. Swapping
     * two of them still compiles but binds the wrong view.
     */
    public ItemProductCarouselTipBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            ConstraintLayout constraintRoot,
            CardView cardRoot,
            ShapeableImageView shapeImage,
            TextView detailText,
            TextView subtitleText,
            TextView titleText) {
        // Passes 0, matching sLocalFieldCount below.
        super(bindingComponent, root, 0);
        this.cardRoot = cardRoot;
        this.constraintRoot = constraintRoot;
        this.shapeImage = shapeImage;
        // ItemProductCarouselTipBindingImpl passes tvCta, tvProdDescription and tvProdName in that
        // order, so they land in detailText, subtitleText and titleText.
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * A literal in a static final int makes this a compile-time constant, so classes reading it
     * inline 0 and must be recompiled if it changes.
     */
    public static final int sLocalFieldCount = 0;
}
