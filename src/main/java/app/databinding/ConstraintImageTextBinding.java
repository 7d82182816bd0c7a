package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import p4.b_2;
import p4.f_2;

/**
 * Holder for a card with an accent view, a thumbnail and three text lines.
 */
public abstract class ConstraintImageTextBinding extends f_2 {
    public final ConstraintLayout cardLayout;
    public final View accentView;
    public final ImageView thumbImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * cardLayout is the last view argument, though it is declared first. The three TextViews share
     * a type, so a swapped call compiles but fills the wrong fields.
     */
    public ConstraintImageTextBinding(View _root,
                                      View accentView, ImageView thumbImage,
                                      TextView titleText, TextView subtitleText,
                                      TextView detailText, ConstraintLayout cardLayout,
                                      b_2 _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.cardLayout = cardLayout;
        this.thumbImage = thumbImage;
        this.accentView = accentView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public static final int VIEW_TYPE = 0;
}
