package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ProductSmallCardBaseBinding extends androidx.databinding.ViewDataBinding {

    public final CardView cardView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout leftLayout;
    public final AppCompatImageView rightImage;
    public final ConstraintLayout bottomLayout;
    public final TextView priceView;
    public final TextView labelView;

    /**
     * Three same-type pairs are iconView/rightImage, leftLayout/bottomLayout and
     * priceView/labelView. A swap compiles, so callers must keep this order.
     */
    public ProductSmallCardBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView,
            CardView cardView, AppCompatImageView iconView, ConstraintLayout leftLayout,
            AppCompatImageView rightImage, ConstraintLayout bottomLayout,
            TextView priceView, TextView labelView) {
        super(bindingComponent, rootView, BIND_INDEX);
        this.cardView = cardView;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightImage = rightImage;
        this.bottomLayout = bottomLayout;
        this.priceView = priceView;
        this.labelView = labelView;
    }

    /**
     * Passed as the second super() argument.
     */
    public static final int BIND_INDEX = 0;
}
