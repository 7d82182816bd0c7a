package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import p4.b_2;
import p4.f_2;

/**
 * Holder for a card with a shaped image and a content layout.
 */
public abstract class ShapeImageCardBinding2 extends f_2 {
    public final ShapeableImageView shapeImage;
    public final LinearLayout contentLayout;
    public final CardView cardView;

    /**
     * The card is the first view argument, though it is declared last. Binding is by position
     * only.
     */
    public ShapeImageCardBinding2(b_2 _bindingComponent, View _root,
                                  CardView cardView, ShapeableImageView shapeImage,
                                  LinearLayout contentLayout) {
        super(_root, 0, _bindingComponent);
        this.cardView = cardView;
        this.shapeImage = shapeImage;
        this.contentLayout = contentLayout;
    }
    public static final int ROW_TYPE = 0;
}
