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
 * Binds a placeholder item. A ShimmerFrameLayout and two LoaderTextViews sit beside the title,
 * subtitle, price, rating and review-count texts.
 */
public abstract class LoadingItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView image;
    public final CardView card;
    public final LinearLayout row;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView reviewCountText;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleText;
    public final LoaderTextView subtitleLoader;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    public final TextView titleText;
    public final LoaderTextView titleLoader;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are assigned by position, not by name. textView becomes titleText, textView2
     * subtitleText, textView3 priceText, textView4 ratingText and textView5 reviewCountText, and
     * textView6 to textView9 become textOne to textFour.
     */
    public LoadingItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView textView, LoaderTextView loaderTextView, AppCompatImageView imageView, ConstraintLayout constraintLayout, AppCompatImageView imageView2, TextView textView2, LoaderTextView loaderTextView2, TextView textView3, CardView cardView, LinearLayout linearLayout, TextView textView4, TextView textView5, ShimmerFrameLayout shimmerFrameLayout, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(dataBindingComponent, view, 0);
        this.titleText = textView;
        this.titleLoader = loaderTextView;
        this.image = imageView;
        this.container = constraintLayout;
        this.icon = imageView2;
        this.subtitleText = textView2;
        this.subtitleLoader = loaderTextView2;
        this.priceText = textView3;
        this.card = cardView;
        this.row = linearLayout;
        this.ratingText = textView4;
        this.reviewCountText = textView5;
        this.shimmerLayout = shimmerFrameLayout;
        this.textOne = textView6;
        this.textTwo = textView7;
        this.textThree = textView8;
        this.textFour = textView9;
    }
}
