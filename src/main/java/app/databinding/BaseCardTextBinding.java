package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseCardTextBinding extends p4.f_2 {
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
    public BaseCardTextBinding(p4.b_2 bindingComponent,
            View root,
            ConstraintLayout constraintRoot,
            CardView cardRoot,
            ShapeableImageView shapeImage,
            TextView detailText,
            TextView subtitleText,
            TextView titleText) {
        // Passes 0, matching sLocalFieldCount below.
        super(root, 0, bindingComponent);
        this.cardRoot = cardRoot;
        this.constraintRoot = constraintRoot;
        this.shapeImage = shapeImage;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static final int sLocalFieldCount = 0;
}
