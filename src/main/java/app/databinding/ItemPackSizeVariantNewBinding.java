/*
 * An abstract base for a pack-size variant item. It keeps final references to twelve views (three
 * constraint layouts, an image, a linear layout, five text views and two plain views), set once by
 * the constructor. FLAG_NONE supplies the local field count passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPackSizeVariantNewBinding extends ViewDataBinding {

    public static final int FLAG_NONE;

    static {
        // Set in the static block, so FLAG_NONE is a blank final rather than a compile-time
        // constant, though its value is 0.
        FLAG_NONE = 0;
    }

    public final ConstraintLayout clMain;
    public final ConstraintLayout clOuter;
    public final ConstraintLayout bottomLayout;

    public final AppCompatImageView ivImage;
    public final LinearLayout llFeatures;

    public final TextView tvAmount;
    public final TextView tvBestValue;
    public final TextView tvCount;
    public final TextView tvDiscount;
    public final TextView tvStrikedPrice;

    public final View viewSelector;
    public final View viewSeparation;

    /**
     * The twelve views must be passed in this exact order. Same-typed neighbours, such as the five
     * TextViews, compile fine when swapped but end up in the wrong fields.
     */
    public ItemPackSizeVariantNewBinding(
            DataBindingComponent component,
            View root,
            ConstraintLayout clMain,
            ConstraintLayout clOuter,
            ConstraintLayout bottomLayout,
            AppCompatImageView ivImage,
            LinearLayout llFeatures,
            TextView tvAmount,
            TextView tvBestValue,
            TextView tvCount,
            TextView tvDiscount,
            TextView tvStrikedPrice,
            View viewSelector,
            View viewSeparation
    ) {
        // FLAG_NONE is 0, so no observable fields are tracked.
        super(component, root, FLAG_NONE);

        this.clMain = clMain;
        this.clOuter = clOuter;
        this.bottomLayout = bottomLayout;

        this.ivImage = ivImage;
        this.llFeatures = llFeatures;

        this.tvAmount = tvAmount;
        this.tvBestValue = tvBestValue;
        this.tvCount = tvCount;
        this.tvDiscount = tvDiscount;
        this.tvStrikedPrice = tvStrikedPrice;

        this.viewSelector = viewSelector;
        this.viewSeparation = viewSeparation;
    }
}
