/*
 * Exposes the views of the cart page's top coupon strip as final fields: two ConstraintLayouts, a
 * CardView, five TextViews and a divider View. The constructor stores what a subclass passes in.
 * The static inflate method inflates the layout through DataBindingUtil and returns the binding
 * that the library creates for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LayoutTopCouponStripCartPageBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A constant 0 that no code in this class reads.
   */
  public static final int fallbackId = 0;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View divider;

  public LayoutTopCouponStripCartPageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout layoutRoot, ConstraintLayout priceLayout, CardView cardContainer, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView valueText, View divider) {
    // The root goes to ViewDataBinding with a local field count of 0, so this binding observes no
    // fields, and every view argument is stored unchanged in the field of the same role.
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.priceLayout = priceLayout;
    this.cardContainer = cardContainer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.valueText = valueText;
    this.divider = divider;
  }

    /** Inflates layout_top_coupon_strip_cart_page, the layout whose tag DataBinderMapperImpl binds to LayoutTopCouponStripCartPageBindingImpl, this class's one implementation. */
    public static LayoutTopCouponStripCartPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns a generic binding that is inferred as this type. When
        // attachToRoot is false and root is non-null, root only supplies layout parameters. If the
        // inflated layout is not mapped to a subclass of this type, the implicit cast fails at run
        // time.
        return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.layout_top_coupon_strip_cart_page, root, attachToRoot);
    }
}
