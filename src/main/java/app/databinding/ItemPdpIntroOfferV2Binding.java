/*
 * Keeps seventeen final view references for one layout, each set once in the constructor in the
 * same order the fields are declared. No binding logic lives here; the concrete subclass receives
 * all seventeen views already resolved as constructor arguments, forwards them unchanged, and adds
 * only the dirty-flag handling.
 */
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
public abstract class ItemPdpIntroOfferV2Binding extends ViewDataBinding {

  /**
   * ZERO is assigned in the static block, so it is not a compile-time constant and reads of it are
   * not inlined.
   */
  public static final int ZERO;

  public final TextView strikedTv;

  public final LoaderTextView coinDiscountTvLoader;

  public final AppCompatImageView coinDiscountIv;

  public final ConstraintLayout clOfferApplicable;

  public final AppCompatImageView basePlusIv;

  public final TextView coinDiscountTv;

  public final LoaderTextView baseDiscountTvLoader;

  public final TextView tvIntroOffer;

  public final CardView cvIntroOffer;

  public final LinearLayout mainLlLoader;

  /**
   * shimmerTv is typed TextView; the only ShimmerFrameLayout here is llPriceInfo.
   */
  public final TextView shimmerTv;

  public final TextView currencyTv;

  public final ShimmerFrameLayout llPriceInfo;

  public final TextView tvPricePerUnit;

  public final TextView tvIncOfTax;

  public final TextView baseDiscountTv;

  public final TextView priceTv;

  static {
    ZERO = 0;
  }

  /**
   * Takes seventeen views in field order. footnoteOne to footnoteFour are all TextView, so passing
   * them out of order compiles silently.
   */
  public ItemPdpIntroOfferV2Binding(final DataBindingComponent bindingComponent,
      final View root_, final TextView strikedTv,
      final LoaderTextView coinDiscountTvLoader, final AppCompatImageView coinDiscountIv,
      final ConstraintLayout clOfferApplicable, final AppCompatImageView basePlusIv,
      final TextView coinDiscountTv, final LoaderTextView baseDiscountTvLoader,
      final TextView tvIntroOffer, final CardView cvIntroOffer, final LinearLayout mainLlLoader,
      final TextView shimmerTv, final TextView currencyTv,
      final ShimmerFrameLayout llPriceInfo, final TextView tvPricePerUnit,
      final TextView tvIncOfTax, final TextView baseDiscountTv, final TextView priceTv) {
    // Nine parameters are TextView and two are LoaderTextView, so a swap within either group
    // compiles and stores the wrong view; no argument is checked for null.
    super(bindingComponent, root_, 0);
    // Assignments follow the parameter order one for one, so adding a view means adding a field, a
    // parameter and an assignment here together.
    this.strikedTv = strikedTv;
    this.coinDiscountTvLoader = coinDiscountTvLoader;
    this.coinDiscountIv = coinDiscountIv;
    this.clOfferApplicable = clOfferApplicable;
    this.basePlusIv = basePlusIv;
    this.coinDiscountTv = coinDiscountTv;
    this.baseDiscountTvLoader = baseDiscountTvLoader;
    this.tvIntroOffer = tvIntroOffer;
    this.cvIntroOffer = cvIntroOffer;
    this.mainLlLoader = mainLlLoader;
    this.shimmerTv = shimmerTv;
    this.currencyTv = currencyTv;
    this.llPriceInfo = llPriceInfo;
    this.tvPricePerUnit = tvPricePerUnit;
    this.tvIncOfTax = tvIncOfTax;
    this.baseDiscountTv = baseDiscountTv;
    this.priceTv = priceTv;
  }
}
