/*
 * Abstract binding that holds a ConstraintLayout and three text views and inflates
 * item_coin_earnings. Its constructor takes the root view first and the DataBindingComponent last,
 * then reorders them for ViewDataBinding, which expects the component first and the root second.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemCoinEarningsBinding
    extends androidx.databinding.ViewDataBinding {
  /**
   * Set to 0 in the static block; the constructor passes a literal 0 to super instead of reading
   * it.
   */
  public static final int bindingCount;

  public final ConstraintLayout rootLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView bodyView;

  static {
    bindingCount = 0;
  }

  /**
   * The ConstraintLayout comes fourth, after the three text views, even though its field is
   * declared first. The three TextViews share a type, so only their position keeps them apart.
   */
  public ItemCoinEarningsBinding(View rootView, TextView titleView,
      TextView subtitleView, TextView bodyView,
      ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent bindingComponent) {
    super(bindingComponent, rootView, 0);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
  }

  /** Inflates item_coin_earnings, whose binding (ItemCoinEarningsBindingImpl) extends this class. */
  public static ItemCoinEarningsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, in.landeno.pregnancy.baby.app.R.layout.item_coin_earnings, parent, attachToParent);
  }
}
