/*
 * Declares the views of a product-page add-to-cart strip as public final fields, each set once by
 * the constructor. The views are cart and buy-now texts, two Lottie animations, their container
 * layouts and an out-of-stock row. The constructor passes a count of 0 to the parent and stores
 * every argument in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the banner's views. All fields are final and stored as passed, including nulls.
 */
public abstract class ItemPdpAddtocartStripBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The constructor does not read this constant; it passes a literal 0 to the parent.
   */
  public static final int DEFAULT_FLAGS = 0;
  public final TextView addToCartTv;
  public final TextView addToCartTvSingle;
  public final TextView buyNowTv;
  public final com.airbnb.lottie.LottieAnimationView lottieAnim;
  public final com.airbnb.lottie.LottieAnimationView lottieAnimSingle;
  public final android.widget.RelativeLayout pdpAddCartBt;
  public final android.widget.LinearLayout pdpAddCartLl;
  public final android.widget.RelativeLayout pdpOutStockRl;
  public final androidx.constraintlayout.widget.ConstraintLayout pdpSingleBtCl;
  public final TextView tvOutStock;
  /**
   * Four TextViews, two animation views and two RelativeLayouts share types. Argument order alone
   * decides which view each field gets.
   */
  public ItemPdpAddtocartStripBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    , TextView addToCartTv
    , TextView addToCartTvSingle
    , TextView buyNowTv
    , com.airbnb.lottie.LottieAnimationView lottieAnim
    , com.airbnb.lottie.LottieAnimationView lottieAnimSingle
    , android.widget.RelativeLayout pdpAddCartBt
    , android.widget.LinearLayout pdpAddCartLl
    , android.widget.RelativeLayout pdpOutStockRl
    , androidx.constraintlayout.widget.ConstraintLayout pdpSingleBtCl
    , TextView tvOutStock
  ) {
    // Worked trace with the Impl subclass: it passes bindings[6] first, so addToCartTv holds slot
    // 6. It passes bindings[1] ninth, so pdpSingleBtCl holds slot 1.
    super(bindingComponent, root, 0);
    this.addToCartTv = addToCartTv;
    this.addToCartTvSingle = addToCartTvSingle;
    this.buyNowTv = buyNowTv;
    this.lottieAnim = lottieAnim;
    this.lottieAnimSingle = lottieAnimSingle;
    this.pdpAddCartBt = pdpAddCartBt;
    this.pdpAddCartLl = pdpAddCartLl;
    this.pdpOutStockRl = pdpOutStockRl;
    this.pdpSingleBtCl = pdpSingleBtCl;
    // These assignments are the only writes to the final fields, so a caller that needs a
    // different view must build a new binding.
    this.tvOutStock = tvOutStock;
  }
}
