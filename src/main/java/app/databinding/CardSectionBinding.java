package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Card layout split into top, middle and bottom ConstraintLayouts, plus text and divider views.
 * Every field is final and set once.
 */
public abstract class CardSectionBinding extends ViewDataBinding {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final ConstraintLayout topLayout;
    public final ConstraintLayout middleLayout;
    public final ConstraintLayout bottomLayout;

    public final AppCompatImageView imageView;
    public final LinearLayout contentLayout;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView badgeText;

    public final View dividerTop;
    public final View dividerBottom;

    /**
     * The three ConstraintLayout, five TextView and two View parameters each sit together, so any
     * swap within a group compiles. Callers must keep this order.
     */
    public CardSectionBinding(
            DataBindingComponent component,
            View root,
            ConstraintLayout topLayout,
            ConstraintLayout middleLayout,
            ConstraintLayout bottomLayout,
            AppCompatImageView imageView,
            LinearLayout contentLayout,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView discountText,
            TextView badgeText,
            View dividerTop,
            View dividerBottom
    ) {
        super(component, root, FLAG_NONE);

        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;

        this.imageView = imageView;
        this.contentLayout = contentLayout;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.badgeText = badgeText;

        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
}
