package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a loading state. titleText is paired with titleLoader and subtitleText with
 * subtitleLoader, alongside a ShimmerFrameLayout.
 */
public abstract class LoadingPlaceholderBinding extends ViewDataBinding {

  public static final int ZERO;

  public final TextView titleText;

  public final LoaderTextView titleLoader;

  public final AppCompatImageView iconImage;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView arrowIcon;

  public final TextView subtitleText;

  public final LoaderTextView subtitleLoader;

  public final TextView priceText;

  public final CardView cardRoot;

  public final LinearLayout actionsLayout;

  public final TextView ratingText;

  public final TextView countText;

  public final ShimmerFrameLayout shimmerLayout;

  public final TextView footnoteOne;

  public final TextView footnoteTwo;

  public final TextView footnoteThree;

  public final TextView footnoteFour;

  static {
    ZERO = 0;
  }

  /**
   * Takes seventeen views in field order. footnoteOne to footnoteFour are all TextView, so passing
   * them out of order compiles silently.
   */
  public LoadingPlaceholderBinding(final DataBindingComponent bindingComponent,
      final View root_, final TextView titleText,
      final LoaderTextView titleLoader, final AppCompatImageView iconImage,
      final ConstraintLayout contentLayout, final AppCompatImageView arrowIcon,
      final TextView subtitleText, final LoaderTextView subtitleLoader,
      final TextView priceText, final CardView cardRoot, final LinearLayout actionsLayout,
      final TextView ratingText, final TextView countText,
      final ShimmerFrameLayout shimmerLayout, final TextView footnoteOne,
      final TextView footnoteTwo, final TextView footnoteThree, final TextView footnoteFour) {
    super(bindingComponent, root_, 0);
    this.titleText = titleText;
    this.titleLoader = titleLoader;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.arrowIcon = arrowIcon;
    this.subtitleText = subtitleText;
    this.subtitleLoader = subtitleLoader;
    this.priceText = priceText;
    this.cardRoot = cardRoot;
    this.actionsLayout = actionsLayout;
    this.ratingText = ratingText;
    this.countText = countText;
    this.shimmerLayout = shimmerLayout;
    this.footnoteOne = footnoteOne;
    this.footnoteTwo = footnoteTwo;
    this.footnoteThree = footnoteThree;
    this.footnoteFour = footnoteFour;
  }
}
