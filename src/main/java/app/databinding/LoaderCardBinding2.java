package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Card that shows a LoaderTextView alongside regular text, image and list views. All fields are
 * final.
 */
public abstract class LoaderCardBinding2 extends ViewDataBinding {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    public final TextView titleText;
    public final CardView cardContainer;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final LoaderTextView loaderText;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView ratingText;
    public final View dividerView;

    /**
     * Five TextView parameters are spread through the list: title first, then four after
     * recyclerView. A swap compiles, so callers must follow this order exactly.
     */
    public LoaderCardBinding2(
            DataBindingComponent component,
            View root,
            TextView titleText,
            CardView cardContainer,
            ImageView iconImage,
            ConstraintLayout rootLayout,
            LoaderTextView loaderText,
            RecyclerView recyclerView,
            TextView subtitleText,
            TextView priceText,
            TextView discountText,
            TextView ratingText,
            View dividerView
    ) {
        super(component, root, FLAG_NONE);

        this.titleText = titleText;
        this.cardContainer = cardContainer;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.loaderText = loaderText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.ratingText = ratingText;
        this.dividerView = dividerView;
    }
}
