package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract binding holding 17 final view references, each assigned once from its constructor
 * parameter.
 */
public abstract class ShimmerLoadingBinding extends androidx.databinding.ViewDataBinding {
    public static final int sIncludeIndex = 0;

    public final TextView titleText;
    /**
     * loadingTitle and loadingSubtitle are LoaderTextView, not TextView. shimmerLayout comes from
     * the Facebook shimmer library.
     */
    public final LoaderTextView loadingTitle;
    public final AppCompatImageView imageView;
    public final ConstraintLayout layoutMain;
    public final AppCompatImageView imageIcon;
    public final TextView textSubtitle;
    public final LoaderTextView loadingSubtitle;
    public final TextView textMeta;
    public final CardView cardView;
    public final LinearLayout layoutRow;
    public final TextView textPrice;
    public final TextView textOldPrice;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView textA;
    public final TextView textB;
    public final TextView textC;
    public final TextView textD;

    /**
     * Nine parameters are plain TextView (titleText, textSubtitle, textMeta, textPrice,
     * textOldPrice, textA to textD). Swapping any two compiles but binds the wrong view.
     */
    public ShimmerLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            TextView titleText,
            LoaderTextView loadingTitle,
            AppCompatImageView imageView,
            ConstraintLayout layoutMain,
            AppCompatImageView imageIcon,
            TextView textSubtitle,
            LoaderTextView loadingSubtitle,
            TextView textMeta,
            CardView cardView,
            LinearLayout layoutRow,
            TextView textPrice,
            TextView textOldPrice,
            ShimmerFrameLayout shimmerLayout,
            TextView textA,
            TextView textB,
            TextView textC,
            TextView textD) {
        // Passes 0 like most sibling bindings.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.loadingTitle = loadingTitle;
        this.imageView = imageView;
        this.layoutMain = layoutMain;
        this.imageIcon = imageIcon;
        this.textSubtitle = textSubtitle;
        this.loadingSubtitle = loadingSubtitle;
        this.textMeta = textMeta;
        this.cardView = cardView;
        this.layoutRow = layoutRow;
        this.textPrice = textPrice;
        this.textOldPrice = textOldPrice;
        this.shimmerLayout = shimmerLayout;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
    }
}
