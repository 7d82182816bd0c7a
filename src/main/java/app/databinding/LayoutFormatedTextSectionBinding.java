/*
 * Abstract binding that holds the views of a formatted-text section: a ConstraintLayout, a
 * CardView, two ImageViews and two TextViews, each stored once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutFormatedTextSectionBinding extends ViewDataBinding {
    /**
     * Blank final that the static block below sets to 0.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout constraintLayout;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final ImageView thumbImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes the two ImageViews before the two TextViews, an order that differs from the field
     * declarations, so callers must follow this parameter list.
     */
    public LayoutFormatedTextSectionBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout constraintLayout,
                             CardView cardView, ImageView iconImage, ImageView thumbImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
