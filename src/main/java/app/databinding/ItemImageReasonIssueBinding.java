/*
 * Holds the card, ShapeableImageView and LinearLayout of an issue-image item as final fields. The
 * constructor takes them in card, image, layout order and registers zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageReasonIssueBinding extends ViewDataBinding {
    public final ShapeableImageView shapeImage;
    public final LinearLayout contentLayout;
    public final CardView cardView;

    /**
     * Subclasses must pass the views in this order, because each argument is stored by its
     * parameter name.
     */
    public ItemImageReasonIssueBinding(DataBindingComponent _bindingComponent, View _root,
                                  CardView cardView, ShapeableImageView shapeImage,
                                  LinearLayout contentLayout) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.shapeImage = shapeImage;
        this.contentLayout = contentLayout;
    }
    public static final int ROW_TYPE = 0;
}
